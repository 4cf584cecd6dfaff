/*
 * Base binding for the upgrade_plan_frag layout: it holds the layout's views as final fields plus
 * a bindable listener and view model, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.upgrade_plan_frag, and uses the
 * default binding component when none is given. The setters are abstract, so the concrete binding
 * decides which of them triggers a rebind.
 */
package com.soldeto.go_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.soldeto.go_pro.ProViewModel;
import com.soldeto.go_pro.R;
import com.soldeto.go_pro.upgrade.UpgradePlanListener;

public abstract class UpgradePlanFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final MaterialCardView cvAnnual;

  @NonNull
  public final MaterialCardView cvCurrent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvNowYearly;

  @NonNull
  public final TextView tvPricePer;

  @NonNull
  public final MaterialTextView tvWasYearly;

  @NonNull
  public final TextView tvWeekly;

  /**
   * Set only through the abstract setListener; the getter returns the field as last stored, or
   * null.
   */
  @Bindable
  protected UpgradePlanListener mListener;

  @Bindable
  protected ProViewModel mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete binding passes 2
   * for its two LiveData sources.
   */
  protected UpgradePlanFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWrapper, MaterialCardView cvAnnual, MaterialCardView cvCurrent,
      ImageView ivBack, LinearLayout llDesc, PlayerView playerView, TextView tvBadge,
      TextView tvCurrent, MaterialTextView tvDesc, MaterialTextView tvHeading,
      MaterialTextView tvNowYearly, TextView tvPricePer, MaterialTextView tvWasYearly,
      TextView tvWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWrapper = clWrapper;
    this.cvAnnual = cvAnnual;
    this.cvCurrent = cvCurrent;
    this.ivBack = ivBack;
    this.llDesc = llDesc;
    this.playerView = playerView;
    this.tvBadge = tvBadge;
    this.tvCurrent = tvCurrent;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.tvNowYearly = tvNowYearly;
    this.tvPricePer = tvPricePer;
    this.tvWasYearly = tvWasYearly;
    this.tvWeekly = tvWeekly;
  }

  /**
   * The implementation decides whether setting the listener schedules a rebind.
   */
  public abstract void setListener(@Nullable UpgradePlanListener listener);

  @Nullable
  public UpgradePlanListener getListener() {
    return mListener;
  }

  /**
   * In UpgradePlanFragBindingImpl this setter marks the view model dirty and requests a rebind, so
   * its LiveData sources are registered on the next pass.
   */
  public abstract void setViewModel(@Nullable ProViewModel viewModel);

  @Nullable
  public ProViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpgradePlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any default binding component set
    // for the app is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is still used for the root's layout params, but the view
    // is not added to it.
    return ViewDataBinding.<UpgradePlanFragBinding>inflateInternal(inflater, R.layout.upgrade_plan_frag, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradePlanFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradePlanFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradePlanFragBinding>inflateInternal(inflater, R.layout.upgrade_plan_frag, null, false, component);
  }

  public static UpgradePlanFragBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradePlanFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this layout; the cast assumes
    // the view came from it.
    return (UpgradePlanFragBinding)bind(component, view, R.layout.upgrade_plan_frag);
  }
}
