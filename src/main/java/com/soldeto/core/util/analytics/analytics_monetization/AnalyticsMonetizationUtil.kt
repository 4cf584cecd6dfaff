/*
 * Turns monetisation screen actions into Analytics events. Each method picks an event name from
 * the companion and packs its arguments into a Bundle of parameters. Analytics is resolved from
 * the Kodein container reached through the context on first use, so callers only need to construct
 * this class with a Context.
 */
package com.soldeto.core.util.analytics.analytics_monetization

import android.content.Context
import androidx.core.os.bundleOf
import com.soldeto.core.util.analytics.Analytics
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AnalyticsMonetizationUtil(context: Context): KodeinAware {

    override val kodein by kodein(context)

    private val analytics: Analytics by instance()

    companion object {
        const val MONETIZATION_EVENT_DISPLAYED = "monetisation_displayed"
        const val MONETIZATION_EVENT_SCROLLED = "monetisation_scroll"
        const val MONETIZATION_EVENT_USER_SCROLL = "user_scroll"
        const val MONETIZATION_EVENT_REVIEWS_SCROLLED = "monetisation_review_scroll"
        const val MONETIZATION_EVENT_USER_REVIEWS_SCROLL = "user_reviews_scroll"
        const val MONETIZATION_EVENT_PRODUCT = "get_product"
        const val MONETIZATION_EVENT_COMPLETED = "monetisation_completed"
        const val MONETIZATION_VALUE_COMPLETED_SKIP = "skip"
        const val MONETIZATION_VALUE_COMPLETED_PURCHASED = "purchased"
    }

    fun monetisationDisplayed() {
        analytics.event(MONETIZATION_EVENT_DISPLAYED)
    }

    /**
     * The raw percentage goes in under "percent", so 75 yields percent=75, and no range check is
     * made.
     */
    fun monetisationPercentScrolled(percentage: Int) {
        analytics.event(MONETIZATION_EVENT_SCROLLED, bundleOf("percent" to percentage))
    }

    fun monetisationReviewsPercentScrolled(percentage: Int) {
        analytics.event(MONETIZATION_EVENT_REVIEWS_SCROLLED, bundleOf("percent" to percentage))
    }

    fun monetisationGetProduct(product: String, time: Long?) {
        analytics.event(MONETIZATION_EVENT_PRODUCT, bundleOf("id" to product, "time_point" to time))
    }

    /**
     * Skip and purchase share one event name. The "type" value and the presence of "position" or
     * "id" tell them apart, and a null time is still put as a null entry.
     */
    fun monetisationCompletedSkip(type: String, position: Int, time: Long?) {
        analytics.event(MONETIZATION_EVENT_COMPLETED, bundleOf("type" to type, "position" to position, "time_point" to time))
    }

    fun monetisationCompletedPurchased(type: String, product: String, time: Long?) {
        analytics.event(MONETIZATION_EVENT_COMPLETED, bundleOf("type" to type, "id" to product, "time_point" to time))
    }

    /**
     * The whole list is stored as one "packages" value rather than sent as one event per entry.
     */
    fun monetisationScroll(scrollPercentEvents: List<JSONObject>) {
        analytics.event(MONETIZATION_EVENT_USER_SCROLL, bundleOf("packages" to scrollPercentEvents))
    }

    fun monetisationReviewsScroll(scrollPercentEvents: List<JSONObject>?) {
        analytics.event(MONETIZATION_EVENT_USER_REVIEWS_SCROLL, bundleOf("packages" to scrollPercentEvents))
    }
}
