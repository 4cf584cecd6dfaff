/*
 * Declares the typed binding for the main_nutrition_settings_item_macro layout and exposes three
 * views as public fields: a name TextView, a NumberPicker and a value TextView. It has no bindable
 * variables, so callers fill these views directly. Instances come from the static inflate and bind
 * methods with the default DataBindingComponent.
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
 * One macro of the macros row: its name, its percentage picker (5 % steps) and its grams.
 */
public abstract class MainNutritionSettingsItemMacroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.NumberPicker np;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * The subclass passes the views it mapped from the layout; the fields are final and set only
   * here.
   */
  protected MainNutritionSettingsItemMacroBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.NumberPicker np, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.np = np;
    this.tvValue = tvValue;
  }

  @NonNull
  public static MainNutritionSettingsItemMacroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionSettingsItemMacroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionSettingsItemMacroBinding>inflateInternal(inflater, com.soldeto.input.R.layout.main_nutrition_settings_item_macro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionSettingsItemMacroBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from the macro item layout.
    return (MainNutritionSettingsItemMacroBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.main_nutrition_settings_item_macro);
  }
}
