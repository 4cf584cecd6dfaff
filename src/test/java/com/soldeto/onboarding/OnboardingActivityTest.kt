/*
 * Runs the onboarding end to end as a first install meets it, with a new StandInServer per test
 * and Robolectric driving the activities. firstRun launches MainActivity and then the
 * OnboardingActivity it starts. The helpers find the current navigation screen, tap views and list
 * rows, and idle the main looper after each step. answerUpToWeight answers every question from
 * sign-in to weight, mainStarted polls until MainActivity is started, and serverProfile asks the
 * server for the answers it stored. The tests check the first screen, the custom plan built from
 * the answers, a paid user's plan edit, the skip path to the paywall, a weight in pounds stored as
 * kilograms, and the retry offered after a server failure.
 */
package com.soldeto.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.shawnlin.numberpicker.NumberPicker
import com.soldeto.core.data.Profile
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.message.MessageFragment
import com.soldeto.onboarding.subscribe.OnboardingSubscribeFragmentB
import com.soldeto.spartan.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The new onboarding as a new install reaches it: its questions, the custom plan, the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val kodein get() = (app as KodeinAware).kodein
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        // Set before any activity runs, so every request in the test goes to this server.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    /** The custom plan made here stays active in "spartan_prefs", which outlives the test under Robolectric. */
    @After
    fun stopServer() {
        server.stop()
        // Clears purchases a test put in BillingStore, so later tests start unpaid.
        BillingStore.purchases.clear()
        app.getSharedPreferences("spartan_prefs", 0).edit().clear().commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity's first-run redirect, then the activity it starts. */
    private fun firstRun(): OnboardingActivity {
        // The launch intent starts MainActivity as the launcher would. The activity it starts on a
        // first run is read next and built from that intent.
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        // nextStartedActivity removes the intent it returns from the shadow's queue.
        val next: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        idle()
        return activity
    }

    /**
     * The NavHostFragment's primary navigation fragment is the screen currently shown.
     */
    private fun OnboardingActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fl_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun OnboardingActivity.destination() = findNavController(R.id.fl_container).currentDestination!!.id

    private fun <T : View> OnboardingActivity.view(id: Int): T = screen().requireView().findViewById(id)

    /**
     * Idling after the click lets navigation and posted updates finish before the next step.
     */
    private fun OnboardingActivity.tap(id: Int) = view<View>(id).performClick().also { idle() }

    /** Taps the rows of a list at these positions. */
    private fun OnboardingActivity.tapRows(id: Int, vararg positions: Int) = positions.forEach {
        // Each row tap is followed by an idle, so selections from earlier taps are in place.
        view<RecyclerView>(id).findViewHolderForAdapterPosition(it)!!.itemView.performClick(); idle()
    }

    /**
     * Waits up to 20 s of real time. It sleeps so background threads can run and idles the main
     * looper on each pass. On timeout it returns without failing, so callers assert afterwards.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); idle()
        }
    }

    private fun OnboardingActivity.waitFor(destination: Int) {
        waitUntil { destination() == destination }
        // Fails with the screen actually reached if the wait timed out.
        assertEquals(destination, destination())
    }

    /** From the sign-in screen (Continue with Google) to the weight question, answering each screen. */
    private fun OnboardingActivity.answerUpToWeight() {
        tap(R.id.bt_google)
        // Google's sign-in screen (Play services) answers; the stand-in signs in the local account
        shadowOf(this).nextStartedActivityForResult?.let { shadowOf(this).receiveResult(it.intent, Activity.RESULT_OK, Intent()) }
        waitFor(R.id.frag_auth_gdpr)
        tap(R.id.bt_ok)
        assertFalse(view<View>(R.id.bt_next).isEnabled) // no goal chosen yet
        // Row 0 stays selected while the next helper adds its goals, so with row 2 the goals sent
        // are "1" and "3".
        tapRows(R.id.rv_goals, 0)
        assertTrue(view<View>(R.id.bt_next).isEnabled)
        answerUpToWeight(intArrayOf(2), intArrayOf(0, 2, 4), 1)
    }

    /** From the goals question to the weight question: these goals' and app days' rows, one other training day, one equipment row. */
    private fun OnboardingActivity.answerUpToWeight(goals: IntArray, appDays: IntArray, equipment: Int) {
        assertEquals(R.id.frag_question_goals, destination())
        tapRows(R.id.rv_goals, *goals)
        tap(R.id.bt_next)
        // A level of 300 is saved as mmaLevel 3, as the custom plan test expects.
        view<SeekBar>(R.id.sb_level).progress = 300
        idle()
        tap(R.id.bt_next)
        assertEquals(R.id.frag_question_whenTrain, destination())
        tapRows(R.id.rv_appDays, *appDays)
        // The switch is turned on before a row of the other training days is picked.
        tap(R.id.sw_training)
        tapRows(R.id.rv_trainingDays, 1)
        tap(R.id.bt_next)
        assertEquals(R.id.frag_question_equipment, destination())
        tapRows(R.id.rv_equipment, equipment)
        tap(R.id.bt_next)
        (screen() as MessageFragment).onCloseClick()
        idle()
        view<NumberPicker>(R.id.np_age).value = 41
        tap(R.id.bt_next)
        assertEquals(R.id.frag_question_height, destination())
        // 5 ft 11 in is 71 in, or 180.34 cm, which the profile keeps as 180.
        tap(R.id.bt_ft)
        view<NumberPicker>(R.id.np_1).value = 5
        view<NumberPicker>(R.id.np_2).value = 11
        tap(R.id.bt_next)
        assertEquals(R.id.frag_question_weight, destination())
    }

    /** The main screen started once the done animation ends and the plan arrives from the stand-in server; step runs between. */
    private fun OnboardingActivity.mainStarted(step: () -> Unit = {}): Intent {
        // Up to 200 rounds, each advancing the main looper by 100 ms of simulated time, 20 s in
        // all. Intents for other activities are taken from the queue and dropped.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            step()
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.let { return it }
            Thread.sleep(20)
        }
        // Reached only when no MainActivity start was seen in any round.
        throw AssertionError("the main screen was not started")
    }

    /** The server's copy of the signed-in user's profile, as it answers a sign-in. */
    private fun serverProfile(): JsonObject {
        // A sign-in request sent straight to the server; its reply holds the profile the server
        // stored for that account.
        val connection = URL(server.url() + "auth").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"type":"GOOGLE","social_id":"local-1"}""".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun firstRunLandsOnTheSignIn() {
        val activity = firstRun()

        assertEquals(R.id.frag_auth, activity.destination())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.bt_google).visibility)
    }

    @Test
    fun everyScreenRunsThroughToTheCustomPlanMadeFromTheAnswers() {
        val activity = firstRun()
        activity.answerUpToWeight()
        // Together the two pickers set a weight of 82.0.
        activity.view<NumberPicker>(R.id.np_1).value = 82
        activity.view<NumberPicker>(R.id.np_2).value = 0 // the pickers start at the last weight logged
        activity.tap(R.id.bt_next)

        // unpaid, the paywall step comes and is skipped
        var paywall = false
        // Each round checks whether the paywall screen is shown. If it is, the round records that
        // and leaves it through its back handler.
        val main = activity.mainStarted { (activity.screen() as? OnboardingSubscribeFragmentB)?.let { paywall = true; it.onBackClick() } }
        assertTrue(paywall)
        // MainActivity is asked to open on the plans screen.
        assertEquals("plans", main.getStringExtra("startDestination"))
        assertNotNull(kodein.direct.instance<CustomPlanRepository>().getActivePlan())
        val profile = kodein.direct.instance<UserRepository>().profile.value!!
        // Age 41, level 300 saved as 3, and 5 ft 11 in saved as 180 cm.
        assertEquals(listOf(41, 3, 180), listOf(profile.age, profile.mmaLevel, profile.height))
        assertEquals(82.0, profile.weight!!, 0.01)
        val asked = serverProfile()
        // Rows are sent as their position plus one: goal rows 0 and 2, app day rows 0, 2 and 4,
        // and training day row 1. Equipment row 1 is the pull-up bar.
        assertEquals("""["1","3"]""", asked["goals"].toString())
        assertEquals("""["1","3","5"]""", asked["week_calendar"].toString())
        assertEquals("""["2"]""", asked["week_calendar_combat"].toString())
        assertEquals("""["pull_up_bar"]""", asked["equipment"].toString())
        assertEquals(180, asked["height"].asInt)
    }

    @Test
    fun aPaidUsersEditPlanGetsANewPlanFromTheServerOnTheDayReached() {
        BillingStore.purchases.add(Purchase(arrayListOf("new_12months")))
        Hawk.put(app.getString(R.string.hawk_token), "token")
        kodein.direct.instance<UserRepository>().saveProfile(Profile(height = 180, goals = listOf("1"), equipment = listOf("none")))
        idle()
        val plans = kodein.direct.instance<CustomPlanRepository>()
        // The last argument puts the local plan on day index 2, and the plan made by the edit must
        // keep that day.
        plans.getLocalCustomPlan(30, listOf(), listOf("1"), 180, listOf("none"), 3, listOf("1", "3", "5"), 80.0, 2) // on its third day
        val billing = kodein.direct.instance<BillingRepository>()
        // MainActivity is opened only once BillingRepository reports the purchase.
        waitUntil { billing.purchase.value != null }
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The first MainActivity starts another one, which is built from its intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get() // paid: it starts again
        main.findViewById<View>(com.soldeto.spartan.R.id.frag_plans).performClick()
        val more = ArrayList<View>()
        // The plan list is laid out on each pass until a view whose content description is
        // plan_more is bound.
        waitUntil {
            main.findViewById<RecyclerView>(com.soldeto.spartan.R.id.list).apply { measure(0, 0); layout(0, 0, 1000, 8000) }
                .findViewsWithText(more, main.getString(com.soldeto.spartan.R.string.plan_more), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            more.isNotEmpty()
        }
        more.first().performClick()
        // The popup's content is either a ListView itself or a group whose first child is one.
        val menu = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        assertEquals(main.getString(com.soldeto.spartan.R.string.plan_menuEdit), menu.adapter.getItem(0).toString())
        // Item 0, the edit entry, starts OnboardingActivity.
        menu.performItemClick(null, 0, 0)

        val edit = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        edit.answerUpToWeight(intArrayOf(1), intArrayOf(1, 3, 5), 1) // Tuesday, Thursday, Saturday; a pull-up bar as well
        edit.tap(R.id.bt_next)
        assertEquals("plans", edit.mainStarted().getStringExtra("startDestination"))

        val plan = plans.getActivePlan()
        val days = kodein.direct.instance<PlanRepository>().getPlanWorkouts(plan.autoId).map { it.name }
        // The day reached before the edit is kept.
        assertEquals(2, plan.activeDay)
        // The server's plan covers PLAN_WEEKS full weeks of seven days.
        assertEquals(StandInServer.PLAN_WEEKS * 7, days.size)
        // Indices 1, 3 and 5 of each week are the chosen app days. The distinct workout names on
        // those days are expected in this order.
        assertEquals(listOf("Bodyweight basics", "Core and legs", "Spartan burner", "Upper body strength"), days.filterIndexed { i, _ -> i % 7 in listOf(1, 3, 5) }.distinct())
    }

    @Test
    fun skippingTheSignInLeadsToPaywallAThenTheMainScreen() {
        val activity = firstRun()
        Hawk.put(app.getString(R.string.hawk_newMonetizationEnabled), true) // the remote config's monetisation switch
        // With monetisation on, skipping the sign-in goes to the subscribe question.
        activity.tap(R.id.bt_skip)

        assertEquals(R.id.frag_question_subscribe, activity.destination())
        // pro_list shows two rows.
        assertEquals(2, activity.view<RecyclerView>(R.id.pro_list).adapter!!.itemCount)
        activity.tap(R.id.bt_skip)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aWeightGivenInPoundsIsStoredInKilograms() {
        val activity = firstRun()
        activity.answerUpToWeight()

        // The second child of the units row is lbs.
        activity.view<View>(R.id.ll_units).let { (it as android.view.ViewGroup).getChildAt(1).performClick() } // lbs
        idle()
        activity.view<NumberPicker>(R.id.np_1).value = 180
        activity.view<NumberPicker>(R.id.np_2).value = 0
        activity.view<View>(R.id.bt_next).performClick()
        idle()

        val profile = kodein.direct.instance<UserRepository>().profile.value!!
        // 180 lbs at about 0.4536 kg each is about 81.6 kg, stored with "lbs" as the unit.
        assertEquals(81.6, profile.weight!!, 0.1)
        assertEquals("lbs", profile.weightUnit)
        // the plan that Completed asks for is stored before the test ends
        val viewModel = activity.binding.viewModel!!
        // Waits up to 100 rounds of 50 ms for the plan request to succeed or fail.
        for (i in 0 until 100) {
            if (viewModel.customPlanSuccess.value != null || viewModel.customPlanError.value == true) break
            Thread.sleep(50); idle()
        }
    }

    @Test
    fun aPlanTheServerCannotMakeOffersTheRetry() {
        val activity = firstRun()
        // Stopped before the plan request, so the request fails.
        server.stop()
        val viewModel = activity.binding.viewModel!!

        // Called straight on the view model rather than through the screens.
        viewModel.createCustomPlan(30, listOf("1"), listOf("1"), 180, listOf("none"), 2, listOf("5"), 0, false)
        for (i in 0 until 100) {
            if (viewModel.customPlanError.value == true) break
            Thread.sleep(50); idle()
        }

        // The failure sets customPlanError and leaves customPlanSuccess empty.
        assertEquals(true, viewModel.customPlanError.value)
        assertEquals(null, viewModel.customPlanSuccess.value)
    }
}
