/*
 * Declares the binding for one page of the nutrition pager: a RecyclerView field plus two bindable
 * variables, a NutritionItem and a NutritionListener. The subclass feeds the item's rows into the
 * list and hands the listener to the list's adapter. The inflate and bind methods resolve
 * main_nutrition_item through the default component.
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
 * One day of the nutrition page's pager: its rows (progress head, then the meals).
 */
public abstract class MainNutritionItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * The page's data. While it is null, the list is bound to null rows.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionItem mItem;

  /**
   * Read only when the list has no adapter yet, so a later change does not reach an adapter that
   * already exists.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionListener mListener;

  protected MainNutritionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItem item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionItemBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionItemBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from main_nutrition_item.
    return (MainNutritionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_item);
  }
}
