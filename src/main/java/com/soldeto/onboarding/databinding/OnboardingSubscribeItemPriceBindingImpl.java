/*
 * Binds one subscription row. executeBindings reads the product details held by the item and
 * colours the card and two texts by product id. It then sets the title, the price of the first
 * offer and the saving measured against all products. setItem marks the row dirty and requests a
 * rebind. setListener only stores the listener, because the card's click handler reads mListener
 * and mItem when the tap happens. Both variables can also arrive through setVariable by their BR
 * ids.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.card.MaterialCardView;
import com.soldeto.go_pro.ProAListener;
import com.soldeto.go_pro.ProBinding;
import com.soldeto.go_pro.ProUtils;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingBinding;
import com.soldeto.onboarding.subscribe.OnboardingSubscribeItemPrice;

/**
 * Binds onboarding_subscribe_item_price: the product's name, price and saving, coloured by product; a tap
 * goes to listener.onSubClick with the product id.
 */
public class OnboardingSubscribeItemPriceBindingImpl extends OnboardingSubscribeItemPriceBinding {

    /**
     * Single dirty flag: true from construction or setItem until executeBindings runs.
     */
    private boolean mDirty;

    public OnboardingSubscribeItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, each cast to a view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private OnboardingSubscribeItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (TextView) bindings[2], (TextView) bindings[4],
            (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
        // Each mapped view's tag is reset to null once the views are held in fields.
        for (int i = 0; i < bindings.length; i++) ((View) bindings[i]).setTag(null);
        // The tap is ignored until a listener and an item with product details are set. The id
        // sent is the one current at tap time.
        this.cvPrice.setOnClickListener(v -> {
            if (mListener != null && mItem != null && mItem.getSkuDetails() != null) mListener.onSubClick(mItem.getSkuDetails().getProductId());
        });
        setRootTag(root);
        // Starts dirty, so the first frame binds even if no item is ever set; the bind adapters
        // then get a null product id.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((OnboardingSubscribeItemPrice) variable);
        } else if (BR.listener == variableId) {
            setListener((ProAListener) variable);
        } else {
            // false tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable OnboardingSubscribeItemPrice Item) {
        this.mItem = Item;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable ProAListener Listener) {
        this.mListener = Listener;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null item and an item without details both give a null sku and a null productId, and
        // the code below handles them the same way.
        ProductDetails sku = mItem != null ? mItem.getSkuDetails() : null;
        String productId = sku != null ? sku.getProductId() : null;
        OnboardingBinding.bindingOnbProSubscriptionBackground(cvPrice, productId);
        OnboardingBinding.bindingOnbProSubscriptionTextColor(tvSkuName, productId);
        OnboardingBinding.bindingOnbProSubscriptionTextColor(tvPrice, productId);
        ProBinding.bindProSubscribeBtTitle(tvSkuName, productId);
        // Only the first offer's first pricing phase is shown, so both lists must hold at least
        // one entry. With no offer details, tvPrice keeps its earlier text. The amount is in
        // micros, millionths of the currency unit. It goes through ProUtils.priceCalculation and
        // is then formatted with the phase's currency code.
        if (sku != null && sku.getSubscriptionOfferDetails() != null) {
            ProductDetails.PricingPhase phase = sku.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
            tvPrice.setText(ProUtils.INSTANCE.priceFormat(ProUtils.INSTANCE.priceCalculation(phase.getPriceAmountMicros()), phase.getPriceCurrencyCode()));
        }
        // The saving is worked out against the whole product list held by the item.
        ProBinding.bindProSubscriptionPriceSave(tvSave, mItem != null ? mItem.getAllSkuDetails() : null, productId);
    }
}
