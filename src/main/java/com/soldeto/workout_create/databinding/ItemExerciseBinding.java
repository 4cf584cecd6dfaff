/*
 * Binds one Exercise and a click listener to a grid cell. The concrete subclass sets the name, the
 * lock overlay and the click handler. Instances come from inflate or bind, and setting either
 * variable requests a rebind.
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
 * One exercise of the grid: its name, and the lock while it is locked and not bought.
 */
public abstract class ItemExerciseBinding extends ViewDataBinding {
  /**
   * Source of the name, kind and purchase state; while it is null the cell stays as last bound.
   */
  @Bindable
  protected com.soldeto.core.data.Exercise mExercise;

  /**
   * Gets the exercise and the tapped card; null removes the click handler.
   */
  @Bindable
  protected com.soldeto.core.util.recycler_view.BaseRecyclerListener mListener;

  /**
   * No views are exposed; the subclass holds the card, the name text and the lock frame.
   */
  protected ItemExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExercise(@Nullable com.soldeto.core.data.Exercise exercise);

  @Nullable
  public com.soldeto.core.data.Exercise getExercise() {
    return mExercise;
  }

  public abstract void setListener(@Nullable com.soldeto.core.util.recycler_view.BaseRecyclerListener listener);

  @Nullable
  public com.soldeto.core.util.recycler_view.BaseRecyclerListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemExerciseBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.item_exercise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the item_exercise layout for the cast to hold.
   */
  @NonNull
  public static ItemExerciseBinding bind(@NonNull View view) {
    return (ItemExerciseBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.item_exercise);
  }
}
