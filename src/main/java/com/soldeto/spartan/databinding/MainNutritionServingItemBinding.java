/*
 * Abstract binding for one custom serving row. It exposes no views, only the bindable item and
 * listener with their getters, plus abstract setters the implementation uses to mark dirty bits.
 * Rows are created with inflate, or attached to an existing row view with bind.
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
 * A custom serving of the food (e.g. 1 cup).
 */
public abstract class MainNutritionServingItemBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.spartan.main.nutrition.serving.NutritionServingItem mItem;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.serving.NutritionServingListener mListener;

  protected MainNutritionServingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters are abstract so each can mark its own dirty bit before requesting a rebind.
   */
  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.serving.NutritionServingItem item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.serving.NutritionServingItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.serving.NutritionServingListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.serving.NutritionServingListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionServingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a list parent are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionServingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionServingItemBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_serving_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionServingItemBinding bind(@NonNull View view) {
    // The view must be the root of main_nutrition_serving_item.
    return (MainNutritionServingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_serving_item);
  }
}
