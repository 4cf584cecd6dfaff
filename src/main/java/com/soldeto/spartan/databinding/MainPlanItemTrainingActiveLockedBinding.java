/*
 * Abstract typed handle for the main_plan_item_training_active_locked layout, carrying two
 * bindable variables: a locked active-training item and a PlanListener. Callers get an instance
 * from inflate or bind, which both use the default binding component, and then push values with
 * setItem and setListener. The getters return the stored fields unchanged.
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
 * Typed holder for the views and variables of R.layout.main_plan_item_training_active_locked.
 */
public abstract class MainPlanItemTrainingActiveLockedBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItem; stays null until a caller sets it.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanItemTrainingActiveLocked mItem;

  /**
   * Read by the subclass when the button is clicked, so a null listener makes clicks do nothing.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanListener mListener;

  protected MainPlanItemTrainingActiveLockedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, set its dirty bit and request a rebind instead of updating
   * views at once.
   */
  public abstract void setItem(@Nullable com.soldeto.spartan.main.plan.PlanItemTrainingActiveLocked item);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanItemTrainingActiveLocked getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.plan.PlanListener listener);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainPlanItemTrainingActiveLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanItemTrainingActiveLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainPlanItemTrainingActiveLockedBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_item_training_active_locked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanItemTrainingActiveLockedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (MainPlanItemTrainingActiveLockedBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_item_training_active_locked);
  }
}
