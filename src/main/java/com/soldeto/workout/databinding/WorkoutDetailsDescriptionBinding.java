/*
 * Declares the typed view fields and the three bindable variables of the workout description row,
 * and leaves the setters to a concrete subclass. The constructor only stores views it is handed,
 * and inflate asks the library for that subclass instead of building anything itself.
 */
package com.soldeto.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views of R.layout.workout_details_description.
 */
public abstract class WorkoutDetailsDescriptionBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.chip.ChipGroup cgDetails;
  @NonNull public final com.google.android.material.chip.ChipGroup cgEquipment;
  @NonNull public final com.google.android.material.chip.ChipGroup cgTags;
  @NonNull public final android.widget.LinearLayout llWeight;
  @NonNull public final android.widget.TextView tvDescription;

  /**
   * Last values passed to the setters, kept protected so the implementing subclass can read them
   * when it binds; each may be null.
   */
  @Nullable protected com.soldeto.workout.details.WorkoutDetailsListener mListener;
  @Nullable protected com.soldeto.core.data.Workout mWorkout;
  @Nullable protected Boolean mWeightAdded;

  protected WorkoutDetailsDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.ChipGroup cgDetails, com.google.android.material.chip.ChipGroup cgEquipment,
      com.google.android.material.chip.ChipGroup cgTags, android.widget.LinearLayout llWeight, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgDetails = cgDetails;
    this.cgEquipment = cgEquipment;
    this.cgTags = cgTags;
    this.llWeight = llWeight;
    this.tvDescription = tvDescription;
  }

  /** The row observes no fields. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setListener(@Nullable com.soldeto.workout.details.WorkoutDetailsListener listener);

  public abstract void setWorkout(@Nullable com.soldeto.core.data.Workout workout);

  public abstract void setWeightAdded(@Nullable Boolean weightAdded);

  @NonNull
  public static WorkoutDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the layout to its concrete binding through the default component; the result can
    // never be an instance of this abstract type itself.
    return ViewDataBinding.<WorkoutDetailsDescriptionBinding>inflateInternal(inflater, com.soldeto.workout.R.layout.workout_details_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
