package com.soldeto.workout_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.create_workout_edit_frag.
 */
public abstract class CreateWorkoutEditFragBinding extends ViewDataBinding {
  protected CreateWorkoutEditFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CreateWorkoutEditFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutEditFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutEditFragBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_edit_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateWorkoutEditFragBinding bind(@NonNull View view) {
    return (CreateWorkoutEditFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_edit_frag);
  }
}
