/*
 * Inflates the list's end row and looks up no views, since mapBindings gets a size of 1 and no id
 * map. Every binding method does nothing, and setVariable rejects every id.
 */
package com.soldeto.workout.databinding;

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
 * Holds the views of workout_row_end (the list's last row); no variables.
 */
public class WorkoutRowEndBinding extends ViewDataBinding {

  public WorkoutRowEndBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 with a null id map leaves room only for the root; nothing from the returned array is
    // read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private WorkoutRowEndBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots because nothing is observed.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @NonNull
  public static WorkoutRowEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutRowEndBinding>inflateInternal(inflater, R.layout.workout_row_end, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, telling callers that this row accepts no variable.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing can mark this row dirty, so it never reports pending work.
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
