/*
 * Drives the old onboarding flow end to end under Robolectric, starting it the way the app's
 * navigation helper does. Each test steps through the question screens by tapping list rows and
 * Next, then checks what lands in the repositories, in Hawk and in the intent for the main screen.
 * Setup points ServiceGenerator at a fresh local StandInServer and seeds the profile and a weight
 * before any screen opens, so the details step finds them already known. Every UI action is
 * followed by idling the main looper, and waitFor polls for work that finishes later.
 */
package com.soldeto.onboarding_old

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.Profile
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.CalorieUtil
import com.soldeto.input.nutrition.NutritionSettingsDialog
import com.soldeto.message.MessageFragment
import com.soldeto.onboarding.nutrition.recommended.OnboardingNutritionRecommendedFragment
import com.soldeto.onboarding_old.databinding.OnboardingQuestionFragBinding
import com.soldeto.onboarding_old.training.subscribe.OnboardingOldSubscribeFragment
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
import java.util.Calendar

/**
 * The old onboarding as the app starts it (ActivityNavigationUtil.startActivityOnboarding) for a
 * signed-in user, against the stand-in server; this build (spartan.system) takes the MMA graphs.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityOldTest {

    /**
     * app and kodein are getters, so each read takes the application Robolectric made for the
     * current test rather than one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val kodein get() = (app as KodeinAware).kodein.direct
    private lateinit var server: StandInServer
    private lateinit var activity: OnboardingActivityOld

    @Before
    fun signedInUser() {
        // Port 0 lets the server pick a free port, which url() then reports.
        server = StandInServer(0, File("."))
        // Must be set before any repository builds a service, so it comes before the seeding and
        // before start().
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
        kodein.instance<UserRepository>().profile.value =
            Profile(id = "1", bday = 646790400000L, height = 180)
        kodein.instance<WeightRepository>().addWeight(80.0, System.currentTimeMillis())
        // Lets work queued by the profile and weight writes run before a test begins.
        idle()
    }

    @After
    fun stopServer() {
        server.stop()
        // SharedPrefManager is a process-wide singleton: leave no active plan to the next test class
        kodein.instance<SharedPrefManager>().setActivePlan(0, false, 0)
    }

    /**
     * Runs every task queued on the paused main looper, so clicks, fragment transactions and
     * LiveData updates take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the onboarding from a throwaway caller Activity, takes the intent Robolectric
     * recorded as next started, and builds OnboardingActivityOld from it, so the extras are
     * exactly those the navigation helper puts in.
     */
    private fun start(type: String) {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigationUtil.startActivityOnboarding(caller, type)
        val intent = shadowOf(app).nextStartedActivity
        activity = Robolectric.buildActivity(OnboardingActivityOld::class.java, intent).setup().get()
        idle()
    }

    /**
     * The visible step is the navigation host's primary navigation fragment; either !! fails the
     * test at once if the host or the destination is missing.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFrag)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Works only while the current step's root view was bound as a question screen; any other step
     * makes getBinding return null and the !! throw.
     */
    private fun question(): OnboardingQuestionFragBinding = DataBindingUtil.getBinding(current().requireView())!!

    /**
     * Polls every 50 ms, idling the looper each time, for at most 20 seconds; on timeout it
     * returns quietly, so the assertion after it is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); idle()
        }
    }

    private fun tap(position: Int) {
        // The list is measured and laid out by hand at 1000 by 4000 px because
        // findViewHolderForAdapterPosition returns null for positions with no bound view.
        question().list.apply { measure(0, 0); layout(0, 0, 1000, 4000) }
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Taps the answers at [positions], then Next. */
    private fun answer(vararg positions: Int) {
        positions.forEach { tap(it) }
        // Checking Next after the taps makes a missing answer fail on this step rather than on a
        // later one.
        assertTrue(question().btNext.isEnabled)
        question().btNext.performClick()
        idle()
    }

    /**
     * Recurses through ViewGroups and keeps only TextView texts starting with "Question", which is
     * the step counter; other views add nothing.
     */
    private fun stepText(view: View = question().root): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.startsWith("Question") }
        is ViewGroup -> (0 until view.childCount).flatMap { stepText(view.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Consumes the next started activity, which must be the main screen, and returns the page it
     * is asked to open.
     */
    private fun startedPage(): String? {
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.soldeto.spartan.main.MainActivity", next.component!!.className)
        return next.getStringExtra("startDestination")
    }

    @Test
    fun trainingQuestionsBuildTheCustomPlanAndOpenPlans() {
        start("training")

        assertEquals(listOf("Question 1 of 6"), stepText())
        assertFalse(question().btNext.isEnabled) // Next waits for an answer
        tap(0); tap(0) // a second tap takes the answer back
        assertFalse(question().btNext.isEnabled)
        answer(0) // goal: cut weight ("7")
        answer(1) // level: two years ("5")
        answer(0) // grappling: yes
        answer(1) // striking: no
        answer(1, 3) // equipment: dumbbells, pull-up bar
        answer() // details: date of birth, weight and height are known
        assertTrue(current() is MessageFragment)

        // The ViewModel is scoped to the activity, so this reads the instance the flow writes to;
        // the plan is built asynchronously, hence the wait.
        waitFor { ViewModelProvider(activity).get(OnboardingOldViewModel::class.java).customPlanSuccess.value != null }
        assertNotNull(kodein.instance<CustomPlanRepository>().getActivePlan())
        val profile = kodein.instance<UserRepository>().profile.value!!
        // The expected stored values differ from the raw tap positions: the first goal row becomes
        // "1", the second level row "2", and the two equipment taps give DUMBBELLS and PULLUP.
        assertEquals(listOf("MALE", "1", "2", "yes", "no", listOf("DUMBBELLS", "PULLUP")),
            listOf(profile.sex, profile.goal, profile.level, profile.grappling, profile.striking, profile.equipment))

        (current() as MessageFragment).onCloseClick()
        idle()
        val offer = current() as OnboardingOldSubscribeFragment // not subscribed: the Pro offer
        offer.onBackClick()
        idle()
        // Closing the offer without subscribing still opens the main screen, on its plans page.
        assertEquals("plans", startedPage())
    }

    @Test
    fun nutritionQuestionsStoreTheRecommendedNutritionAndOpenNutrition() {
        start("nutrition")

        assertEquals(listOf("Question 1 of 3"), stepText())
        answer(0) // lose weight
        answer(2) // 0.5 kg a week
        answer() // details
        val now = Calendar.getInstance()
        val born = Calendar.getInstance().apply { timeInMillis = 646790400000L }
        // Whole years of age: a birthday not yet reached this year subtracts one, compared as
        // zero-based month times 100 plus day, so March 5 (205) comes before April 1 (301).
        val age = now.get(Calendar.YEAR) - 1990 - (if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
            born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) 1 else 0) // whole years
        // The expected figure comes from the same CalorieUtil call with the seeded weight and
        // height and -0.5 for the chosen weekly loss.
        val recommended = CalorieUtil.recommended(80.0, 180, age, "MALE", -0.5f)
        assertTrue(current() is OnboardingNutritionRecommendedFragment)
        assertEquals("$recommended kcal", current().requireView().findViewById<TextView>(R.id.tv_calories).text.toString())
        current().requireView().findViewById<View>(R.id.bt_edit).performClick() // Edit: the nutrition settings
        idle()
        (current().childFragmentManager.findFragmentByTag("NutritionSettings") as NutritionSettingsDialog).dismiss()
        // Dismissing the dialog returns to the recommended screen so its tutorial button can be
        // pressed.
        idle()
        current().requireView().findViewById<View>(R.id.bt_tutorial).performClick()
        idle()
        (current() as MessageFragment).onCloseClick()
        idle()

        assertEquals("nutrition", startedPage())
        // The details reach Hawk only after the main screen has been started, so the test waits
        // for the key.
        waitFor { Hawk.contains("hawk_nutritionDetails") }
        val stored = Hawk.get<NutritionDetails>("hawk_nutritionDetails")
        assertEquals(-0.5f, stored.goal)
        assertEquals(recommended, stored.calories)
        assertEquals("MALE", kodein.instance<UserRepository>().profile.value!!.sex)
    }

    @Test
    fun maintainingWeightSkipsTheWeeklyGoalStep() {
        start("nutrition")
        answer(1) // maintain weight
        // Choosing maintain drops the weekly goal step, so the counter reads two steps instead of
        // three.
        assertEquals(listOf("Question 2 of 2"), stepText())
    }
}
