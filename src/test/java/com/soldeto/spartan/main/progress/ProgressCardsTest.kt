/*
 * Launches the app with StandInServerRule's imported content, then looks for progress-page cards
 * by their text, taps them and launches whatever activity each tap started, so each test can
 * assert on the opened screen. Workouts are logged through LogRepository before the app starts, so
 * the history and badges screens read those entries. Billing purchases live in the static
 * BillingStore, which is emptied after every test. A RecyclerView only binds rows once it has been
 * given a size, so find() measures and lays the list out on every poll.
 */
package com.soldeto.spartan.main.progress

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.go_pro.discount.weekly.unlock.DiscountUnlockedWeeklyActivity
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainActivity
import com.soldeto.workout.StandInServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The progress page's history, badges and weekly-discount cards show and open their screens with what the run stored. */
@RunWith(RobolectricTestRunner::class)
class ProgressCardsTest {

    @get:Rule
    val rule = StandInServerRule()

    /**
     * BillingStore.purchases is shared across tests, so a purchase added in one test would
     * otherwise mark later users as paid.
     */
    @After
    fun clearStore() = BillingStore.purchases.clear()

    /** Two workouts logged, an hour apart; returns their names, oldest first. */
    private fun logTwo(): List<String> {
        // Only the imported workouts with app ids 101 and 102 are taken; the order of the list
        // that is returned follows the DAO's order.
        val workouts = rule.get<AppDatabase>().workoutDao().getWorkouts().filter { it.appId == 101L || it.appId == 102L }
        // Durations of 600000 ms × (i + 1) give 10:00 and 20:00, start times are an hour apart,
        // and the notes are "note 0" and "note 1".
        workouts.forEachIndexed { i, w -> rule.get<LogRepository>().add(w.id!!, 600_000L * (i + 1), 1_700_000_000_000L + 3_600_000L * i, "note $i", false) }
        return workouts.map { it.name }
    }

    /** Starts the app (a returning user lands on the progress page); the progress page's views that show text, once shown. */
    private fun find(text: String, main: Activity = rule.launch(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!)): ArrayList<View> {
        // The main screen's progress list; the app is started by the default argument before this
        // line runs.
        val list = main.findViewById<RecyclerView>(R.id.list)
        val found = ArrayList<View>()
        rule.idleUntil {
            // Without a real window the RecyclerView has no size and binds no rows; a layout 6000
            // tall makes the lower cards exist too.
            list.measure(0, 0); list.layout(0, 0, 1000, 6000)
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        return found
    }

    /** Taps the progress page's card that shows the text. */
    private fun tapCard(text: Int, vararg args: Any): Activity {
        // The token is stored before the app starts so that the main screen opens for a signed-in
        // user.
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        var card = find(rule.app.getString(text, *args)).first()
        // The matching view is usually a label inside the card, so the walk climbs to the first
        // clickable ancestor.
        while (!card.isClickable) card = card.parent as View
        // Empties the queue of started activities so that the next one read is the one the tap
        // started.
        while (rule.nextStarted() != null) Unit
        card.performClick()
        return rule.launch(shadowOf(rule.app).nextStartedActivity)
    }

    /**
     * Reads the row text with the given id from each direct child of the list; mapNotNull skips
     * children that have no such view.
     */
    private fun texts(group: ViewGroup, id: Int) = (0 until group.childCount).mapNotNull { group.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theHistoryCardListsTheLoggedWorkoutsNewestFirst() {
        val names = logTwo()
        val history = tapCard(R.string.progress_history)
        val list = history.findViewById<ViewGroup>(com.soldeto.workout_history.R.id.list)
        // The newest first order puts the workout logged an hour later (i = 1) on top, followed by
        // its 20:00 duration and "note 1".
        assertEquals(names.reversed(), texts(list, com.soldeto.workout_history.R.id.tvName))
        assertEquals(listOf("20:00", "10:00"), texts(list, com.soldeto.workout_history.R.id.tvDuration))
        assertEquals(listOf("note 1", "note 0"), texts(list, com.soldeto.workout_history.R.id.tvNote))
    }

    @Test
    fun theBadgesCardShowsTheBadgeForTheCountEarned() {
        logTwo()
        // Two logged workouts earn the badge whose card text is badges_earned formatted with 1.
        val badges = tapCard(com.soldeto.badges.R.string.badges_earned, 1) // the card names the badge the two earned
        val rows = texts(badges.findViewById(com.soldeto.badges.R.id.list), com.soldeto.badges.R.id.tvBadge)
        // Eight badge rows: the first is the earned one and the second is the next locked one,
        // formatted with 5.
        assertEquals(8, rows.size)
        assertEquals(badges.getString(com.soldeto.badges.R.string.badges_earned, 1), rows[0])
        assertEquals(badges.getString(com.soldeto.badges.R.string.badges_locked, 5), rows[1])
        assertTrue(badges.assets.list("badges")!!.contains("badge_500.png"))
    }

    @Test
    fun theDiscountCardLeadsThroughTheTimerToTheOfferThatLeavesTheUserUnpaid() {
        val weekly = tapCard(com.soldeto.go_pro.R.string.discountWeekly_title)
        weekly.findViewById<View>(com.soldeto.go_pro.R.id.clCard).performClick()
        rule.idleUntil { weekly.findViewById<View>(com.soldeto.go_pro.R.id.tvTimer) != null }
        // A fresh timer reads 167 hours and 59 minutes, which is under a minute short of one week
        // (168 hours).
        assertTrue(weekly.findViewById<TextView>(com.soldeto.go_pro.R.id.tvTimer).text.startsWith("167:59:"))
        weekly.findViewById<View>(com.soldeto.go_pro.R.id.btOffer).performClick()
        val offer = rule.launch<DiscountUnlockedWeeklyActivity>(shadowOf(rule.app).nextStartedActivity)
        assertEquals("$59.99", offer.findViewById<TextView>(com.soldeto.go_pro.R.id.tvWas).text.toString())
        assertEquals("$44.99 per year ($0.87 per week)", offer.findViewById<TextView>(com.soldeto.go_pro.R.id.tvPrice).text.toString())
        offer.findViewById<View>(com.soldeto.go_pro.R.id.cvPrice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the price leaves no purchase recorded and starts no further screen, so the user
        // stays unpaid.
        assertNull(rule.get<BillingRepository>().purchase.value)
        assertNull(rule.nextStarted())
    }

    @Test
    fun aPaidUserGetsNoDiscountCard() {
        // Added before the app starts, so the app finds the purchase on its first launch.
        BillingStore.purchases.add(Purchase(arrayListOf("new_12months")))
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        find(rule.app.getString(R.string.progress_badges))
        var next = shadowOf(rule.app).nextStartedActivity // the restored purchase starts the main screen anew
        // Skips any other started screens until the restarted main screen is found; the !! fails
        // if the queue runs out first.
        while (next.component!!.className != MainActivity::class.java.name) next = shadowOf(rule.app).nextStartedActivity
        val discount = ArrayList<View>()
        // The whole window is searched, not just the list, so a discount card anywhere on the page
        // would be found.
        find(rule.app.getString(R.string.progress_badges), rule.launch(next)).first().rootView
            .findViewsWithText(discount, rule.app.getString(com.soldeto.go_pro.R.string.discountWeekly_title), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(discount.isEmpty())
    }
}
