package com.soldeto.workout_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.create_workout_name_dialog.
 */
public abstract class CreateWorkoutNameDialogBinding extends ViewDataBinding {
  protected CreateWorkoutNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CreateWorkoutNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutNameDialogBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_name_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateWorkoutNameDialogBinding bind(@NonNull View view) {
    return (CreateWorkoutNameDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_name_dialog);
  }
}
