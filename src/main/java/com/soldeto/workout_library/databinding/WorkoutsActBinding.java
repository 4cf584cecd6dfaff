/*
 * Gives typed access to the toolbar and floating action button of workouts_act and binds nothing.
 * It registers no observed fields, refuses every variable id, never reports pending bindings and
 * does no work on a rebind.
 */
package com.soldeto.workout_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soldeto.workout_library.R;

/**
 * Holds the views of workouts_act that WorkoutLibraryActivity reads; no variables.
 */
public class WorkoutsActBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map to indices 1 and 2 of the array of 3 that mapBindings fills, and the private
    // constructor reads them back from there.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fab, 2);
  }

  @NonNull public final Toolbar toolbar;
  @NonNull public final FloatingActionButton fab;

  public WorkoutsActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WorkoutsActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    toolbar = (Toolbar) bindings[1];
    fab = (FloatingActionButton) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable id is known here.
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
