/*
 * Declares the rounds list, the add-round button and the EditWorkoutViewModel variable of the
 * create_workout_edit_frag layout. The Impl subclass implements setViewModel and does the binding.
 * The static inflate and bind methods go through DataBindingUtil's default component and cast the
 * result to this type, so callers only ever hold the abstract type.
 */
package com.soldeto.workout_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The editor: the rounds (viewModel.items) and the add-round button.
 */
public abstract class CreateWorkoutEditFragBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.Button btAddRound;

  /**
   * Written only by setViewModel in the Impl, which also schedules a rebind.
   */
  @Bindable
  protected com.soldeto.workout_create.workout.EditWorkoutViewModel mViewModel;

  protected CreateWorkoutEditFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.Button btAddRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.btAddRound = btAddRound;
  }

  public abstract void setViewModel(@Nullable com.soldeto.workout_create.workout.EditWorkoutViewModel viewModel);

  @Nullable
  public com.soldeto.workout_create.workout.EditWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateWorkoutEditFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutEditFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutEditFragBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_edit_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateWorkoutEditFragBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return (CreateWorkoutEditFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_edit_frag);
  }
}
