package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soldeto.go_pro.ProAListener;
import com.soldeto.onboarding.R;
import com.soldeto.onboarding.subscribe.OnboardingSubscribeItemPrice;

/**
 * Base class with the view fields and bound variables of onboarding_subscribe_item_price. Its
 * setters are abstract, so setting item or listener does nothing to the views until a concrete
 * layout binding applies it.
 */
public abstract class OnboardingSubscribeItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvPricePer;

  @NonNull
  public final TextView tvPricePerBottom;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSkuName;

  /**
   * Subclasses store the bound item here. getItem returns it as is, which may be null.
   */
  @Bindable
  protected OnboardingSubscribeItemPrice mItem;

  @Bindable
  protected ProAListener mListener;

  /**
   * The view fields are final and assigned once here, so they cannot change for the life of the
   * binding.
   */
  protected OnboardingSubscribeItemPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvPrice, TextView tvPrice, TextView tvPriceBottom,
      TextView tvPricePer, TextView tvPricePerBottom, TextView tvSave, TextView tvSkuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPrice = cvPrice;
    this.tvPrice = tvPrice;
    this.tvPriceBottom = tvPriceBottom;
    this.tvPricePer = tvPricePer;
    this.tvPricePerBottom = tvPricePerBottom;
    this.tvSave = tvSave;
    this.tvSkuName = tvSkuName;
  }

  public abstract void setItem(@Nullable OnboardingSubscribeItemPrice item);

  @Nullable
  public OnboardingSubscribeItemPrice getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ProAListener listener);

  @Nullable
  public ProAListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingSubscribeItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not found. Normally you should call the variant without
   * a component if you aren't using any custom component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OnboardingSubscribeItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingSubscribeItemPriceBinding>inflateInternal(inflater, R.layout.onboarding_subscribe_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingSubscribeItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not found. Normally you should call the variant without
   * a component if you aren't using any custom component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OnboardingSubscribeItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view has no parent. The caller must
    // add it to a container.
    return ViewDataBinding.<OnboardingSubscribeItemPriceBinding>inflateInternal(inflater, R.layout.onboarding_subscribe_item_price, null, false, component);
  }

  public static OnboardingSubscribeItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility library is not found. Normally you should call the variant without
   * a component if you aren't using any custom component.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static OnboardingSubscribeItemPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from onboarding_subscribe_item_price. A view from
    // another layout fails here or during binding.
    return (OnboardingSubscribeItemPriceBinding)bind(component, view, R.layout.onboarding_subscribe_item_price);
  }
}
