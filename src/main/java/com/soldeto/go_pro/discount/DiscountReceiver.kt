/*
 * Decides when a discount notification is scheduled and whether it is shown. activateAlarm saves
 * the current time in Hawk storage and sets an alarm for this receiver five minutes ahead. It does
 * this at most once per 24 hours, and only when the caller is not known to be subscribed. When the
 * alarm fires, onReceive gets the billing and workout repositories from the application's Kodein
 * container. It posts the notification only if there is no purchase and no active workout. The
 * discount type travels as the DISCOUNT_TYPE extra from the alarm intent into the notification's
 * pending intent and its analytics event.
 */
package com.soldeto.go_pro.discount

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.WorkoutRepository
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.AlarmUtil
import com.soldeto.core.util.NotificationUtil
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.analytics.AnalyticsDiscountUtil
import com.soldeto.go_pro.R
import java.util.Calendar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Receiver that shows the discount notification
 */
class DiscountReceiver : BroadcastReceiver(), KodeinAware {

    /**
     * This is looked up lazily from kodein, so it can only be read after onReceive has assigned
     * kodein.
     */
    private val discountAnalytics: AnalyticsDiscountUtil by instance()
    override lateinit var kodein: Kodein

    override fun onReceive(context: Context?, intent: Intent?) {


        if (context != null) {

            // The application context must implement KodeinAware, or this cast throws. Assigning
            // kodein before any delegated value is read is what lets the instance() lookups below
            // resolve.
            kodein = (context.applicationContext as KodeinAware).kodein

            val billingRepository: BillingRepository by instance()
            val workoutRepository: WorkoutRepository by instance()
            val analytics: Analytics by instance()

            Timber.e("onReceive: ${workoutRepository.isWorkoutActive.value}")

            // A null workout value counts as inactive, so only an explicit true holds the
            // notification back.
            if (billingRepository.purchase.value == null &&
                workoutRepository.isWorkoutActive.value != true){
                Timber.e("onReceive: ${intent?.getStringExtra(DISCOUNT_TYPE)}")
                // If the intent or its extra is missing, the type falls back to onboarding.
                val discountType = intent?.getStringExtra(DISCOUNT_TYPE) ?: DISCOUNT_TYPE_ONBOARDING
                val pendingIntent = ActivityNavigationUtil.getDiscountIntent(context, discountType)
                val title = context.getString(R.string.upgrade_twentyFiveOff)
                val action = context.getString(R.string.claimOffer_saveNow)

                // Only the nutrition type gets its own asset image; the onboarding and workout
                // types share the general one.
                val image = if(discountType == DISCOUNT_TYPE_NUTRITION)
                    "file:///android_asset/notification/nutrition_premium.png"
                else
                    "file:///android_asset/notification/premium.png"
                NotificationUtil.showNotification(context, pendingIntent, title, action, image)


                Timber.e("SHOW Notifications $discountType")

                discountAnalytics.discountNotification(discountType)
            }

        }
    }

    companion object {

        /**
         * This same request code is passed to AlarmUtil.setAlarm on every scheduling call.
         */
        private const val ALARM = 1

        /**
         * This key is also read by DiscountFragment from its activity's intent.
         */
        const val DISCOUNT_TYPE = "discount_type"
        const val DISCOUNT_TYPE_ONBOARDING = "discount_onboarding"
        const val DISCOUNT_TYPE_WORKOUT = "discount_workout"
        const val DISCOUNT_TYPE_NUTRITION = "discount_nutrition"

        /**
         * Schedules the discount notification in 5 minutes, at most once a day, unless subscribed
         */
        fun activateAlarm(context: Context, type: String, isSubscribed: Boolean?) {

            Timber.e("activateAlarm: $type")
            // A null subscription state is treated as not subscribed.
            if (isSubscribed != true) {
                val time: Long? = Hawk.get(
                    context.getString(R.string.hawk_discountNotification), null)
                val timeDiff = System.currentTimeMillis() - (time ?: 0L)
                Timber.e("activateAlarm: $timeDiff")
                // 86,400,000 ms is 24 hours. For example, a time saved 25 hours ago gives a
                // difference of 90,000,000 ms, so a new alarm is set. A time saved 3 hours ago
                // gives 10,800,000 ms, so nothing is scheduled.
                if (time == null || timeDiff > 86400000L) {


                    // The timestamp is saved before the alarm is set. The 24-hour window therefore
                    // counts from scheduling, even when onReceive later declines to show the
                    // notification.
                    Hawk.put(
                        context.getString(R.string.hawk_discountNotification),
                        System.currentTimeMillis()
                    )

                    val timerTime = Calendar.getInstance()
                    // The alarm time is five minutes after the current time.
                    timerTime.add(Calendar.MINUTE, 5)

                    val intent = Intent(context, DiscountReceiver::class.java)
                    intent.putExtra(DISCOUNT_TYPE, type)
                    Timber.e("activateAlarm a ${intent.getStringExtra(DISCOUNT_TYPE)}")
                    AlarmUtil.setAlarm(context, timerTime, ALARM,
                        intent)

                    Timber.e("SHOW activateAlarm")
                }
            }
        }
    }

}
