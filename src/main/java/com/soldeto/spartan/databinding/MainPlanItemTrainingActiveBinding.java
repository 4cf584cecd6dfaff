/*
 * Abstract binding for main_plan_item_training_active with two bindable variables: the
 * PlanItemTrainingActive item and a PlanListener for click events. Static inflate and bind create
 * or attach the binding for that layout using the default component. The setters are abstract, and
 * the getters return the protected fields, which stay null until set.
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
 * Typed holder for the views and variables of R.layout.main_plan_item_training_active.
 */
public abstract class MainPlanItemTrainingActiveBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanItemTrainingActive mItem;

  @Bindable
  protected com.soldeto.spartan.main.plan.PlanListener mListener;

  protected MainPlanItemTrainingActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.plan.PlanItemTrainingActive item);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanItemTrainingActive getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.plan.PlanListener listener);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainPlanItemTrainingActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanItemTrainingActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainPlanItemTrainingActiveBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_item_training_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanItemTrainingActiveBinding bind(@NonNull View view) {
    // The cast holds for views inflated from main_plan_item_training_active.
    return (MainPlanItemTrainingActiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_item_training_active);
  }
}
