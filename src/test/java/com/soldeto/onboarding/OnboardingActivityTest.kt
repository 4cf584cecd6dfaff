package com.soldeto.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.shawnlin.numberpicker.NumberPicker
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.message.MessageFragment
import com.soldeto.onboarding.subscribe.OnboardingSubscribeFragmentB
import com.soldeto.spartan.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    /** The custom plan made here stays active in "spartan_prefs", which outlives the test under Robolectric. */
    @After
    fun stopServer() {
        server.stop()
        app.getSharedPreferences("spartan_prefs", 0).edit().clear().commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity's first-run redirect, then the activity it starts. */
    private fun firstRun(): OnboardingActivity {
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle()
        val next: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        idle()
        return activity
    }

    private fun OnboardingActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fl_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun OnboardingActivity.destination() = findNavController(R.id.fl_container).currentDestination!!.id

    private fun <T : View> OnboardingActivity.view(id: Int): T = screen().requireView().findViewById(id)

    /** The answers of the questions whose screens are not in the build (goals, when-train, equipment, height). */
    private fun answerMissingQuestions() = kodein.direct.instance<UserRepository>().profile.value!!.apply {
        goals = listOf("1"); trainingDays = listOf("1", "3"); appDays = listOf("5"); equipment = listOf("none"); height = 180
    }

    @Test
    fun firstRunLandsOnTheFirstQuestion() {
        val activity = firstRun()

        assertEquals(R.id.frag_question_level, activity.destination())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.sb_level).visibility)
        assertEquals(View.VISIBLE, activity.binding.sbCurrentFrag.visibility)
        assertEquals(2, activity.binding.sbCurrentFrag.progress)
    }

    @Test
    fun questionsRunThroughToTheCustomPlanAndTheMainScreen() {
        val profile = answerMissingQuestions()
        val activity = firstRun()

        activity.view<SeekBar>(R.id.sb_level).progress = 300
        idle()
        activity.view<View>(R.id.bt_next).performClick()
        idle()
        (activity.screen() as MessageFragment).onCloseClick()
        idle()
        activity.view<NumberPicker>(R.id.np_age).value = 41
        activity.view<View>(R.id.bt_next).performClick()
        idle()
        activity.view<NumberPicker>(R.id.np_1).value = 82
        activity.view<View>(R.id.bt_next).performClick()
        idle()

        // the done animation ends; unpaid, the paywall is skipped; the plan arrives from the stand-in server
        var main: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (activity.screen() as? OnboardingSubscribeFragmentB)?.onBackClick()
            main = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
            if (main != null) break
            Thread.sleep(20)
        }
        assertEquals("plans", main!!.getStringExtra("startDestination"))
        assertNotNull(kodein.direct.instance<CustomPlanRepository>().getActivePlan())
        assertEquals(41, profile.age)
        assertEquals(3, profile.mmaLevel)
        assertEquals(82.0, profile.weight!!, 0.01)
    }

    @Test
    fun aWeightGivenInPoundsIsStoredInKilograms() {
        val profile = answerMissingQuestions()
        val activity = firstRun()
        activity.findNavController(R.id.fl_container).navigate(R.id.frag_question_weight)
        idle()

        activity.view<View>(R.id.ll_units).let { (it as android.view.ViewGroup).getChildAt(1).performClick() } // lbs
        idle()
        activity.view<NumberPicker>(R.id.np_1).value = 180
        activity.view<NumberPicker>(R.id.np_2).value = 0
        activity.view<View>(R.id.bt_next).performClick()
        idle()

        assertEquals(81.6, profile.weight!!, 0.1)
        assertEquals("lbs", profile.weightUnit)
        // the plan that Completed asks for is stored before the test ends
        val viewModel = activity.binding.viewModel!!
        for (i in 0 until 100) {
            if (viewModel.customPlanSuccess.value != null || viewModel.customPlanError.value == true) break
            Thread.sleep(50); idle()
        }
    }

    @Test
    fun aPlanTheServerCannotMakeOffersTheRetry() {
        answerMissingQuestions()
        val activity = firstRun()
        server.stop()
        val viewModel = activity.binding.viewModel!!

        viewModel.createCustomPlan(30, listOf("1"), listOf("1"), 180, listOf("none"), 2, listOf("5"), 0, false)
        for (i in 0 until 100) {
            if (viewModel.customPlanError.value == true) break
            Thread.sleep(50); idle()
        }

        assertEquals(true, viewModel.customPlanError.value)
        assertEquals(null, viewModel.customPlanSuccess.value)
    }
}
