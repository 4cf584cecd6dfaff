/*
 * Declares the binding for one Explore workout row, exposing a name view and a details view, a
 * bindable item and listener, and static helpers that inflate or bind the
 * main_explore_item_workout layout.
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
 * One explore workout: its name, minutes and tags.
 */
public abstract class MainExploreItemWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDetails;

  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreItemWorkout mItem;

  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreListener mListener;

  protected MainExploreItemWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvDetails) {
    // The implementation passes zero local fields; the two text views are kept for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDetails = tvDetails;
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.explore.ExploreItemWorkout item);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreItemWorkout getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.explore.ExploreListener listener);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainExploreItemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExploreItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates main_explore_item_workout and returns its binding.
    return ViewDataBinding.<MainExploreItemWorkoutBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_explore_item_workout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainExploreItemWorkoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from main_explore_item_workout.
    return (MainExploreItemWorkoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_explore_item_workout);
  }
}
