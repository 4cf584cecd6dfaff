/*
 * Looks up the single title view of the circuit description row once at construction. With no
 * variables and no observed fields, every binding method does nothing and nothing is ever reported
 * as pending.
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
 * Holds the views of workout_row_circuit_description that its view holder fills; no variables.
 */
public class WorkoutRowCircuitDescriptionBinding extends ViewDataBinding {
  /**
   * Slot 1 is read in the constructor; the size of 2 given to mapBindings keeps it in range.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  @NonNull public final android.widget.TextView tvTitle;

  public WorkoutRowCircuitDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WorkoutRowCircuitDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, as the row observes nothing.
    super(bindingComponent, root, 0);
    tvTitle = (android.widget.TextView) bindings[1];
    setRootTag(root);
  }

  @NonNull
  public static WorkoutRowCircuitDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutRowCircuitDescriptionBinding>inflateInternal(inflater, R.layout.workout_row_circuit_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, so setVariable always returns false and changes nothing.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // No setter or field change can mark this row dirty, so it never reports pending work.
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
