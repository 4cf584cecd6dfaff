/*
 * Binds one exercise entry of a round and an EditWorkoutListener. The concrete subclass shows the
 * rest, the name and the amount, and wires the clicks. Get it from inflate or bind, then set the
 * item and the listener.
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
 * An exercise of a round with the rest before it.
 */
public abstract class ItemWorkoutRoundExerciseBinding extends ViewDataBinding {
  /**
   * Holds the WorkoutExercise and whether a rest line is shown before it.
   */
  @Bindable
  protected com.soldeto.workout_create.workout.EditWorkoutItemExercise mItem;

  /**
   * Receives onRestClick and onExerciseClick, each with the WorkoutExercise.
   */
  @Bindable
  protected com.soldeto.workout_create.workout.EditWorkoutListener mListener;

  /**
   * No views are exposed; the subclass holds the rest, row, name and amount views.
   */
  protected ItemWorkoutRoundExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.workout_create.workout.EditWorkoutItemExercise item);

  @Nullable
  public com.soldeto.workout_create.workout.EditWorkoutItemExercise getItem() {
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
  public static ItemWorkoutRoundExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutRoundExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWorkoutRoundExerciseBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.item_workout_round_exercise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the item_workout_round_exercise layout for the cast to hold.
   */
  @NonNull
  public static ItemWorkoutRoundExerciseBinding bind(@NonNull View view) {
    return (ItemWorkoutRoundExerciseBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.item_workout_round_exercise);
  }
}
