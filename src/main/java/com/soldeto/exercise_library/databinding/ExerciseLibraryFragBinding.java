/*
 * Binds the exercise library screen: it observes the view model's items LiveData and pushes each
 * non-null list into the RecyclerView through ListItemBindings.bindListItems. setViewModel and any
 * change of the observed items mark the binding dirty and ask for a rebind; executeBindings then
 * renews the observation and pushes the list.
 */
package com.soldeto.exercise_library.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.soldeto.core.util.list_item.ListItemBindings;
import com.soldeto.exercise_library.BR;
import com.soldeto.exercise_library.ExerciseLibraryViewModel;
import com.soldeto.exercise_library.R;

/**
 * Binds exercise_library_frag: the grid shows viewModel.items.
 */
public class ExerciseLibraryFragBinding extends ViewDataBinding {
  /**
   * Maps the RecyclerView's id to slot 1 of the bindings array, because slot 0 is taken by the
   * root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.list, 1);
  }

  @NonNull public final RecyclerView list;

  protected ExerciseLibraryViewModel mViewModel;
  /**
   * Starts dirty, so the first binding pass runs even before any variable is set.
   */
  private boolean mDirty = true;

  public ExerciseLibraryFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ExerciseLibraryFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the registration on the items LiveData.
    super(bindingComponent, root, 1);
    list = (RecyclerView) bindings[1];
    setRootTag(root);
  }

  public void setViewModel(@Nullable ExerciseLibraryViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public ExerciseLibraryViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) return false;
    setViewModel((ExerciseLibraryViewModel) variable);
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
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared before binding, so a change raised while binding marks the binding dirty again.
    mDirty = false;
    // With a null view model this passes null, which drops the earlier observation.
    updateLiveDataRegistration(0, mViewModel == null ? null : mViewModel.getItems());
    // An empty list is still pushed. A null list, or a RecyclerView without an adapter, leaves the
    // rows as they are until a later rebind.
    if (mViewModel != null && mViewModel.getItems().getValue() != null && list.getAdapter() != null) {
      ListItemBindings.bindListItems(list, mViewModel.getItems().getValue());
    }
  }

  @NonNull
  public static ExerciseLibraryFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ExerciseLibraryFragBinding>inflateInternal(inflater, R.layout.exercise_library_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
