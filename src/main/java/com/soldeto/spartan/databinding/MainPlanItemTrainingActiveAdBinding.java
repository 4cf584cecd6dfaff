/*
 * Abstract binding for the main_plan_item_training_active_ad row layout with a single bindable
 * PlanItemTrainingActiveAd item. Callers get an instance through inflate, which attaches nothing
 * unless asked, or through bind on an existing view of that layout. setItem is implemented by the
 * subclass, which also schedules the rebind.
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
 * Typed holder for the views and variables of R.layout.main_plan_item_training_active_ad.
 */
public abstract class MainPlanItemTrainingActiveAdBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanItemTrainingActiveAd mItem;

  protected MainPlanItemTrainingActiveAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.plan.PlanItemTrainingActiveAd item);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanItemTrainingActiveAd getItem() {
    return mItem;
  }

  @NonNull
  public static MainPlanItemTrainingActiveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanItemTrainingActiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated view is added to that root; the binding is
    // returned either way.
    return ViewDataBinding.<MainPlanItemTrainingActiveAdBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_item_training_active_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanItemTrainingActiveAdBinding bind(@NonNull View view) {
    return (MainPlanItemTrainingActiveAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_item_training_active_ad);
  }
}
