/*
 * Abstract typed handle for the main_plan_item_training layout, with a bindable PlanItemTraining
 * and a PlanListener. The static inflate and bind factories produce instances through the default
 * binding component. Callers set both variables and read them back through the getters.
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
 * Typed holder for the views and variables of R.layout.main_plan_item_training.
 */
public abstract class MainPlanItemTrainingBinding extends ViewDataBinding {
  /**
   * Source of the card's colour, title and description in the subclass; null leaves those views
   * untouched.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanItemTraining mItem;

  /**
   * Only consulted when the card is clicked.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanListener mListener;

  protected MainPlanItemTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the item, mark it dirty and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setItem(@Nullable com.soldeto.spartan.main.plan.PlanItemTraining item);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanItemTraining getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.plan.PlanListener listener);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainPlanItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout, attaching the root to the parent only if attachToRoot is true.
    return ViewDataBinding.<MainPlanItemTrainingBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_item_training, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanItemTrainingBinding bind(@NonNull View view) {
    // Wraps a view that was previously inflated from this layout.
    return (MainPlanItemTrainingBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_item_training);
  }
}
