/*
 * Exposes the views of the main_nutrition_item_meal layout as final fields and holds the two
 * bindable variables, a NutritionItemMeal and a NutritionListener, which the concrete subclass
 * turns into text and click handling. Callers get an instance from inflate, which creates the
 * layout's views, or from bind, which wraps a root that is already inflated; both use the default
 * DataBindingComponent. The setters are abstract so the subclass can record each change and
 * schedule a rebind, while the getters read the protected fields directly.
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
 * A meal of the day: name, calories, foods; add, scan and more buttons.
 */
public abstract class MainNutritionItemMealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvCalories;

  @NonNull
  public final android.widget.TextView tvFoods;

  @NonNull
  public final com.google.android.material.button.MaterialButton btAdd;

  @NonNull
  public final com.google.android.material.button.MaterialButton btScan;

  @NonNull
  public final com.google.android.material.button.MaterialButton btMore;

  /**
   * The subclass reads this on every binding pass and at every click; it must be changed through
   * setItem, or the change is never flagged.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionItemMeal mItem;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionListener mListener;

  /**
   * The subclass calls this with views it has already found, and passes them in the same order as
   * these parameters: name, calories, foods, add, scan, more.
   */
  protected MainNutritionItemMealBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvCalories, android.widget.TextView tvFoods, com.google.android.material.button.MaterialButton btAdd, com.google.android.material.button.MaterialButton btScan, com.google.android.material.button.MaterialButton btMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvCalories = tvCalories;
    this.tvFoods = tvFoods;
    this.btAdd = btAdd;
    this.btScan = btScan;
    this.btMore = btMore;
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemMeal item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionItemMeal getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and does
    // not receive it as a child.
    return ViewDataBinding.<MainNutritionItemMealBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_item_meal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionItemMealBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns ViewDataBinding; the view passed in must be
    // the root of main_nutrition_item_meal.
    return (MainNutritionItemMealBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_item_meal);
  }
}
