/*
 * Fills the text, colour and visibility of TextViews on the pro purchase screens from Play Billing
 * ProductDetails, through data-binding adapters set in layout XML. Each price is read in micros
 * from the product's offer, turned into a number by ProUtils.priceCalculation, paired with
 * ProUtils.priceCurrency and printed by ProUtils.priceFormat. The product id strings "lifetime",
 * "annual" and "weekly" pick the branch, and any other id leaves the view as it was. The adapters
 * share no state, and each one runs again whenever its bound attributes change.
 */
package com.soldeto.go_pro

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.android.billingclient.api.ProductDetails
import com.google.android.material.color.MaterialColors
import timber.log.Timber

object ProBinding {

    /**
     * Sets a title from the sku string alone. Only "lifetime" also recolours the text, to the
     * theme's inverse primary colour, with white when the attribute can't be resolved.
     */
    @BindingAdapter("app:pro_title_sku")
    @JvmStatic
    fun TextView.bindProSubscribeBtTitle(sku: String?) {

        when (sku) {
            "lifetime" -> {
                text = context.getString(R.string.subscribe_lifetime_title)
                setTextColor(
                    MaterialColors.getColor(
                        this.context,
                        android.R.attr.textColorPrimaryInverse,
                        Color.WHITE
                    )
                )
            }
            "annual" -> {
                text = context.getString(R.string.annual)
            }
            "weekly" -> {
                text = context.getString(R.string.weekly)
            }
        }
    }

    /**
     * With several attributes and no requireAll flag, data binding only calls this once both
     * attributes are set in the layout.
     */
    @BindingAdapter("app:pro_des_skuDetails", "app:pro_des_sku")
    @JvmStatic
    fun TextView.bindProSubscribeBtDes(allSkuDetails: List<ProductDetails>?, skuDetails: ProductDetails?) {
        // The full list is only checked for content here and is not used again. An empty or
        // missing list leaves the text unchanged.
        if (allSkuDetails != null && allSkuDetails.isNotEmpty() && skuDetails != null ) {
            val isLifetime = (skuDetails.productId == "lifetime")
            var priceGoogle: Float? = null
            val oneTimePurchaseOfferDetails = skuDetails.oneTimePurchaseOfferDetails
            val subscriptionOfferDetails = skuDetails.subscriptionOfferDetails


            // A lifetime product is priced from its one-time offer. Every other product takes the
            // first pricing phase of its first subscription offer, and stays null if neither offer
            // exists.
            if (isLifetime && oneTimePurchaseOfferDetails != null){
                priceGoogle = ProUtils.priceCalculation(oneTimePurchaseOfferDetails.priceAmountMicros)
            } else if (subscriptionOfferDetails != null) {
                priceGoogle = ProUtils.priceCalculation(subscriptionOfferDetails[0].pricingPhases.pricingPhaseList[0].priceAmountMicros)
            }
            val priceCurrencyGoogle = ProUtils.priceCurrency(skuDetails)
            when (skuDetails.productId) {
                "lifetime" -> {
                    setTextColor(
                        MaterialColors.getColor(
                            this.context,
                            android.R.attr.textColorSecondaryInverse,
                            Color.WHITE
                        )
                    )
                    // A missing currency clears the text rather than showing a bare number.
                    text = if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle, priceCurrencyGoogle) else null
                }
                "annual" -> {
                    // The annual text is only written once a price was found. For example, 52.0
                    // fills the perWeek template with the yearly price and 52.0 / 52 = 1.0 per
                    // week.
                    if (priceGoogle != null) {
                        // Yearly price followed by its per-week equivalent
                        text = String.format(
                            context.getString(R.string.perWeek),
                            if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle, priceCurrencyGoogle) else null,
                            if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle / 52f, priceCurrencyGoogle) else null
                        )
                    }
                }
                "weekly" -> {
                    text = String.format(
                        context.getString(R.string.week_n),
                        if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle, priceCurrencyGoogle) else null
                    )
                }
            }
        }
    }

    /**
     * Onboarding variant: the third attribute, per, picks what an annual product shows.
     */
    @BindingAdapter("app:onb_pro_skuDetails", "app:onb_pro_sku", "app:onb_pro_per")
    @JvmStatic
    fun TextView.bindOnbProSubscribeBtDes(allSkuDetails: List<ProductDetails>?, skuDetails: ProductDetails?, per: String?) {

        Timber.e("bindOnbProSubscribeBtDes ${!allSkuDetails.isNullOrEmpty()} || ${skuDetails != null} || ${skuDetails!!.oneTimePurchaseOfferDetails != null} || ${skuDetails.subscriptionOfferDetails != null}")
        if (allSkuDetails != null && allSkuDetails.isNotEmpty() && skuDetails.oneTimePurchaseOfferDetails != null
            || skuDetails.subscriptionOfferDetails != null
        ) {
            // The branch is chosen by product id alone, so the offer it reads has to be present
            // for that id.
            val priceGoogle = if (skuDetails.productId == "lifetime") ProUtils.priceCalculation(skuDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros) else ProUtils.priceCalculation(skuDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros)
            val priceCurrencyGoogle = ProUtils.priceCurrency(skuDetails)
            when (skuDetails.productId) {
                "lifetime" -> {
                    text = if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle, priceCurrencyGoogle) else null
                }
                "annual" -> {
                    // "priceMonth" divides the yearly price by 12 (60.0 gives 5.0). "year" and any
                    // other value show a fixed label instead of a price. Every branch except
                    // "priceYear" also forces the view to VISIBLE.
                    text = when(per) {
                        "priceMonth" -> {
                            visibility = View.VISIBLE
                            if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle / 12, priceCurrencyGoogle) else null
                        }
                        "priceYear" -> {
                            if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle, priceCurrencyGoogle) else null
                        }
                        "year" -> {
                            visibility = View.VISIBLE
                            context.getString(R.string.subscribe_mmaOnboarding_perYear)
                        }
                        else -> {
                            visibility = View.VISIBLE
                            context.getString(R.string.subscribe_mmaOnboarding_perMonth)
                        }
                    }
                }
                "weekly" -> {
                    text = if (priceCurrencyGoogle != null) ProUtils.priceFormat(priceGoogle, priceCurrencyGoogle)?.let { String.format(it) } else null
                }
            }
        }
    }

    /**
     * Shows a savings badge only for the "new_12months" or "annual" sku with a non-empty list, and
     * hides it with GONE otherwise.
     */
    @BindingAdapter("app:pro_priceSaveSkuDetails", "app:pro_priceSaveSku")
    @JvmStatic
    fun TextView.bindProSubscriptionPriceSave(skuDetails: List<ProductDetails>?, sku: String?) {
        val isSubscription = (sku == "new_12months" || sku == "annual")
        if (skuDetails != null && skuDetails.isNotEmpty() && isSubscription) {
            // The text is filled only once. Text that is already present is kept on later rebinds.
            if (text == null || text?.isEmpty() == true) {
                // The badge text needs both the yearly and the monthly product in the list, plus a
                // non-null savings value.
                val skuYear = skuDetails.find { it.productId == "new_12months" }
                val skuMonth = skuDetails.find { it.productId == "new_1month" }
                if (skuYear != null && skuMonth != null && ProUtils.goProCalcSavingsPriceWeekYear(
                        skuDetails
                    ) != null
                ) {
                    // The save string is uppercased and then used as a format template, with the
                    // savings number and a percent sign filled in.
                    text = String.format(
                        context.getString(R.string.save).uppercase(),
                        "${ProUtils.goProCalcSavingsPriceWeekYear(skuDetails)!! + 1}%"
                    )
                }
            }
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
