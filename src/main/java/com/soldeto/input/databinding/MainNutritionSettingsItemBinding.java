/*
 * Declares the typed binding for one row of the main_nutrition_settings_item layout, holding a
 * NutritionSettingsItem and a NutritionSettingsListener as bindable variables. It exposes no view
 * fields; the subclass keeps its views privately, implements the two setters and does the binding.
 * Instances come from the static inflate and bind methods, which use the default
 * DataBindingComponent.
 */
package com.soldeto.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views and variables of R.layout.main_nutrition_settings_item.
 */
public abstract class MainNutritionSettingsItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter, which marks it dirty and schedules a rebind.
   */
  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsItem mItem;

  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsListener mListener;

  protected MainNutritionSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItem item);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener listener);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionSettingsItemBinding>inflateInternal(inflater, com.soldeto.input.R.layout.main_nutrition_settings_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionSettingsItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from main_nutrition_settings_item.
    return (MainNutritionSettingsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.main_nutrition_settings_item);
  }
}
