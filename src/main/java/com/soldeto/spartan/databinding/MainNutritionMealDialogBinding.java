/*
 * Exposes the views of the main_nutrition_meal_dialog layout (a pull-indicator frame, a
 * RecyclerView, the view vHeight and the name text) and holds a NutritionMealViewModel and a
 * NutritionMealListener as bindable variables. inflate creates the layout and bind wraps a root
 * that already exists, each through the default DataBindingComponent, and both return this type.
 * The setters are abstract and left to the concrete subclass, and the getters return the stored
 * fields.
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
 * The meal sheet: the meal's foods, add and more.
 */
public abstract class MainNutritionMealDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fPullIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.view.View vHeight;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass reads this during binding; change it through setViewModel so that the change goes
   * through the subclass.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel mViewModel;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.meal.NutritionMealListener mListener;

  /**
   * The subclass passes the views it found in this order: fPullIndicator, list, vHeight, tvName.
   */
  protected MainNutritionMealDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fPullIndicator, androidx.recyclerview.widget.RecyclerView list, android.view.View vHeight, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fPullIndicator = fPullIndicator;
    this.list = list;
    this.vHeight = vHeight;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.meal.NutritionMealListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.meal.NutritionMealListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionMealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionMealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<MainNutritionMealDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_meal_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionMealDialogBinding bind(@NonNull View view) {
    // The view passed in must be the root of main_nutrition_meal_dialog for the cast to hold.
    return (MainNutritionMealDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_meal_dialog);
  }
}
