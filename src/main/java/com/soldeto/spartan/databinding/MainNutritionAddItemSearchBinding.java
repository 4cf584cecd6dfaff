/*
 * Declares the binding for the main_nutrition_add_item_search layout, which exposes no views
 * beyond its root. It carries a NutritionAddItemSearch, whose text goes into the row, and a
 * NutritionAddListener that receives the row's click. The subclass implements both setters.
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
 * The row that searches all foods on the server for the text typed.
 */
public abstract class MainNutritionAddItemSearchBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; while it is null, each pass leaves the row text unchanged.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.add.NutritionAddItemSearch mItem;

  /**
   * Read at click time; a null listener makes the click do nothing.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.add.NutritionAddListener mListener;

  protected MainNutritionAddItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddItemSearch item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.add.NutritionAddItemSearch getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.add.NutritionAddListener getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent; the caller attaches the root.
   */
  @NonNull
  public static MainNutritionAddItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionAddItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionAddItemSearchBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_add_item_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a main_nutrition_add_item_search layout.
   */
  @NonNull
  public static MainNutritionAddItemSearchBinding bind(@NonNull View view) {
    return (MainNutritionAddItemSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_add_item_search);
  }
}
