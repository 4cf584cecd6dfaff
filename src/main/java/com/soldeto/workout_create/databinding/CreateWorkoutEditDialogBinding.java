/*
 * Declares the views and variables of the create_workout_edit_dialog layout, where an exercise
 * gets a rep count or a time. The done button, the image and two number pickers are exposed for
 * the dialog to read. The view model and listener are @Bindable fields that only the Impl's
 * setters write, and each write is followed by a rebind. inflate and bind reach the layout through
 * DataBindingUtil's default component.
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
 * The exercise sheet: name, reps or time and the pickers for them.
 */
public abstract class CreateWorkoutEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btDone;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * The Impl resets the range and labels of both pickers on each bind, so a setting made from
   * outside can be replaced by the next rebind.
   */
  @NonNull
  public final android.widget.NumberPicker np1;

  @NonNull
  public final android.widget.NumberPicker np2;

  /**
   * Supplies the exercise, type and duration LiveData that the Impl observes.
   */
  @Bindable
  protected com.soldeto.workout_create.editExercise.EditExerciseViewModel mViewModel;

  /**
   * Receives delete, reps, time and done clicks; null removes all four handlers.
   */
  @Bindable
  protected com.soldeto.workout_create.editExercise.EditExerciseListener mListener;

  protected CreateWorkoutEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btDone, android.widget.ImageView image, android.widget.NumberPicker np1, android.widget.NumberPicker np2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.image = image;
    this.np1 = np1;
    this.np2 = np2;
  }

  public abstract void setViewModel(@Nullable com.soldeto.workout_create.editExercise.EditExerciseViewModel viewModel);

  @Nullable
  public com.soldeto.workout_create.editExercise.EditExerciseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.workout_create.editExercise.EditExerciseListener listener);

  @Nullable
  public com.soldeto.workout_create.editExercise.EditExerciseListener getListener() {
    return mListener;
  }

  @NonNull
  public static CreateWorkoutEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutEditDialogBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_edit_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateWorkoutEditDialogBinding bind(@NonNull View view) {
    return (CreateWorkoutEditDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_edit_dialog);
  }
}
