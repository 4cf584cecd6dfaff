/*
 * Tests DiscountReceiver's scheduling and its notification through Robolectric's shadows of
 * AlarmManager and NotificationManager. The first test schedules the alarm twice and hands the
 * scheduled intent to onReceive. It then reads the intent the notification opens. The second test
 * marks the user as paid through BillingStore and checks that onReceive posts nothing.
 */
package com.soldeto.go_pro.discount

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.soldeto.core.data.source.BillingRepository
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The discount offer: its alarm, at most once a day, and the notification it brings while unpaid. */
@RunWith(RobolectricTestRunner::class)
class DiscountReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Clears BillingStore, so a purchase from one test does not make the next test's user paid.
     */
    @After
    fun clearStore() = BillingStore.purchases.clear()

    @Test
    fun theAlarmBringsTheOfferThatOpensTheDiscountScreen() {
        DiscountReceiver.activateAlarm(app, DiscountReceiver.DISCOUNT_TYPE_WORKOUT, false)
        // single() fails unless exactly one alarm was set.
        val alarm = alarms.scheduledAlarms.single()
        // a second call the same day schedules nothing more
        DiscountReceiver.activateAlarm(app, DiscountReceiver.DISCOUNT_TYPE_WORKOUT, false)
        assertEquals(1, alarms.scheduledAlarms.size)

        // The PendingIntent's saved intent is what the alarm would deliver, so it is passed to
        // onReceive directly.
        val fired = shadowOf(alarm.operation).savedIntent
        DiscountReceiver().onReceive(app, fired)

        val offer = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals("com.soldeto.go_pro.discount.DiscountActivity", offer.component!!.className)
        assertEquals(DiscountReceiver.DISCOUNT_TYPE_WORKOUT, offer.getStringExtra(DiscountReceiver.DISCOUNT_TYPE))
    }

    @Test
    fun aPaidUserGetsNoOffer() {
        BillingStore.purchases.add(Purchase(arrayListOf("annual")))
        // the app restores the purchase the store holds
        (app as KodeinAware).kodein.direct.instance<BillingRepository>()
        shadowOf(Looper.getMainLooper()).idle()

        // Called with a null intent; the assertion expects no notification for a paid user.
        DiscountReceiver().onReceive(app, null)

        assertEquals(0, notifications.allNotifications.size)
    }
}
