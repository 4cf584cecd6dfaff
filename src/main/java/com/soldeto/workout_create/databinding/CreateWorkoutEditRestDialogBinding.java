/*
 * Holds the rest sheet's done button and its two number pickers, together with a view model and a
 * listener. The concrete subclass supplies the two setters and the step that fills the views.
 * Callers get an instance from inflate or bind, then hand in the view model and the listener.
 * Those setters are the only way the two protected fields change.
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
 * The rest sheet: its title and the minute and 5-second pickers.
 */
public abstract class CreateWorkoutEditRestDialogBinding extends ViewDataBinding {
  /**
   * Once a listener is set, a click on this button calls the listener's onDone.
   */
  @NonNull
  public final android.widget.Button btDone;

  /**
   * Picker for the whole minutes of rest.
   */
  @NonNull
  public final android.widget.NumberPicker np1;

  /**
   * Picker for the 5-second part within a minute.
   */
  @NonNull
  public final android.widget.NumberPicker np2;

  /**
   * Read on each rebind for the title and the rest duration; while it is null the title and
   * pickers are left as they were.
   */
  @Bindable
  protected com.soldeto.workout_create.editRest.EditRestViewModel mViewModel;

  @Bindable
  protected com.soldeto.workout_create.editRest.EditRestListener mListener;

  /**
   * The views arrive already looked up from the inflated layout; _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected CreateWorkoutEditRestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btDone, android.widget.NumberPicker np1, android.widget.NumberPicker np2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.np1 = np1;
    this.np2 = np2;
  }

  public abstract void setViewModel(@Nullable com.soldeto.workout_create.editRest.EditRestViewModel viewModel);

  @Nullable
  public com.soldeto.workout_create.editRest.EditRestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.workout_create.editRest.EditRestListener listener);

  @Nullable
  public com.soldeto.workout_create.editRest.EditRestListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CreateWorkoutEditRestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWorkoutEditRestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateWorkoutEditRestDialogBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.create_workout_edit_rest_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the create_workout_edit_rest_dialog layout for the cast to hold.
   */
  @NonNull
  public static CreateWorkoutEditRestDialogBinding bind(@NonNull View view) {
    return (CreateWorkoutEditRestDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.create_workout_edit_rest_dialog);
  }
}
