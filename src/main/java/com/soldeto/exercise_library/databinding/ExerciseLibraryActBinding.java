/*
 * Maps the exercise_library_act layout onto typed fields. mapBindings walks the root and fills a
 * three-slot array, and the constructor takes the toolbar from index 1 and the search field from
 * index 2.
 */
package com.soldeto.exercise_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soldeto.exercise_library.R;

/**
 * Holds the views of exercise_library_act that ExerciseLibraryActivity reads; no variables.
 */
public class ExerciseLibraryActBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
  }

  @NonNull public final Toolbar toolbar;
  @NonNull public final EditText etSearch;

  public ExerciseLibraryActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ExerciseLibraryActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, so onFieldChange never has a change to handle.
    super(bindingComponent, root, 0);
    toolbar = (Toolbar) bindings[1];
    etSearch = (EditText) bindings[2];
    // setRootTag stores this binding on the root view, so a later getBinding on that view returns
    // it.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false to report that this layout declares no variable with that id, so setting item
    // or listener here has no effect.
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
