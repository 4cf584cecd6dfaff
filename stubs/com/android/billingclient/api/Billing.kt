// Stand-in for Google Play Billing (billing is not rebuilt): the purchase and product records the app
// reads. Nothing here ever makes one: the app stays unpaid, with no purchases and no products.
package com.android.billingclient.api

class Purchase(val skus: ArrayList<String>)

class ProductDetails(
    val productId: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val priceAmountMicros: Long)

    class SubscriptionOfferDetails(val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val priceAmountMicros: Long)
}
