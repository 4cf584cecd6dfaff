/*
 * Wraps the workout_row_exercise row so a view holder can reach its name and duration TextViews
 * without lookups. inflate hands the layout to the data binding library, which calls the public
 * constructor; that one maps the views by id into an array, and the private constructor takes the
 * two TextViews from it. There are no variables or observed fields, so every binding hook does
 * nothing and the caller sets the text itself.
 */
package com.soldeto.workout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.soldeto.workout.R;

/**
 * Holds the views of workout_row_exercise that its view holder fills; no variables.
 */
public class WorkoutRowExerciseBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the mapBindings array; the private constructor reads the same
   * slots, so the two must change together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_duration, 2);
  }

  @NonNull public final android.widget.TextView tvName;
  @NonNull public final android.widget.TextView tvDuration;

  public WorkoutRowExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots so that index 2 fits; slot 0 is not read by this class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WorkoutRowExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    tvName = (android.widget.TextView) bindings[1];
    tvDuration = (android.widget.TextView) bindings[2];
    // Tags the root with this binding so the library can find it again from the view.
    setRootTag(root);
  }

  @NonNull
  public static WorkoutRowExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutRowExerciseBinding>inflateInternal(inflater, R.layout.workout_row_exercise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
