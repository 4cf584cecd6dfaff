/*
 * Declares the bound views and the view model variable of the create_workout_choose_frag layout;
 * the Impl subclass does the binding. The inflate methods and bind go through DataBindingUtil's
 * default component and cast the result to this type. setViewmodel is implemented in the Impl,
 * where it stores the view model and schedules a rebind.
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
 * The exercise grid (viewmodel.mItems: the tag list, then the exercises) and its "nothing found" box.
 */
public abstract class CreateWorkoutChooseFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button errorButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Read by the Impl's executeBindings; written only through setViewmodel, so a rebind always
   * follows.
   */
  @Bindable
  protected com.soldeto.workout_create.exercises.ChooseExercisesViewModel mViewmodel;

  protected CreateWorkoutChooseFragBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button errorButton, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorButton = errorButton;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable com.soldeto.workout_create.exercises.ChooseExercisesViewModel viewmodel);

  @Nullable
  public com.soldeto.workout_create.exercises.ChooseExercisesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CreateWorkoutChooseFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root with no parent and not attached; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutChooseFragBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_choose_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateWorkoutChooseFragBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return (CreateWorkoutChooseFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_choose_frag);
  }
}
