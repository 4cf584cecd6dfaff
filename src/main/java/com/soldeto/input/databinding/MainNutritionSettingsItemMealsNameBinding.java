/*
 * Abstract binding for the meal name editor of the nutrition settings list. It holds the editor
 * item and the listener as bindable variables and exposes no public view fields. Subclasses
 * implement the setters, which store the value and schedule a rebind, and the getters return the
 * stored fields. The static factories inflate the layout or wrap an existing view, both with the
 * default binding component.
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
 * Typed holder for the views and variables of R.layout.main_nutrition_settings_item_meals_name.
 */
public abstract class MainNutritionSettingsItemMealsNameBinding extends ViewDataBinding {
  /**
   * Supplies the meal whose name the editor starts with. The subclass reads it on rebind and again
   * when save is clicked.
   */
  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsItemMealsName mItem;

  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsListener mListener;

  protected MainNutritionSettingsItemMealsNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItemMealsName item);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsItemMealsName getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener listener);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionSettingsItemMealsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionSettingsItemMealsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionSettingsItemMealsNameBinding>inflateInternal(inflater, com.soldeto.input.R.layout.main_nutrition_settings_item_meals_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionSettingsItemMealsNameBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the layout id here decides which binding is
    // created and cast.
    return (MainNutritionSettingsItemMealsNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.main_nutrition_settings_item_meals_name);
  }
}
