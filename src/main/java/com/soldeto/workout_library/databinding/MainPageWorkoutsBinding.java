/*
 * Keeps the workouts list in step with the view model. Setting the view model marks the binding
 * dirty and requests a rebind. Each rebind observes the workouts LiveData again and passes its
 * value, with the filter, to the list's adapter. A change to that LiveData marks the binding dirty
 * again, so the push repeats.
 */
package com.soldeto.workout_library.databinding;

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
import com.soldeto.workout_library.BR;
import com.soldeto.workout_library.R;
import com.soldeto.workout_library.WorkoutLibraryAdapter;
import com.soldeto.workout_library.WorkoutLibraryViewModel;

/**
 * Binds main_page_workouts: the list shows viewmodel.workouts under the filter row (viewmodel.filter).
 */
public class MainPageWorkoutsBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The list lands at index 1 of the array that mapBindings fills, where the private constructor
    // reads it back.
    sViewsWithIds.put(R.id.list, 1);
  }

  @NonNull public final RecyclerView list;

  protected WorkoutLibraryViewModel mViewmodel;
  private boolean mDirty = true;

  public MainPageWorkoutsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MainPageWorkoutsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the workouts LiveData, registered as slot 0 during executeBindings.
    super(bindingComponent, root, 1);
    list = (RecyclerView) bindings[1];
    setRootTag(root);
  }

  public void setViewmodel(@Nullable WorkoutLibraryViewModel viewmodel) {
    mViewmodel = viewmodel;
    invalidateAll();
  }

  @Nullable
  public WorkoutLibraryViewModel getViewmodel() {
    return mViewmodel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewmodel != variableId) return false;
    setViewmodel((WorkoutLibraryViewModel) variable);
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
    // Cleared before the pass, so a LiveData change seen during it leaves the binding dirty again.
    mDirty = false;
    // Runs on every pass; a null view model drops the observation, and a new view model replaces
    // the old LiveData in slot 0.
    updateLiveDataRegistration(0, mViewmodel == null ? null : mViewmodel.getWorkouts());
    // Nothing is pushed until the workouts hold a value and the list has a WorkoutLibraryAdapter;
    // an adapter set later waits for the next rebind.
    if (mViewmodel != null && mViewmodel.getWorkouts().getValue() != null && list.getAdapter() instanceof WorkoutLibraryAdapter) {
      ((WorkoutLibraryAdapter) list.getAdapter()).setItems(mViewmodel.getWorkouts().getValue(), mViewmodel.getFilter());
    }
  }

  @NonNull
  public static MainPageWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainPageWorkoutsBinding>inflateInternal(inflater, R.layout.main_page_workouts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
