/*
 * Abstract binding for one macros row of the nutrition settings list: it exposes three included
 * per-macro row bindings and a percentage label, plus two bindable variables, the item and the
 * listener. A subclass supplies setItem and setListener, which store the value and schedule a
 * rebind. The getters only return the stored fields. The static factories either inflate the
 * layout through ViewDataBinding.inflateInternal or attach to an already inflated view with bind,
 * both using the default binding component.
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
 * Typed holder for the views and variables of R.layout.main_nutrition_settings_item_macros.
 */
public abstract class MainNutritionSettingsItemMacrosBinding extends ViewDataBinding {
  /**
   * The three included rows share one layout, so the subclass tells them apart only by which of
   * these fields it writes.
   */
  @NonNull
  public final com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding itemProtein;

  @NonNull
  public final com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding itemCarbs;

  @NonNull
  public final com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding itemFat;

  @NonNull
  public final android.widget.TextView tvPercentage;

  /**
   * Set only through the subclass setter. A getItem call right after setItem returns the new value
   * before the views show it, because the setter only schedules the rebind.
   */
  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsItemMacros mItem;

  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsListener mListener;

  protected MainNutritionSettingsItemMacrosBinding(Object _bindingComponent, View _root, int _localFieldCount, com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding itemProtein, com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding itemCarbs, com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding itemFat, android.widget.TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProtein = itemProtein;
    this.itemCarbs = itemCarbs;
    this.itemFat = itemFat;
    this.tvPercentage = tvPercentage;
  }

  public abstract void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItemMacros item);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsItemMacros getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener listener);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionSettingsItemMacrosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionSettingsItemMacrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionSettingsItemMacrosBinding>inflateInternal(inflater, com.soldeto.input.R.layout.main_nutrition_settings_item_macros, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionSettingsItemMacrosBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the layout id passed here decides which
    // binding is created and cast.
    return (MainNutritionSettingsItemMacrosBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.main_nutrition_settings_item_macros);
  }
}
