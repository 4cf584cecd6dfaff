/*
 * Schedules and handles meal reminder alarms. activateAlarm walks a fixed set of request-code
 * slots, one per meal index. It sets a daily repeating alarm for each meal that has a reminder and
 * cancels the slot otherwise. onReceive looks the meal up by the id in the intent. If that meal is
 * still among the current meals, it shows a notification that opens the nutrition page and records
 * the notification in analytics.
 */
package com.soldeto.spartan.main.nutrition

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.AlarmUtil
import com.soldeto.core.util.NotificationUtil
import com.soldeto.core.util.analytics.AnalyticsNotificationUtil
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The meal reminders: each meal with a reminder time (NutritionMeal.notification, ms after
 * midnight) gets a daily alarm; the alarm shows a notification that opens the nutrition page.
 */
class NutritionReceiver : BroadcastReceiver(), KodeinAware {

    override lateinit var kodein: Kodein
    private val nutritionRepository: NutritionRepository by instance()
    private val notificationAnalytics: AnalyticsNotificationUtil by instance()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        // The container is assigned here, before either injected property is first read; reading
        // one earlier would hit the uninitialised lateinit.
        kodein = (context.applicationContext as KodeinAware).kodein
        // If the meal has been deleted since the alarm was set, or the details are not loaded, the
        // broadcast ends with nothing shown.
        val meal = nutritionRepository.nutritionDetails.value?.meals
            ?.firstOrNull { it.id == intent?.getStringExtra(EXTRA_MEAL_ID) } ?: return

        val mainIntent = ActivityNavigationUtil.getMainActivityIntent(context, MainActivity.PAGE_NUTRITION, false)
            .putExtra(context.getString(R.string.extraKey_notificationAnalytics), context.getString(R.string.extraValue_notificationNutrition))
        NotificationUtil.showNotification(
            context,
            mainIntent,
            context.getString(R.string.notification_mealReminder),
            String.format(context.getString(R.string.notification_mealReminderText), meal.name),
            "file:///android_asset/notification/nutrition_premium.png"
        )
        notificationAnalytics.notificationNutrition()
    }

    companion object {
        const val EXTRA_MEAL_ID = "meal_id"
        private const val RC_MEAL = 300
        private const val MAX_MEALS = 20

        /** Sets one daily alarm per meal with a reminder and cancels the others. */
        @JvmStatic
        fun activateAlarm(context: Context) {
            val repository = (context.applicationContext as KodeinAware).kodein.direct.instance<NutritionRepository>()
            val meals = repository.nutritionDetails.value?.meals.orEmpty()
            // Slots beyond the meal count are cancelled too, so alarms left by removed meals stop.
            // Meals past index 19 get no alarm.
            for (index in 0 until MAX_MEALS) {
                val meal = meals.getOrNull(index)
                val intent = Intent(context, NutritionReceiver::class.java).putExtra(EXTRA_MEAL_ID, meal?.id)
                if (meal?.notification != null) {
                    val time = meal.notificationCalendar
                    // If the calendar's time is at or before now, one day is added so the first
                    // alarm is not set in the past.
                    if (time.timeInMillis <= System.currentTimeMillis()) time.add(java.util.Calendar.DATE, 1)
                    // Request codes 300 to 319 identify the slots, so a later call replaces or
                    // cancels the same alarm.
                    AlarmUtil.setRepeatingAlarm(context, time, AlarmManager.INTERVAL_DAY, RC_MEAL + index, intent)
                } else {
                    AlarmUtil.cancelAlarm(context, RC_MEAL + index, intent)
                }
            }
        }
    }
}
