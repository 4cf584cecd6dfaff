/*
 * Exposes the views of the main_nutrition_add_dialog layout and the two variables its bindings
 * read: a NutritionAddViewModel and a NutritionAddListener. The static inflate and bind methods
 * return the concrete binding for that layout through the default binding component. setViewModel
 * and setListener are left to the subclass, which stores the value and schedules a rebind.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The add-food sheet: search field, scan, quick add, the food list and the add button of the multiple and quick_add modes.
 */
public abstract class MainNutritionAddDialogBinding extends ViewDataBinding {
  /**
   * Gets its ListItemAdapter on the first binding pass and the foods list on every pass after
   * that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout fPullIndicator;

  @NonNull
  public final com.google.android.material.button.MaterialButton btMultipleAdd;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coContent;

  /**
   * Null until setViewModel runs; the binding pass treats a null view model as no foods and a null
   * dialog mode, which counts as normal.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel mViewModel;

  /**
   * Null until setListener runs; each click handler skips its call while this is null.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.add.NutritionAddListener mListener;

  /**
   * The subclass calls this with views it pulled from the inflated layout; _localFieldCount is the
   * number of LiveData slots the base class keeps for observed values.
   */
  protected MainNutritionAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.FrameLayout fPullIndicator, com.google.android.material.button.MaterialButton btMultipleAdd, android.widget.EditText etSearch, androidx.coordinatorlayout.widget.CoordinatorLayout coContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.fPullIndicator = fPullIndicator;
    this.btMultipleAdd = btMultipleAdd;
    this.etSearch = etSearch;
    this.coContent = coContent;
  }

  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.add.NutritionAddListener getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and the caller must add
   * it to a container.
   */
  @NonNull
  public static MainNutritionAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionAddDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_add_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a main_nutrition_add_dialog layout; the base result is cast to
   * this type.
   */
  @NonNull
  public static MainNutritionAddDialogBinding bind(@NonNull View view) {
    return (MainNutritionAddDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_add_dialog);
  }
}
