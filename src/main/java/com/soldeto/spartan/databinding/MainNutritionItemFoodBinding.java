/*
 * Declares the binding for a food row layout. The name and details text views and a check box are
 * public fields, and a NutritionItemFood and a NutritionItemFoodListener are the bindable
 * variables. The subclass fills the texts, shows or hides the check box and routes clicks on the
 * row and the box to the listener. The inflate and bind methods resolve main_nutrition_item_food.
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
 * A food row of the add and meal sheets: name, calories and serving; a check box in multiple-select mode.
 */
public abstract class MainNutritionItemFoodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Holds the calories text and, except for quick-add entries, the amount and serving unit.
   */
  @NonNull
  public final android.widget.TextView tvDetails;

  /**
   * The binding pass sets its visibility and checked state, and its clicks reach the listener's
   * onFoodSelectedClick.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionItemFood mItem;

  /**
   * Read when a click fires, not when the handlers are installed, so a later setListener takes
   * effect at once.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionItemFoodListener mListener;

  protected MainNutritionItemFoodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvDetails, android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDetails = tvDetails;
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemFood item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionItemFood getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemFoodListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionItemFoodListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionItemFoodBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_item_food, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionItemFoodBinding bind(@NonNull View view) {
    return (MainNutritionItemFoodBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_item_food);
  }
}
