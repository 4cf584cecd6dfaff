/*
 * Binds the library's filter row, which has two horizontal RecyclerViews fed from the same item's
 * tags. Setting item or listener stores the value and asks for a rebind. executeBindings then
 * calls ExerciseLibraryBinding.bindExercisesFilterTags once per row, passing the listener along.
 */
package com.soldeto.exercise_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.soldeto.exercise_library.BR;
import com.soldeto.exercise_library.ExerciseLibraryBinding;
import com.soldeto.exercise_library.ExerciseLibraryItemFilter;
import com.soldeto.exercise_library.ExerciseLibraryListener;
import com.soldeto.exercise_library.R;

/**
 * Binds exercise_library_item_filter: hsv_1 the hardness chips, hsv_2 the other tags.
 */
public class ExerciseLibraryItemFilterBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // hsv_1 and hsv_2 take slots 1 and 2 after the root in slot 0, which is why mapBindings gets
    // three slots.
    sViewsWithIds.put(R.id.hsv_1, 1);
    sViewsWithIds.put(R.id.hsv_2, 2);
  }

  @NonNull public final RecyclerView hsv1;
  @NonNull public final RecyclerView hsv2;

  protected ExerciseLibraryItemFilter mItem;
  protected ExerciseLibraryListener mListener;
  private boolean mDirty = true;

  public ExerciseLibraryItemFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ExerciseLibraryItemFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no local fields, so nothing is observed and onFieldChange never asks for a rebind.
    super(bindingComponent, root, 0);
    hsv1 = (RecyclerView) bindings[1];
    hsv2 = (RecyclerView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Setting only the listener still triggers a full rebind of both rows.
    if (BR.item == variableId) mItem = (ExerciseLibraryItemFilter) variable;
    else if (BR.listener == variableId) mListener = (ExerciseLibraryListener) variable;
    else return false;
    invalidateAll();
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // Without an item, both rows keep what they last showed.
    if (mItem == null) return;
    // Both calls get the whole tag list; only the flag differs (true here, false for hsv2), and it
    // decides which tags a row shows.
    ExerciseLibraryBinding.bindExercisesFilterTags(hsv1, mItem.getTags(), true, mListener);
    ExerciseLibraryBinding.bindExercisesFilterTags(hsv2, mItem.getTags(), false, mListener);
  }
}
