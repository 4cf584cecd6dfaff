/*
 * Binding adapters for the upgrade screen that choose colours, titles, visibility and price texts
 * from the type and the product list. price finds a product by id, takes its first offer's first
 * pricing phase, and returns the amount from ProUtils.priceCalculation with the currency code.
 * offer applies price to annual_discount or annual by type, and the other adapters format those
 * results.
 */
package com.soldeto.go_pro.upgrade

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.android.billingclient.api.ProductDetails
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.soldeto.go_pro.ProUtils
import com.soldeto.go_pro.R

/**
 * The upgrade offer (weekly subscriber to annual): typeUpgrade is UpgradePlanFragment's
 * "upgrade" (sku annual) or "upgrade_discount" (sku annual_discount, shown against the annual price).
 */
object UpgradeBinding {

    /**
     * Any other type, null included, counts as the plain upgrade.
     */
    private fun isDiscount(type: String?) = type == UpgradePlanFragment.TYPE_UPGRADE_DISCOUNT

    private fun price(products: List<ProductDetails>?, id: String): Pair<Float, String>? {
        // Returns null when the list is null, when no product has the id, or when that product has
        // no offer or pricing phase. The adapters then clear or hide their text.
        val phase = products?.firstOrNull { it.productId == id }?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return null
        return ProUtils.priceCalculation(phase.priceAmountMicros) to phase.priceCurrencyCode
    }

    /** The offered annual product's price. */
    private fun offer(products: List<ProductDetails>?, type: String?) =
        price(products, if (isDiscount(type)) "annual_discount" else "annual")

    @JvmStatic
    @BindingAdapter("app:upgrade_background")
    fun bindingUpgradeBackground(view: MaterialCardView, type: String?) {
        view.setCardBackgroundColor(ContextCompat.getColor(view.context, if (isDiscount(type)) R.color.premium else R.color.cardBgLight))
    }

    @JvmStatic
    @BindingAdapter("app:upgrade_title")
    fun bindingUpgradeTitle(view: MaterialTextView, type: String?) {
        view.setText(if (isDiscount(type)) R.string.upgrade_twentyFiveOff else R.string.annual)
    }

    /** The was/now prices show only with the discount. */
    @JvmStatic
    @BindingAdapter("app:upgrade_visibility")
    fun bindingUpgradeVisibility(view: MaterialTextView, type: String?) {
        view.visibility = if (isDiscount(type)) View.VISIBLE else View.GONE
    }

    /** view: "weekly_price" (the weekly product), "yearly_price" (the offer per year and week) or "was_price" (the annual price). */
    @JvmStatic
    @BindingAdapter("app:upgrade_view", "app:upgrade_skuDetails", "app:upgrade_type")
    fun bindingUpgradeStringFormat(textView: TextView, view: String, products: List<ProductDetails>?, type: String?) {
        val context = textView.context
        // An unknown view name, or a missing price, sets null text and so clears the view.
        textView.text = when (view) {
            UpgradePlanFragment.VIEW_WEEKLY_PRICE -> price(products, "weekly")?.let {
                String.format(context.getString(R.string.week_n), ProUtils.priceFormat(it.first, it.second))
            }
            UpgradePlanFragment.VIEW_YEARLY_PRICE -> offer(products, type)?.let {
                // The per-week figure is the yearly amount divided by 52, so an offer of 52.00
                // shows 1.00 a week.
                String.format(context.getString(R.string.perWeek), ProUtils.priceFormat(it.first, it.second),
                    ProUtils.priceFormat(it.first / 52f, it.second))
            }
            // The was price always comes from the plain annual product, whatever the type.
            UpgradePlanFragment.VIEW_WAS_PRICE -> price(products, "annual")?.let { ProUtils.priceFormat(it.first, it.second) }
            else -> null
        }
    }

    /** What the offer saves against a year of the weekly subscription. */
    @JvmStatic
    @BindingAdapter("app:upgrade_priceSaveSkuDetails", "app:upgrade_priceSaveType")
    fun bindUpgradePriceSave(textView: TextView, products: List<ProductDetails>?, type: String?) {
        val year = offer(products, type)?.first
        val week = price(products, "weekly")?.first
        // Hiding when the weekly price is 0 or less also keeps the division below from dividing by
        // zero.
        if (year == null || week == null || week <= 0f) {
            textView.visibility = View.GONE
            return
        }
        // Savings are 100 minus the offer as a percent of 52 weekly payments. A year of 26.00 and
        // a week of 1.00 give 100 - 2600/52 = 50, shown as 50%, and toInt drops any fraction.
        textView.text = String.format(textView.context.getString(R.string.save), "${(100 - year * 100 / (week * 52)).toInt()}%")
        textView.visibility = View.VISIBLE
    }
}
