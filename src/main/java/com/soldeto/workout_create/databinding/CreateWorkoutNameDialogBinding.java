/*
 * Exposes the name dialog's text field and save button with an EditWorkoutViewModel. The concrete
 * subclass supplies setViewModel and the step that fills the field. Instances come from inflate or
 * bind, after which the view model is set through setViewModel.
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
 * The name dialog: the name (viewModel.name at first) and save.
 */
public abstract class CreateWorkoutNameDialogBinding extends ViewDataBinding {
  /**
   * Filled from the view model's name on each rebind; this binding does not write typed text back.
   */
  @NonNull
  public final android.widget.EditText etName;

  /**
   * No listener is bound to it here, so the caller has to attach its click handler.
   */
  @NonNull
  public final android.widget.Button btSave;

  /**
   * Source of the name shown in etName.
   */
  @Bindable
  protected com.soldeto.workout_create.workout.EditWorkoutViewModel mViewModel;

  /**
   * _localFieldCount is how many fields are observed; the subclass passes 0.
   */
  protected CreateWorkoutNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.Button btSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.btSave = btSave;
  }

  public abstract void setViewModel(@Nullable com.soldeto.workout_create.workout.EditWorkoutViewModel viewModel);

  @Nullable
  public com.soldeto.workout_create.workout.EditWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static CreateWorkoutNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutNameDialogBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_name_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the create_workout_name_dialog layout for the cast to hold.
   */
  @NonNull
  public static CreateWorkoutNameDialogBinding bind(@NonNull View view) {
    return (CreateWorkoutNameDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_name_dialog);
  }
}
