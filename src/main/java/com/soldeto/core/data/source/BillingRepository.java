package com.soldeto.core.data.source;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.soldeto.core.util.SingleLiveEvent;

import java.util.List;

/**
 * The subscription state the app reads: the purchase (null: not subscribed, the only source of
 * "paid"), the event of its change and the weekly discount. One instance is shared (Kodein
 * singleton). The purchase flow comes with the paywalls; until then nothing sets a purchase.
 */
public class BillingRepository {

    private final MutableLiveData<Purchase> purchase = new MutableLiveData<>();
    private final SingleLiveEvent<Void> subscribedChanged = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> weeklyDiscountIsActive = new MutableLiveData<>(false);
    private final MutableLiveData<Long> weeklyDiscountTime = new MutableLiveData<>();
    private final MutableLiveData<List<ProductDetails>> subscriptionSkuDetails = new MutableLiveData<>();

    public BillingRepository(Context context) {
    }

    public MutableLiveData<Purchase> getPurchase() {
        return purchase;
    }

    /** Fires once each time the subscription changes (not on observe). */
    public LiveData<Void> isSubscribedChanged() {
        return subscribedChanged;
    }

    public LiveData<Boolean> getWeeklyDiscountIsActive() {
        return weeklyDiscountIsActive;
    }

    /** When the weekly discount ends (ms). */
    public LiveData<Long> getWeeklyDiscountTime() {
        return weeklyDiscountTime;
    }

    /** The subscription products the store offers; the billing stand-in offers none, so it stays unset. */
    public LiveData<List<ProductDetails>> getSubscriptionSkuDetails() {
        return subscriptionSkuDetails;
    }
}
