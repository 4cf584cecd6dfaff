/*
 * Gives typed access to the main_nutrition_item_progress_category layout: inflate creates the
 * views, and bind wraps a root that already exists, both through the default DataBindingComponent.
 * No view fields or variables are declared, so callers work only with the root and the base
 * binding methods.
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
 * The views of R.layout.main_nutrition_item_progress_category that its callers use; its variables come with the screen that binds it.
 */
public abstract class MainNutritionItemProgressCategoryBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the subclass passes 0.
   */
  protected MainNutritionItemProgressCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainNutritionItemProgressCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionItemProgressCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionItemProgressCategoryBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_item_progress_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionItemProgressCategoryBinding bind(@NonNull View view) {
    // The view passed in must be the root of main_nutrition_item_progress_category for the cast to
    // hold.
    return (MainNutritionItemProgressCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_item_progress_category);
  }
}
