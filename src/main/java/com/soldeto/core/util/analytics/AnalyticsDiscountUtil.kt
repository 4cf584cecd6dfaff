/*
 * Reports discount activity through the injected Analytics. For each action, a method maps a
 * discount type to one of three event names and sends it, and the back and claim actions also
 * attach a duration. Workout and nutrition types get their own events. Any other type, including
 * null and the onboarding type, falls to the onboarding event.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.soldeto.core.data.source.local.SharedPrefManager
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AnalyticsDiscountUtil(context: Context) : KodeinAware {

    override val kodein by kodein(context)

    private val analytics: Analytics by instance()

    val prefManager: SharedPrefManager by instance()

    /**
     * The type strings equal the plain discount event names. For workout or nutrition, the event
     * sent here is therefore the type string itself, e.g. discount_workout.
     */
    fun discount(type: String?) {
        analytics.event(
            when (type) {
                DISCOUNT_TYPE_WORKOUT -> EVENT_DISCOUNT_WORKOUT
                DISCOUNT_TYPE_NUTRITION -> EVENT_DISCOUNT_NUTRITION
                else -> EVENT_DISCOUNT_ONBOARDING
            }
        )
    }

    fun discountNotification(type: String) {
        analytics.event(
            when (type) {
                DISCOUNT_TYPE_WORKOUT -> EVENT_DISCOUNT_NOTIFICATION_WORKOUT
                DISCOUNT_TYPE_NUTRITION -> EVENT_DISCOUNT_NOTIFICATION_NUTRITION
                else -> EVENT_DISCOUNT_NOTIFICATION_ONBOARDING
            }
        )
    }

    /**
     * Duration goes under PROP_DURATION, and a null duration is stored as a null entry.
     * Analytics.event strips this key before its Facebook call, so only Firebase and Mixpanel
     * receive it.
     */
    fun discountBack(type: String?, duration: Long?) {
        analytics.event(
            when (type) {
                DISCOUNT_TYPE_WORKOUT -> EVENT_DISCOUNT_BACK_WORKOUT
                DISCOUNT_TYPE_NUTRITION -> EVENT_DISCOUNT_BACK_NUTRITION
                else -> EVENT_DISCOUNT_BACK_ONBOARDING
            },
            bundleOf(
                Analytics.PROP_DURATION to duration
            )
        )
    }

    fun discountClaim(type: String?, duration: Long?) {
        analytics.event(
            when (type) {
                DISCOUNT_TYPE_WORKOUT -> EVENT_DISCOUNT_CLAIM_WORKOUT
                DISCOUNT_TYPE_NUTRITION -> EVENT_DISCOUNT_CLAIM_NUTRITION
                else -> EVENT_DISCOUNT_CLAIM_ONBOARDING
            },
            bundleOf(
                Analytics.PROP_DURATION to duration
            )
        )
    }

    companion object {
        const val EVENT_DISCOUNT_ONBOARDING = "discount_onboarding"
        const val EVENT_DISCOUNT_NUTRITION = "discount_nutrition"
        const val EVENT_DISCOUNT_WORKOUT = "discount_workout"

        const val EVENT_DISCOUNT_NOTIFICATION_ONBOARDING = "discount_notification_onboarding"
        const val EVENT_DISCOUNT_NOTIFICATION_NUTRITION = "discount_notification_nutrition"
        const val EVENT_DISCOUNT_NOTIFICATION_WORKOUT = "discount_notification_workout"

        const val EVENT_DISCOUNT_BACK_ONBOARDING = "discount_back_onboarding"
        const val EVENT_DISCOUNT_BACK_NUTRITION = "discount_back_nutrition"
        const val EVENT_DISCOUNT_BACK_WORKOUT = "discount_back_workout"

        const val EVENT_DISCOUNT_CLAIM_ONBOARDING = "discount_claim_onboarding"
        const val EVENT_DISCOUNT_CLAIM_NUTRITION = "discount_claim_nutrition"
        const val EVENT_DISCOUNT_CLAIM_WORKOUT = "discount_claim_workout"

        /**
         * DISCOUNT_TYPE_ONBOARDING is never matched by name. It reaches the onboarding events only
         * through the else branches.
         */
        const val DISCOUNT_TYPE_ONBOARDING = "discount_onboarding"
        const val DISCOUNT_TYPE_NUTRITION = "discount_nutrition"
        const val DISCOUNT_TYPE_WORKOUT = "discount_workout"
    }
}
