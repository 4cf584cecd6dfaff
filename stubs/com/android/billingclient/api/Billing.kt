// Stand-in for Google Play Billing (billing is not rebuilt): a client over an in-memory store that holds
// the store's catalog (the products the app offers, with their prices, as a store console would list them)
// and the purchases the device owns. Nothing here can pay: a purchase flow ends as "billing unavailable",
// or "already owned" for a product the store holds a purchase of. The store holds none unless a test adds one.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class Purchase(val skus: ArrayList<String>)

class ProductDetails(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val priceAmountMicros: Long, val priceCurrencyCode: String)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val priceAmountMicros: Long, val priceCurrencyCode: String, val billingPeriod: String)
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, productDetails: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>)
}

class QueryProductDetailsParams private constructor(val productIds: List<String>) {
    class Builder {
        private var ids = listOf<String>()
        fun setProductList(productIds: List<String>) = apply { ids = productIds }
        fun build() = QueryProductDetailsParams(ids)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetails: ProductDetails) {
    class Builder {
        private var details: ProductDetails? = null
        fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
        fun build() = BillingFlowParams(details!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** What the store knows: its catalog and the purchases this device owns (empty: nothing is bought). */
object BillingStore {
    private fun subscription(id: String, micros: Long, period: String) = ProductDetails(
        id, BillingClient.ProductType.SUBS, null,
        listOf(ProductDetails.SubscriptionOfferDetails("$id-offer",
            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(micros, "USD", period))))))

    val catalog = listOf(
        ProductDetails("lifetime", BillingClient.ProductType.INAPP,
            ProductDetails.OneTimePurchaseOfferDetails(99_990_000, "USD"), null),
        subscription("annual", 59_990_000, "P1Y"),
        subscription("weekly", 4_990_000, "P1W"),
        subscription("annual_discount", 44_990_000, "P1Y"),
        subscription("new_12months", 59_990_000, "P1Y"),
        subscription("new_1month", 9_990_000, "P1M"),
    )

    @JvmField
    val purchases = mutableListOf<Purchase>()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        /**
         * This stub builds a client with no listener and without enablePendingPurchases; the
         * library's build throws in both cases.
         */
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    private val ok = BillingResult(BillingResponseCode.OK, "")

    fun startConnection(listener: BillingClientStateListener) {
        // Setup always succeeds here and onBillingServiceDisconnected is never called, whereas the
        // real client reports the state of the Play service connection.
        main.post { listener.onBillingSetupFinished(ok) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        main.post { listener.onProductDetailsResponse(ok, BillingStore.catalog.filter { it.productId in params.productIds }) }
    }

    fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) {
        main.post {
            val ids = BillingStore.catalog.filter { it.productType == productType }.map { it.productId }
            listener.onQueryPurchasesResponse(ok, BillingStore.purchases.filter { it.skus.any { sku -> sku in ids } })
        }
    }

    /** There is no payment here: an owned product answers ITEM_ALREADY_OWNED, any other BILLING_UNAVAILABLE. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val owned = BillingStore.purchases.any { params.productDetails.productId in it.skus }
        val result = if (owned) BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned")
        else BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Play Billing is not available")
        main.post { listener?.onPurchasesUpdated(result, null) }
        return ok
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
