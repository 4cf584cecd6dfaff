/*
 * Concrete binding for the upgrade plan screen that turns two LiveData values of ProViewModel, the
 * subscription product details list and the upgrade type string, into the card background, title,
 * visibility, price texts and a savings badge through UpgradeBinding adapters. setViewModel sets
 * dirty bit 0x8. executeBindings then reads both LiveData objects and registers them in local
 * field slots 0 and 1. Later changes arrive through onFieldChange, which sets bit 0x1 or 0x2 and
 * triggers another pass. Separate masks let a product-list change skip the views that depend only
 * on the type.
 */
package com.soldeto.go_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.textview.MaterialTextView;
import com.soldeto.go_pro.BR;
import com.soldeto.go_pro.ProViewModel;
import com.soldeto.go_pro.R;
import com.soldeto.go_pro.upgrade.UpgradePlanListener;

import java.util.List;

public class UpgradePlanFragBindingImpl extends UpgradePlanFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expressions take slots 8 to 15; slots 0 to 7 are the tagged
    // views that receive bound values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.tv_heading, 10);
    sViewsWithIds.put(R.id.ll_desc, 11);
    sViewsWithIds.put(R.id.tv_desc, 12);
    sViewsWithIds.put(R.id.cv_current, 13);
    sViewsWithIds.put(R.id.tv_current, 14);
    sViewsWithIds.put(R.id.tv_weekly, 15);
  }

  // views
  @NonNull
  private final MaterialTextView mboundView1;

  @NonNull
  private final TextView mboundView4;

  public UpgradePlanFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private UpgradePlanFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 holds subscriptionSkuDetails and slot 1 holds typeUpgrade, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        );
    this.clWrapper.setTag(null);
    this.cvAnnual.setTag(null);
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvBadge.setTag(null);
    this.tvNowYearly.setTag(null);
    this.tvPricePer.setTag(null);
    this.tvWasYearly.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No setter or LiveData handler sets 0x10, so it marks a full pass; it is also the only
        // bit that applies the strikethrough.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.soldeto.go_pro.upgrade.UpgradePlanListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.soldeto.go_pro.ProViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable UpgradePlanListener mListener) {
    // Only stores the listener: it sets no dirty bit (0x4 stays unset) and requests no rebind.
    this.mListener = mListener;
  }

  @Override
  public void setViewModel(@Nullable ProViewModel mViewModel) {
    this.mViewModel = mViewModel;
    synchronized(this) {
        // 0x8 is part of both masks 0x1b and 0x1a, so a new view model rebinds every value-driven
        // view.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the slot number given in updateLiveDataRegistration; a true result makes the
    // binding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubscriptionSkuDetails((androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>>) object, fieldId);
      case 1 :
        return onChangeViewModelTypeUpgrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSubscriptionSkuDetails(
      MutableLiveData<List<ProductDetails>> ViewModelSubscriptionSkuDetails, int fieldId) {
    switch (fieldId) {
      // A LiveData change arrives with BR._all; setting 0x1 then limits the next pass to the price
      // texts and the badge.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTypeUpgrade(MutableLiveData<String> ViewModelTypeUpgrade,
      int fieldId) {
    switch (fieldId) {
      // Setting 0x2 reaches both the 0x1a and 0x1b blocks, since the type drives visibility and
      // title as well as prices.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change during this pass leaves fresh bits for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ProViewModel viewModel = mViewModel;
    java.lang.String typeUpgradeValue = null;
    java.util.List<com.android.billingclient.api.ProductDetails> subscriptionSkuDetailsValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>> viewModelSubscriptionSkuDetails = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeUpgrade = null;

    // 0x1b = sku 0x1 | type 0x2 | viewModel 0x8 | invalidate 0x10. The listener bit 0x4 is left
    // out, so a listener alone reads nothing.
    if ((dirtyFlags & 0x1bL) != 0) {

            if (viewModel != null) {
                // read viewModel.subscriptionSkuDetails
                viewModelSubscriptionSkuDetails = viewModel.getSubscriptionSkuDetails();
                // read viewModel.typeUpgrade
                viewModelTypeUpgrade = viewModel.getTypeUpgrade();
            }
            // Re-registering on each pass moves the observers to the current view model's
            // LiveData; passing null when the view model is null drops the old observer. LiveData
            // is only observed once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelSubscriptionSkuDetails);
            updateLiveDataRegistration(1, viewModelTypeUpgrade);


            // Both values are read whenever either one changed, so the calls below always get the
            // current pair; a missing LiveData or an unset value leaves null.
            if (viewModelSubscriptionSkuDetails != null) {
                // read viewModel.subscriptionSkuDetails.getValue()
                subscriptionSkuDetailsValue = viewModelSubscriptionSkuDetails.getValue();
            }
            if (viewModelTypeUpgrade != null) {
                // read viewModel.typeUpgrade.getValue()
                typeUpgradeValue = viewModelTypeUpgrade.getValue();
            }
    }
    // 0x1a omits the sku bit: flags 0x1 give 0x1 & 0x1a = 0, so the background, title and
    // visibilities stay as they were when only the product list changes.
    if ((dirtyFlags & 0x1aL) != 0) {

        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeBackground(this.cvAnnual, typeUpgradeValue);
        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeTitle(this.mboundView1, typeUpgradeValue);
        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeVisibility(this.tvNowYearly, typeUpgradeValue);
        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeVisibility(this.tvWasYearly, typeUpgradeValue);
    }
    // Runs for any of the four bits in 0x1b; tvWasYearly is bound here for its text and above for
    // its visibility.
    if ((dirtyFlags & 0x1bL) != 0) {

        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeStringFormat(this.mboundView4, "weekly_price", subscriptionSkuDetailsValue, typeUpgradeValue);
        com.soldeto.go_pro.upgrade.UpgradeBinding.bindUpgradePriceSave(this.tvBadge, subscriptionSkuDetailsValue, typeUpgradeValue);
        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeStringFormat(this.tvPricePer, "yearly_price", subscriptionSkuDetailsValue, typeUpgradeValue);
        com.soldeto.go_pro.upgrade.UpgradeBinding.bindingUpgradeStringFormat(this.tvWasYearly, "was_price", subscriptionSkuDetailsValue, typeUpgradeValue);
    }
    // Only a full pass (flag 0x10) applies the strikethrough, e.g. the first pass after
    // construction; later passes from setViewModel or a LiveData change skip it.
    if ((dirtyFlags & 0x10L) != 0) {

            com.soldeto.core.util.TextBinding.strikethrough(this.tvWasYearly, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.subscriptionSkuDetails
      flag 1 (0x2L): viewModel.typeUpgrade
      flag 2 (0x4L): listener
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
