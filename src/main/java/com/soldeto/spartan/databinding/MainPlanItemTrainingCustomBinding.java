/*
 * Abstract typed handle for the main_plan_item_training_custom layout, holding a bindable
 * PlanItemTrainingCustom and a PlanListener. Instances come from the static inflate and bind
 * factories. Callers set both values, which the getters return unchanged.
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
 * Typed holder for the views and variables of R.layout.main_plan_item_training_custom.
 */
public abstract class MainPlanItemTrainingCustomBinding extends ViewDataBinding {
  /**
   * Supplies the subscription state and free-day count that the subclass passes to the trial text;
   * null leaves that text as it was.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanItemTrainingCustom mItem;

  /**
   * Used only when the card is clicked; the click handler ignores the item.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanListener mListener;

  protected MainPlanItemTrainingCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.soldeto.spartan.main.plan.PlanItemTrainingCustom item);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanItemTrainingCustom getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.plan.PlanListener listener);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainPlanItemTrainingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for adding the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanItemTrainingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout through the default binding component, attaching to root only when
    // requested.
    return ViewDataBinding.<MainPlanItemTrainingCustomBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_item_training_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanItemTrainingCustomBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return (MainPlanItemTrainingCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_item_training_custom);
  }
}
