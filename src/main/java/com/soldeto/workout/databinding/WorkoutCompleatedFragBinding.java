/*
 * Data-binding base class for the workout summary screen. It exposes the four buttons, the root
 * layout and three text views, and keeps the listener and view model that the layout reads. The
 * fragment inflates it, then sets the view model, lifecycle owner and listener, and returns its
 * root. Each getter returns whatever its setter last stored, or null before that.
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
 * Typed holder for the views of R.layout.workout_compleated_frag.
 */
public abstract class WorkoutCompleatedFragBinding extends ViewDataBinding {
  @NonNull public final com.google.android.material.button.MaterialButton btBack;
  @NonNull public final com.google.android.material.button.MaterialButton btEasy;
  @NonNull public final com.google.android.material.button.MaterialButton btHard;
  @NonNull public final com.google.android.material.button.MaterialButton btMedium;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull public final android.widget.TextView tvCalories;
  @NonNull public final android.widget.TextView tvCompeted;
  @NonNull public final android.widget.TextView tvTime;

  /**
   * Both stay null until the fragment calls the setters. The fragment reads mViewModel back
   * through getViewModel with !!, so the setter must run first.
   */
  @Nullable protected com.soldeto.workout.completed.WorkoutCompletedListener mListener;
  @Nullable protected com.soldeto.workout.WorkoutViewModel mViewModel;

  /**
   * The views come from the inflated layout. Because the fields are final, the binding keeps
   * pointing at the same views for its whole life.
   */
  protected WorkoutCompleatedFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btBack, com.google.android.material.button.MaterialButton btEasy,
      com.google.android.material.button.MaterialButton btHard, com.google.android.material.button.MaterialButton btMedium,
      androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView tvCalories,
      android.widget.TextView tvCompeted, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btEasy = btEasy;
    this.btHard = btHard;
    this.btMedium = btMedium;
    this.rootView = rootView;
    this.tvCalories = tvCalories;
    this.tvCompeted = tvCompeted;
    this.tvTime = tvTime;
  }

  public abstract void setListener(@Nullable com.soldeto.workout.completed.WorkoutCompletedListener listener);

  public abstract void setViewModel(@Nullable com.soldeto.workout.WorkoutViewModel viewModel);

  @Nullable
  public com.soldeto.workout.completed.WorkoutCompletedListener getListener() {
    return mListener;
  }

  @Nullable
  public com.soldeto.workout.WorkoutViewModel getViewModel() {
    // Returns null before setViewModel runs. The fragment's done relies on onCreateView having set
    // it.
    return mViewModel;
  }

  @NonNull
  public static WorkoutCompleatedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The fragment passes attachToRoot false and returns the root, so the framework attaches it to
    // the container.
    return ViewDataBinding.<WorkoutCompleatedFragBinding>inflateInternal(inflater, com.soldeto.workout.R.layout.workout_compleated_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
