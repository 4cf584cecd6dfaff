/*
 * Abstract binding for the main_plan_item_more row layout, exposing one bindable item of type
 * PlanItemMore and no named views. The static inflate overloads and bind resolve to that layout
 * through ViewDataBinding with the default component, and setItem is left to the subclass.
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
 * Typed holder for the views and variables of R.layout.main_plan_item_more.
 */
public abstract class MainPlanItemMoreBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanItemMore mItem;

  protected MainPlanItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.plan.PlanItemMore item);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanItemMore getItem() {
    return mItem;
  }

  @NonNull
  public static MainPlanItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainPlanItemMoreBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_item_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanItemMoreBinding bind(@NonNull View view) {
    return (MainPlanItemMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_item_more);
  }
}
