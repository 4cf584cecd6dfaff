/*
 * Holds the five text inputs of the main_nutrition_add_item_quick layout and the
 * NutritionAddItemQuick whose food fills them. The static inflate and bind methods produce the
 * concrete binding for that layout. setItem is left to the subclass, which stores mItem and
 * schedules a rebind.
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
 * The quick-add form: name, calories and macros, filled with the entry being edited.
 */
public abstract class MainNutritionAddItemQuickBinding extends ViewDataBinding {
  /**
   * Each input is filled through its inner EditText, not through the layout itself.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCalories;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilProtein;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCarbs;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFat;

  /**
   * Null until setItem runs; a null item, or one with no food, empties all five inputs on the next
   * pass that sees the item bit.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.add.NutritionAddItemQuick mItem;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes nothing inside the item.
   */
  protected MainNutritionAddItemQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout tilName, com.google.android.material.textfield.TextInputLayout tilCalories, com.google.android.material.textfield.TextInputLayout tilProtein, com.google.android.material.textfield.TextInputLayout tilCarbs, com.google.android.material.textfield.TextInputLayout tilFat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilName = tilName;
    this.tilCalories = tilCalories;
    this.tilProtein = tilProtein;
    this.tilCarbs = tilCarbs;
    this.tilFat = tilFat;
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddItemQuick item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.add.NutritionAddItemQuick getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent; the caller attaches the root.
   */
  @NonNull
  public static MainNutritionAddItemQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionAddItemQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionAddItemQuickBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_add_item_quick, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a main_nutrition_add_item_quick layout.
   */
  @NonNull
  public static MainNutritionAddItemQuickBinding bind(@NonNull View view) {
    return (MainNutritionAddItemQuickBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_add_item_quick);
  }
}
