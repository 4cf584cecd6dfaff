/*
 * Declares the five views of a workout row and its workout variable, leaving how they are filled
 * to a subclass that implements setWorkout. The class is abstract, so the object that inflate
 * returns through the default binding component is always such a subclass.
 */
package com.soldeto.workout_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.soldeto.core.data.Workout;
import com.soldeto.workout_library.R;

/**
 * Views and variable of main_workout_item (MainWorkoutItemBindingImpl binds them).
 */
public abstract class MainWorkoutItemBinding extends ViewDataBinding {
  public final FrameLayout fLocked;
  public final TextView tvDuration;
  public final TextView tvEquipmentTags;
  public final TextView tvName;
  public final TextView tvTags;

  /**
   * Read back unchanged by getWorkout; null until a workout is set.
   */
  protected Workout mWorkout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may register.
   */
  protected MainWorkoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fLocked, TextView tvDuration, TextView tvEquipmentTags, TextView tvName, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fLocked = fLocked;
    this.tvDuration = tvDuration;
    this.tvEquipmentTags = tvEquipmentTags;
    this.tvName = tvName;
    this.tvTags = tvTags;
  }

  public abstract void setWorkout(@Nullable Workout workout);

  @Nullable
  public Workout getWorkout() {
    return mWorkout;
  }

  @NonNull
  public static MainWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainWorkoutItemBinding>inflateInternal(inflater, R.layout.main_workout_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
