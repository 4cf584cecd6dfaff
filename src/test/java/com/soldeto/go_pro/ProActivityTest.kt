/*
 * Drives ProActivity with Robolectric against a new StandInServer per test, with purchases taken
 * from BillingStore. prices reads the price cards from the list's adapter, and purchase reads the
 * current purchase from the application's BillingRepository. The first test clicks a card while
 * the store holds nothing and expects no purchase and no screen change. The second puts a purchase
 * in the store before the click and expects it to be read as paid and MainActivity to start.
 */
package com.soldeto.go_pro

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.go_pro.a.ProAItemPrice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

/** The paywall (ProActivity, the list paywall ProAFragment) over the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.stop()
        // Otherwise purchases added by a test would stay in BillingStore and reach the next test.
        BillingStore.purchases.clear()
    }

    /**
     * Runs every task queued on the main looper, so the screen reflects updates posted to it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun prices(activity: ProActivity): List<ProAItemPrice> {
        val list = activity.findViewById<RecyclerView>(R.id.proCList)
        return (list.adapter as ListItemAdapter).items.filterIsInstance<ProAItemPrice>()
    }

    private val purchase get() = (app as KodeinAware).kodein.direct.instance<BillingRepository>().purchase

    @Test
    fun paywallShowsTheStoreProductsAndAPurchaseAttemptStaysUnpaid() {
        val activity = Robolectric.buildActivity(ProActivity::class.java).setup().get()
        idle()

        val cards = prices(activity)
        // The yearly product is listed before the monthly one.
        assertEquals(listOf("new_12months", "new_1month"), cards.map { it.sku.productId })

        // The card at adapter position 5 is the one showing $59.99.
        val card = activity.findViewById<RecyclerView>(R.id.proCList).findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals("$59.99", card.findViewWithTag<TextView>("binding_2").text.toString())
        card.performClick()
        idle()

        assertNull(purchase.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aPurchaseTheStoreHoldsIsReadAsPaidAndLeavesThePaywall() {
        val activity = Robolectric.buildActivity(ProActivity::class.java).setup().get()
        idle()
        // Added after setup, so the store holds the purchase at the moment the card is clicked.
        BillingStore.purchases.add(Purchase(arrayListOf("new_12months")))

        activity.findViewById<RecyclerView>(R.id.proCList).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()

        assertNotNull(purchase.value)
        assertEquals("com.soldeto.spartan.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
