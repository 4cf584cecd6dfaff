/*
 * Declares the typed binding for the main_nutrition_settings_item_calories layout, with two
 * bindable variables and no public view fields. The variables are a NutritionSettingsItemCalories
 * and a NutritionSettingsListener. The subclass implements the setters and the binding. Callers
 * obtain instances through the static inflate and bind methods, both using the default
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
 * Typed holder for the views and variables of R.layout.main_nutrition_settings_item_calories.
 */
public abstract class MainNutritionSettingsItemCaloriesBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which marks it dirty and requests a rebind.
   */
  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsItemCalories mItem;

  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsListener mListener;

  protected MainNutritionSettingsItemCaloriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItemCalories item);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsItemCalories getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener listener);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionSettingsItemCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionSettingsItemCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionSettingsItemCaloriesBinding>inflateInternal(inflater, com.soldeto.input.R.layout.main_nutrition_settings_item_calories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionSettingsItemCaloriesBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the calories item layout.
    return (MainNutritionSettingsItemCaloriesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.main_nutrition_settings_item_calories);
  }
}
