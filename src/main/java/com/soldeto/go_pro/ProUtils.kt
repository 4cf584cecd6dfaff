package com.soldeto.go_pro

import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency

/** Prices of the store's products, as the paywalls show them. */
object ProUtils {

    /** The store's micros in currency units: 4990000 gives 4.99. */
    fun priceCalculation(priceAmountMicros: Long): Float = priceAmountMicros / 1_000_000f

    /** The currency of the product's price (the one-time offer, else the first subscription phase). */
    fun priceCurrency(product: ProductDetails): String? =
        product.oneTimePurchaseOfferDetails?.priceCurrencyCode
            ?: product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode

    fun priceFormat(price: Float?, currencyCode: String): String? = price?.let {
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(it)
    }

    /**
     * How much (percent, rounded down) the yearly product saves against a year of the shorter one
     * (new_1month twelve times, or weekly 52 times); null without both.
     */
    fun goProCalcSavingsPriceWeekYear(products: List<ProductDetails>): Int? {
        val year = products.firstOrNull { it.productId == "new_12months" || it.productId == "annual" } ?: return null
        val short = products.firstOrNull { it.productId == "new_1month" }
            ?.let { it to 12 } ?: products.firstOrNull { it.productId == "weekly" }?.let { it to 52 } ?: return null
        val yearPrice = firstPrice(year) ?: return null
        val shortYearPrice = (firstPrice(short.first) ?: return null) * short.second
        if (shortYearPrice <= 0) return null
        return (100 - yearPrice * 100 / shortYearPrice).toInt()
    }

    private fun firstPrice(product: ProductDetails): Float? =
        product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.let { priceCalculation(it.priceAmountMicros) }
}
