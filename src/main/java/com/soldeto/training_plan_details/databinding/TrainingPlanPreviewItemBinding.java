/*
 * Declares the typed binding for the training_plan_preview_item layout. Final fields expose its
 * five views, and two bindable variables hold the plan item and the view model. Static inflate and
 * bind methods build the concrete instance through the data binding library. The subclass fills
 * the views from the item, so callers get an instance here and then call setItem, and optionally
 * setViewModel.
 */
package com.soldeto.training_plan_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.soldeto.training_plan_details.R;
import com.soldeto.training_plan_details.TrainingPlanDetailsItem;
import com.soldeto.training_plan_details.TrainingPlanDetailsViewModel;

public abstract class TrainingPlanPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvWeeks;

  /**
   * vDivider is found by id but receives no bound values. It is exposed only for direct access.
   */
  @NonNull
  public final View vDivider;

  /**
   * These fields back the getters below. Only the subclass setters write them, so each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected TrainingPlanDetailsItem mItem;

  @Bindable
  protected TrainingPlanDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located by the subclass.
   */
  protected TrainingPlanPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgTags, TextView tvDescription, TextView tvPremium, TextView tvWeeks, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgTags = cgTags;
    this.tvDescription = tvDescription;
    this.tvPremium = tvPremium;
    this.tvWeeks = tvWeeks;
    this.vDivider = vDivider;
  }

  /**
   * This is abstract so the subclass can mark the binding dirty and schedule a rebind when the
   * item changes.
   */
  public abstract void setItem(@Nullable TrainingPlanDetailsItem item);

  @Nullable
  public TrainingPlanDetailsItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable TrainingPlanDetailsViewModel viewModel);

  @Nullable
  public TrainingPlanDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static TrainingPlanPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingPlanPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingPlanPreviewItemBinding>inflateInternal(inflater, R.layout.training_plan_preview_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static TrainingPlanPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingPlanPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingPlanPreviewItemBinding>inflateInternal(inflater, R.layout.training_plan_preview_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from training_plan_preview_item, using the default component.
   */
  public static TrainingPlanPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingPlanPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrainingPlanPreviewItemBinding)bind(component, view, R.layout.training_plan_preview_item);
  }
}
