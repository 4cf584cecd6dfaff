/*
 * Sends analytics to Mixpanel. The constructor gets the MixpanelAPI instance for the token and
 * registers super properties that go with every later tracked event. After that, event forwards
 * named events, user ties the session and people profile to a Profile and writes its traits,
 * trackRevenue records charges from Play Billing product details, and flush pushes queued data.
 * The dollar-prefixed keys in the companion are the property names written to Mixpanel.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import android.text.format.DateFormat
import com.android.billingclient.api.ProductDetails
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.Profile
import java.util.Date
import org.json.JSONObject

class MixpanelUtil(context: Context) {

    private val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    /**
     * Obtained once per MixpanelUtil, and every method below goes through it.
     */
    private var mixpanel: MixpanelAPI = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)

    companion object {
        const val SUPER_PROP_APP = "\$app"
        const val SUPER_PROP_CONTENT_VERSION = "\$content_version"

        const val USER_PROP_EMAIL = "\$email"
        const val USER_PROP_AVATAR = "\$avatar"
        const val USER_PROP_NAME = "\$name"
        const val USER_PROP_SURNAME = "\$surname"
        const val USER_PROP_GENDER = "\$gender"
        const val USER_PROP_GOAL = "\$goal"
        const val USER_PROP_LEVEL = "\$level"
        const val USER_PROP_EQUIPMENT = "\$equipment"
        const val USER_PROP_DATE = "\$date_of_birth"
        const val USER_PROP_HEIGHT = "\$height"
        const val USER_PROP_WEIGHT = "\$weight"
        const val USER_PROP_PRO = "\$pro"
        const val USER_PROP_EXP_VARIANT = "\$exp_variant"
        const val USER_PROP_CP_LIMIT = "\$cp_limit"

        // Custom properties
        const val REVENUE_PROP_SKU = "\$sku"
        const val REVENUE_PROP_SCREEN = "\$screen"
    }

    init {
        mixpanel.registerSuperProperties(JSONObject()
            .apply {
                put(SUPER_PROP_APP, context.getString(R.string.appIdentifier))
                // Content version takes the value stored in Hawk under the configured key and
                // falls back to the bundled integer resource, widened to Long so the default has
                // the same type.
                put(SUPER_PROP_CONTENT_VERSION, Hawk.get(context.getString(R.string.hawk_contentVersion), context.resources.getInteger(R.integer.contentVersion).toLong()))
            })
    }

    fun event(event: String, props: JSONObject?) {
        mixpanel.track(event, props)
    }

    fun user(profile: Profile, isPro: Boolean) {
        // Both the event distinct id and the people profile are bound to profile.id before set, so
        // the properties below land on that user's profile.
        mixpanel.identify(profile.id)
        mixpanel.people.identify(profile.id)

        mixpanel.people.set(JSONObject()
            .apply {
                put(USER_PROP_EMAIL, profile.email)
                put(USER_PROP_AVATAR, profile.image)
                put(USER_PROP_NAME, profile.name)
                put(USER_PROP_SURNAME, profile.surname)
                // org.json removes a key whose value is null, so a missing sex leaves gender unset
                // rather than stored as null.
                put(USER_PROP_GENDER, profile.sex?.lowercase())
                put(USER_PROP_GOAL, AnalyticsOnboardingUtil.getProfileGoal(profile.goal))
                put(USER_PROP_LEVEL, Analytics.getProfileLevel(profile.level))
                put(USER_PROP_EQUIPMENT, Analytics.formatStringArray(profile.equipment))
                // Birthday is epoch millis and is written only when present, formatted in the
                // device time zone; for example, 0 read in UTC gives 1970-01-01 00:00:00.
                profile.bday?.let { date -> put(USER_PROP_DATE, DateFormat.format("yyyy-MM-dd HH:mm:ss", Date(date))) }
                put(USER_PROP_HEIGHT, profile.height)
                put(USER_PROP_PRO, isPro)
                put(USER_PROP_EXP_VARIANT, profile.analyticsExperimentVariant)
                put(USER_PROP_CP_LIMIT, profile.cpLimit)
            })
    }

    fun clearUser() {
    }

    fun trackRevenue(skuDetails: ProductDetails, subscriptionScreen: String?) {
        // Subscriptions charge the first pricing phase of the first offer, and micros are divided
        // by a million, so 4990000 becomes 4.99.
        if (skuDetails.subscriptionOfferDetails != null) {
            mixpanel.people.trackCharge(
                skuDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1000000.toDouble(),
                JSONObject()
                    .apply {
                        put(REVENUE_PROP_SKU, skuDetails.productId)
                        put(REVENUE_PROP_SCREEN, subscriptionScreen)
                    })
        }
        // This check is separate from the subscription one, so a product carrying both kinds of
        // offer records two charges.
        if (skuDetails.oneTimePurchaseOfferDetails != null) {
            mixpanel.people.trackCharge(
                skuDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / 1000000.toDouble(),
                JSONObject()
                    .apply {
                        put(REVENUE_PROP_SKU, skuDetails.productId)
                        put(REVENUE_PROP_SCREEN, subscriptionScreen)
                    })
        }
    }

    fun flush() {
        mixpanel.flush()
    }
}
