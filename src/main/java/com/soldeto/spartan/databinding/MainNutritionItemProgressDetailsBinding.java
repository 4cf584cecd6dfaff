/*
 * Gives typed access to the main_nutrition_item_progress_details layout: inflate creates the
 * views, and bind wraps a root that already exists, both through the default DataBindingComponent.
 * The type declares no view fields or variables, so callers get only the root and the base binding
 * methods.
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
 * The views of R.layout.main_nutrition_item_progress_details that its callers use; its variables come with the screen that binds it.
 */
public abstract class MainNutritionItemProgressDetailsBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged; the subclass passes 0.
   */
  protected MainNutritionItemProgressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainNutritionItemProgressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionItemProgressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionItemProgressDetailsBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_item_progress_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionItemProgressDetailsBinding bind(@NonNull View view) {
    // The view passed in must be the root of main_nutrition_item_progress_details for the cast to
    // hold.
    return (MainNutritionItemProgressDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_item_progress_details);
  }
}
