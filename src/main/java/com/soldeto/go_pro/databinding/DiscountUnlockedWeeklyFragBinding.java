/*
 * Binds the unlocked weekly discount screen's two price texts to the view model's subscription
 * products. executeBindings registers an observation on subscriptionSkuDetails, reads its current
 * list, and formats the old price and the offer price through UpgradeBinding with the upgrade
 * discount type. setViewModel and each change of that list mark the binding dirty and request a
 * rebind. tvTitle and cvPrice are only found, never bound.
 */
package com.soldeto.go_pro.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.go_pro.BR;
import com.soldeto.go_pro.R;

/** Binding of discount_unlocked_weekly_frag, the unlocked weekly discount: its views by id; the offer's prices from viewModel.subscriptionSkuDetails. */
public class DiscountUnlockedWeeklyFragBinding extends ViewDataBinding {
  /**
   * Four ids take slots 1 to 4 after the root in slot 0, so mapBindings gets five slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.cvPrice, 2);
    sViewsWithIds.put(R.id.tvWas, 3);
    sViewsWithIds.put(R.id.tvPrice, 4);
  }

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvPrice;

  /** The annual price, struck through. */
  @NonNull
  public final android.widget.TextView tvWas;

  /** The discount's annual price and its price per week. */
  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Starts true, so the first binding pass formats the prices even before a view model is set.
   */
  private boolean mDirty = true;

  @Nullable
  private com.soldeto.go_pro.ProViewModel mViewModel;

  public DiscountUnlockedWeeklyFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DiscountUnlockedWeeklyFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the products LiveData registration.
    super(bindingComponent, root, 1);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.cvPrice = (com.google.android.material.card.MaterialCardView) bindings[2];
    this.tvWas = (android.widget.TextView) bindings[3];
    this.tvPrice = (android.widget.TextView) bindings[4];
    setRootTag(root);
  }

  public void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel viewModel) {
    this.mViewModel = viewModel;
    // Requests a rebind, which also moves the observation to the new view model's LiveData.
    invalidateAll();
  }

  @Nullable
  public com.soldeto.go_pro.ProViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.soldeto.go_pro.ProViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of the observed list marks the binding dirty, and returning true schedules
    // executeBindings again.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a list change during binding marks the binding dirty again.
    mDirty = false;
    androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>> products =
        mViewModel != null ? mViewModel.getSubscriptionSkuDetails() : null;
    // Passing null drops any earlier registration, so clearing the view model stops the updates.
    updateLiveDataRegistration(0, products);
    // The list may be null before products load; it is passed on as is.
    java.util.List<com.android.billingclient.api.ProductDetails> value = products != null ? products.getValue() : null;
    // The weekly discount's offer is annual_discount against the annual price, as the upgrade offer shows it.
    String type = com.soldeto.go_pro.upgrade.UpgradePlanFragment.TYPE_UPGRADE_DISCOUNT;
    // Both texts get the same list and type; only the view constant chooses which price is
    // formatted.
    com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeStringFormat(this.tvWas, com.soldeto.go_pro.upgrade.UpgradePlanFragment.VIEW_WAS_PRICE, value, type);
    com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeStringFormat(this.tvPrice, com.soldeto.go_pro.upgrade.UpgradePlanFragment.VIEW_YEARLY_PRICE, value, type);
    // Applied on every pass, after the text is set.
    com.soldeto.core.util.TextBinding.strikethrough(this.tvWas, true);
  }

  @NonNull
  public static DiscountUnlockedWeeklyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DiscountUnlockedWeeklyFragBinding>inflateInternal(inflater, R.layout.discount_unlocked_weekly_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
