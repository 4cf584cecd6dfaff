/*
 * Robolectric tests of NotificationTrainingReceiver, created by reflection from the class the
 * manifest registers and called through onReceive directly. A boot broadcast must schedule a daily
 * repeating alarm. A delivery with no action must post one notification, titled with a general
 * reminder, or with the plan's day once a plan is active.
 */
package com.soldeto.workout_notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.workout.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTrainingReceiverTest {

    @get:Rule
    val rule = StandInServerRule()

    private val notifications get() = shadowOf(rule.app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The receiver the manifest registers, as the alarm (or the boot) delivers it. */
    private fun deliver(action: String? = null) {
        val intent = Intent(action).setClassName(rule.app, "com.soldeto.workout_notification.NotificationTrainingReceiver")
        // single() fails unless exactly one manifest receiver matches the intent.
        val name = rule.app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(rule.app, intent)
    }

    @Test
    fun bootSetsTheDailyReminderWhichShowsTheWorkoutReminder() {
        deliver(Intent.ACTION_BOOT_COMPLETED)
        val alarm = shadowOf(rule.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

        // With no action the receiver is delivered as the alarm would deliver it; idleUntil lets
        // the notification be posted after onReceive returns.
        deliver()
        rule.idleUntil { notifications.isNotEmpty() }
        val extras = notifications.single().extras
        assertEquals("Time for your workout", extras.getString("android.title"))
    }

    @Test
    fun withAnActivePlanTheReminderNamesThePlanDay() {
        val plan = rule.get<PlanRepository>().getTrainingPlans().first { it.name == "Starter" }
        // Marks the Starter plan active through the preferences before the reminder is delivered.
        rule.get<SharedPrefManager>().activatePlan(plan.autoId, true)

        deliver()
        rule.idleUntil { notifications.isNotEmpty() }
        assertEquals("Day 1", notifications.single().extras.getString("android.title"))
        assertNotNull(notifications.single().contentIntent)
    }
}
