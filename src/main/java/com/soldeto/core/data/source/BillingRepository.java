package com.soldeto.core.data.source;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.orhanobut.hawk.Hawk;
import com.soldeto.core.R;
import com.soldeto.core.util.SingleLiveEvent;

import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The subscription state the app reads: the purchase (null: not subscribed, the only source of
 * "paid"), the event of its change, the store's products and the weekly discount. Each instance
 * connects to Play Billing, loads the products and restores the purchases the store holds, so
 * instances built apart (Injection, Kodein) read the same state.
 */
public class BillingRepository {

    /** The subscriptions the paywalls offer; "lifetime" is a one-time product. */
    private static final List<String> SUBSCRIPTIONS =
            Arrays.asList("annual", "weekly", "annual_discount", "new_12months", "new_1month");
    private static final String LIFETIME = "lifetime";
    private static final long WEEKLY_DISCOUNT_DURATION = TimeUnit.DAYS.toMillis(7);

    private final Context context;
    private final BillingClient billingClient;
    private final MutableLiveData<Purchase> purchase = new MutableLiveData<>();
    private final SingleLiveEvent<Void> subscribedChanged = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> weeklyDiscountIsActive = new MutableLiveData<>(false);
    private final MutableLiveData<Long> weeklyDiscountTime = new MutableLiveData<>();
    private final MutableLiveData<List<ProductDetails>> subscriptionSkuDetails = new MutableLiveData<>();
    private final MutableLiveData<ProductDetails> lifetimeSkuDetails = new MutableLiveData<>();

    public BillingRepository(Context context) {
        this.context = context.getApplicationContext();
        weeklyDiscountTime.setValue(Hawk.get(this.context.getString(R.string.hawk_weeklyDiscountTime), null));
        weeklyDiscountIsActive.setValue(weeklyDiscountOffered());

        billingClient = BillingClient.newBuilder(this.context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                    restorePurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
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

    /** The subscription products the store offers. */
    public MutableLiveData<List<ProductDetails>> getSubscriptionSkuDetails() {
        return subscriptionSkuDetails;
    }

    public MutableLiveData<ProductDetails> getLifetimeSkuDetails() {
        return lifetimeSkuDetails;
    }

    /** Opens the store's purchase flow for a product; the result comes back to onPurchasesUpdated. */
    public void subscribe(Activity activity, String productId) {
        ProductDetails details = findProduct(productId);
        if (details == null) return;
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetails(details).build());
    }

    /** Reads the purchases the store holds (subscriptions and the lifetime product). */
    public void restorePurchases() {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, (result, subs) ->
                billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, (result2, inapp) -> {
                    List<Purchase> all = new ArrayList<>(subs);
                    all.addAll(inapp);
                    setPurchase(all.isEmpty() ? null : all.get(0));
                    recordPurchases(all);
                }));
    }

    public void weeklyDiscountActivate() {
        long end = System.currentTimeMillis() + WEEKLY_DISCOUNT_DURATION;
        Hawk.put(context.getString(R.string.hawk_weeklyDiscountTime), end);
        weeklyDiscountTime.setValue(end);
        weeklyDiscountIsActive.setValue(true);
    }

    /** The offer screen ends the discount for good (its end time 0: long past). */
    public void weeklyDiscountDeactivate() {
        Hawk.put(context.getString(R.string.hawk_weeklyDiscountTime), 0L);
        weeklyDiscountTime.setValue(null);
        weeklyDiscountIsActive.setValue(false);
    }

    /** The weekly discount is on offer to an unpaid user until its time is up (not started: no end time yet). */
    private boolean weeklyDiscountOffered() {
        Long end = Hawk.get(context.getString(R.string.hawk_weeklyDiscountTime), null);
        return purchase.getValue() == null && (end == null || end > System.currentTimeMillis());
    }

    /** The current subscription is the weekly one. */
    public boolean isWeeklySubscription() {
        Purchase current = purchase.getValue();
        return current != null && current.getSkus().contains("weekly");
    }

    ProductDetails findProduct(String productId) {
        ProductDetails lifetime = lifetimeSkuDetails.getValue();
        if (lifetime != null && lifetime.getProductId().equals(productId)) return lifetime;
        List<ProductDetails> subscriptions = subscriptionSkuDetails.getValue();
        if (subscriptions != null) {
            for (ProductDetails details : subscriptions) {
                if (details.getProductId().equals(productId)) return details;
            }
        }
        return null;
    }

    private void queryProducts() {
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(SUBSCRIPTIONS).build(),
                (result, list) -> subscriptionSkuDetails.setValue(list));
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(LIFETIME)).build(),
                (result, list) -> lifetimeSkuDetails.setValue(list.isEmpty() ? null : list.get(0)));
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            setPurchase(purchases.get(0));
            recordPurchases(purchases);
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            restorePurchases();
        }
    }

    /** Hands the purchases to UserRepository, which records them on the server for a signed-in user. */
    private void recordPurchases(List<Purchase> purchases) {
        KodeinAwareKt.getDirect((KodeinAware) context).Instance(TypesKt.TT(UserRepository.class), null).setPurchases(purchases);
    }

    private void setPurchase(Purchase newPurchase) {
        Purchase old = purchase.getValue();
        purchase.setValue(newPurchase);
        weeklyDiscountIsActive.setValue(weeklyDiscountOffered());
        if ((old == null) != (newPurchase == null)) subscribedChanged.call();
    }
}
