/*
 * Exposes the three text views of the main_nutrition_item_progress layout and holds its two
 * bindable variables, a NutritionItemProgress and a NutritionListener, which the concrete subclass
 * reads to fill text and handle clicks. inflate creates the views and bind wraps a root that
 * already exists, both through the default DataBindingComponent. The setters are abstract so the
 * subclass can flag each change and schedule a rebind, and the getters return the stored fields.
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
 * The head of a day: calories eaten of the goal, the weekly goal and the current weight.
 */
public abstract class MainNutritionItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCalories;

  @NonNull
  public final android.widget.TextView tvGoal;

  @NonNull
  public final android.widget.TextView tvWeight;

  /**
   * The subclass reads this on every pass; it must be set through setItem, or the change is never
   * flagged.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionItemProgress mItem;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionListener mListener;

  /**
   * The subclass finds these views itself and passes them in the order calories, goal, weight.
   */
  protected MainNutritionItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCalories, android.widget.TextView tvGoal, android.widget.TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalories = tvCalories;
    this.tvGoal = tvGoal;
    this.tvWeight = tvWeight;
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemProgress item);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionItemProgress getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionItemProgressBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_item_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionItemProgressBinding bind(@NonNull View view) {
    // The view passed in must be the root of main_nutrition_item_progress for the cast to hold.
    return (MainNutritionItemProgressBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_item_progress);
  }
}
