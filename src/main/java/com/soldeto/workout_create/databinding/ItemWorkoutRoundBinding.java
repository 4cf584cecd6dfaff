/*
 * Binds a round item and an EditWorkoutListener to a round header; the concrete subclass writes
 * the header text and wires the add button. Get it from inflate or bind, then set the item and the
 * listener.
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
 * A round's header and its add-exercise button.
 */
public abstract class ItemWorkoutRoundBinding extends ViewDataBinding {
  /**
   * Supplies the round number for both the header and the add request.
   */
  @Bindable
  protected com.soldeto.workout_create.workout.EditWorkoutItemRound mItem;

  /**
   * Receives onAddExerciseClick with the round number.
   */
  @Bindable
  protected com.soldeto.workout_create.workout.EditWorkoutListener mListener;

  /**
   * No views are exposed; the subclass holds the header text and the button.
   */
  protected ItemWorkoutRoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.workout_create.workout.EditWorkoutItemRound item);

  @Nullable
  public com.soldeto.workout_create.workout.EditWorkoutItemRound getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.workout_create.workout.EditWorkoutListener listener);

  @Nullable
  public com.soldeto.workout_create.workout.EditWorkoutListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemWorkoutRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWorkoutRoundBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.item_workout_round, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the item_workout_round layout for the cast to hold.
   */
  @NonNull
  public static ItemWorkoutRoundBinding bind(@NonNull View view) {
    return (ItemWorkoutRoundBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.item_workout_round);
  }
}
