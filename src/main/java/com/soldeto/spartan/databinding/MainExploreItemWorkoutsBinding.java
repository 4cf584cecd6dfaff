/*
 * Declares the binding for the Explore row that holds a list of workouts, with a bindable item and
 * listener plus static helpers that inflate or bind the main_explore_item_workouts layout.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The Explore page's row of workouts.
 */
public abstract class MainExploreItemWorkoutsBinding extends ViewDataBinding {
  /**
   * Holds the row whose workouts the inner list shows; null until set.
   */
  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreItemWorkouts mItem;

  /**
   * Passed to the inner list's adapter when that adapter is first created.
   */
  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreListener mListener;

  protected MainExploreItemWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes zero local fields, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.explore.ExploreItemWorkouts item);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreItemWorkouts getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.explore.ExploreListener listener);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainExploreItemWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExploreItemWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates main_explore_item_workouts and returns its binding.
    return ViewDataBinding.<MainExploreItemWorkoutsBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_explore_item_workouts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainExploreItemWorkoutsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from main_explore_item_workouts.
    return (MainExploreItemWorkoutsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_explore_item_workouts);
  }
}
