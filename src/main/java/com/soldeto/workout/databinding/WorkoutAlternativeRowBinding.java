/*
 * Data-binding base class for one alternative row. It holds the row's three views and declares
 * setters for the variables the layout reads. A concrete subclass supplies the setters and the
 * binding, and inflate creates it from the layout through the default binding component. The
 * dialog sets every variable and then calls executePendingBindings so the row is filled at once.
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
 * Typed holder for the views of R.layout.workout_alternative_row.
 */
public abstract class WorkoutAlternativeRowBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView ivExercise;
  @NonNull public final android.widget.TextView tvDes;
  @NonNull public final android.widget.TextView tvName;

  /**
   * Each variable stays null until its setter runs. mCurrentEx holds the exercise now on screen,
   * as the dialog passes it, next to the row's own exercise.
   */
  @Nullable protected com.soldeto.core.data.Exercise mExercise;
  @Nullable protected java.lang.Integer mPosition;
  @Nullable protected com.soldeto.core.data.Exercise mCurrentEx;
  @Nullable protected com.soldeto.workout.alternative.WorkoutAlternativeListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The three views
   * come from the inflated layout and are stored once.
   */
  protected WorkoutAlternativeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivExercise, android.widget.TextView tvDes, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExercise = ivExercise;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  public abstract void setExercise(@Nullable com.soldeto.core.data.Exercise exercise);

  public abstract void setPosition(@Nullable java.lang.Integer position);

  public abstract void setCurrentEx(@Nullable com.soldeto.core.data.Exercise currentEx);

  public abstract void setListener(@Nullable com.soldeto.workout.alternative.WorkoutAlternativeListener listener);

  /** The row observes no fields (its Impl binds only what the setters hand it). */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind here.
    return false;
  }

  @NonNull
  public static WorkoutAlternativeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. attachToRoot true adds the row to it, as the dialog does.
    return ViewDataBinding.<WorkoutAlternativeRowBinding>inflateInternal(inflater, com.soldeto.workout.R.layout.workout_alternative_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
