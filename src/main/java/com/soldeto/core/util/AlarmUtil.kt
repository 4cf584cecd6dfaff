/*
 * Schedules, repeats, cancels and checks broadcast alarms through the system AlarmManager,
 * building the PendingIntent from the caller's context, request code and intent so that later
 * calls with the same values refer to the same pending broadcast. setAlarm fires once at the exact
 * wall-clock time and wakes the device; setRepeatingAlarm fires at the start time and then every
 * interval milliseconds. cancelAlarm and alarmExists only find an alarm when given the same
 * request code and an intent matching the scheduled one by Intent.filterEquals, which ignores
 * extras. When the alarm service is unavailable, the scheduling and cancelling calls do nothing.
 */
package com.soldeto.core.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import java.util.Calendar
import timber.log.Timber

object AlarmUtil {

    fun setAlarm(context: Context, activationTime: Calendar, requestCode: Int, broadcastIntent: Intent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        Timber.e("setAlarm ${broadcastIntent.getStringExtra("discount_type")}")

        // The let block runs only when the cast succeeded, so a missing AlarmManager means nothing
        // is scheduled and nothing is logged.
        alarmManager?.let {
            AlarmManagerCompat.setExact(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                activationTime.timeInMillis,
                getPendingIntent(context, requestCode, broadcastIntent)
            )

            Timber.e("Notification Activated")
        }
    }

    fun setRepeatingAlarm(context: Context, activationTime: Calendar, interval: Long, requestCode: Int, broadcastIntent: Intent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        alarmManager?.let {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, activationTime.timeInMillis, interval, getPendingIntent(context, requestCode, broadcastIntent))
        }
    }

    fun cancelAlarm(context: Context, requestCode: Int, broadcastIntent: Intent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        alarmManager?.let {
            alarmManager.cancel(getPendingIntent(context, requestCode, broadcastIntent))
        }
    }

    /**
     * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's extras, so
     * rescheduling with new extras updates it instead of adding a second one; FLAG_IMMUTABLE
     * exists only from API 23, hence the version branch.
     */
    private fun getPendingIntent(context: Context, requestCode: Int, broadcastIntent: Intent): PendingIntent =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.getBroadcast(
                context,
                requestCode,
                broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            else -> PendingIntent.getBroadcast(
                context,
                requestCode,
                broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    /**
     * FLAG_NO_CREATE returns null instead of creating a PendingIntent when none matches, so the
     * result is true only while the system still holds a matching one for this request code.
     */
    fun alarmExists(context: Context, requestCode: Int, broadcastIntent: Intent) =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> PendingIntent.getBroadcast(
                context,
                requestCode,
                broadcastIntent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) != null
            else -> PendingIntent.getBroadcast(
                context,
                requestCode,
                broadcastIntent,
                PendingIntent.FLAG_NO_CREATE
            ) != null
        }
}
