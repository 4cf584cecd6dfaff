/*
 * Sends four analytics events with no parameters through the Kodein-supplied Analytics: a plain
 * event and an "open" event for each of nutrition and workout notifications. Each method is a
 * single call, with no shared state and no required order.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import com.soldeto.core.data.source.local.SharedPrefManager
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AnalyticsNotificationUtil(context: Context) : KodeinAware {
    override val kodein: Kodein by kodein(context)

    private val analytics: Analytics by instance()
    val prefManager: SharedPrefManager by instance()

    fun notificationNutrition() {
        analytics.event(EVENT_NOTIFICATION_NUTRITION)
    }

    fun notificationWorkout() {
        analytics.event(EVENT_NOTIFICATION_WORKOUT)
    }

    fun notificationNutritionOpen() {
        analytics.event(EVENT_NOTIFICATION_NUTRITION_OPEN)
    }

    fun notificationWorkoutOpen() {
            analytics.event(EVENT_NOTIFICATION_WORKOUT_OPEN)
    }

    /**
     * The _open names are separate event names, so reports count them apart from the plain
     * notification events.
     */
    companion object {
        const val EVENT_NOTIFICATION_WORKOUT="notification_workout"
        const val EVENT_NOTIFICATION_NUTRITION="notification_nutrition"

        const val EVENT_NOTIFICATION_WORKOUT_OPEN="notification_workout_open"
        const val EVENT_NOTIFICATION_NUTRITION_OPEN="notification_nutrition_open"
    }
}
