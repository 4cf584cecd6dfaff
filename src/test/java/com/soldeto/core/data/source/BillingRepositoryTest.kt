/*
 * Checks that purchases held by BillingStore reach the server only after a user signs in, and only
 * once. The test restores three times: before signing in, after signing in, and again after that.
 * Each time it reads the recorded products back through Hawk.
 */
package com.soldeto.core.data.source

import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.soldeto.workout.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The purchases the store holds go to the stand-in server once, for a signed-in user only. */
@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {

    @get:Rule
    val rule = StandInServerRule()

    @After
    fun clearStore() = BillingStore.purchases.clear()

    /**
     * An empty list when nothing has been recorded under "purchases".
     */
    private val recorded get() = Hawk.get("purchases", emptyList<String>())

    @Test
    fun aRestoredPurchaseIsRecordedOnTheServerOnceSignedIn() {
        val billing = rule.get<BillingRepository>()
        BillingStore.purchases.add(Purchase(arrayListOf("new_12months")))
        billing.restorePurchases()
        // A fixed wait gives any background send time to happen before asserting that nothing
        // arrived.
        Thread.sleep(300)
        assertEquals(emptyList<String>(), recorded) // nobody signed in

        runBlocking { rule.get<UserRepository>().auth("GOOGLE", "g-1", "Ann", "Lee", "", "ann@example.com") }
        billing.restorePurchases()
        rule.idleUntil { recorded.isNotEmpty() }
        // A third restore, made after the record exists, must not add the product again, so the
        // list stays at one entry.
        billing.restorePurchases()
        Thread.sleep(300)
        assertEquals(listOf("new_12months"), recorded)
    }
}
