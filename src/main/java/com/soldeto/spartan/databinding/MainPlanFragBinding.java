/*
 * Abstract typed binding for the main_plan_frag layout. It holds the RecyclerView named list and
 * the bindable viewModel and listener variables, and offers static inflate and bind entry points.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the default binding
 * component. The setters are abstract, so the concrete subclass decides how the variables reach
 * the views, while the getters just return the protected fields.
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
 * The plans page: the list of main_plan_item_* rows (PlanViewModel.allPlans).
 */
public abstract class MainPlanFragBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from the view array mapped out of the layout; final, so
   * it stays fixed for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Assigned by the subclass setter, which also flags a rebind; the getter returns it as is, so it
   * is null before any setter call.
   */
  @Bindable
  protected com.soldeto.spartan.main.plan.PlanViewModel mViewModel;

  @Bindable
  protected com.soldeto.spartan.main.plan.PlanListener mListener;

  protected MainPlanFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.plan.PlanViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.plan.PlanListener listener);

  @Nullable
  public com.soldeto.spartan.main.plan.PlanListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainPlanFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root view in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainPlanFragBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_plan_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPlanFragBinding bind(@NonNull View view) {
    // The cast holds for a view inflated from main_plan_frag.
    return (MainPlanFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_plan_frag);
  }
}
