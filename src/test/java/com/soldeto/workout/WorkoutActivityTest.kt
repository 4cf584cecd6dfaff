/*
 * Robolectric tests that open the library workout with appId 101 in WorkoutActivity and drive its
 * details, player and finish screens by clicks, reading state from views and from the activity's
 * WorkoutViewModel. Time moves only as far as each test idles the main looper's shadow. start sets
 * the animator duration scale to 0, and the @After method sets it back to 1, because that scale is
 * static for the whole process. The longest test turns the Google Fit switch on first, plays every
 * step, and then compares the one stored log with the one Fit session.
 */
package com.soldeto.workout

import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.fitness.Fitness
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.exercise_details.ExerciseDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkoutActivityTest {

    @get:Rule
    val rule = StandInServerRule()

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The library's entry: workout 101 (timed warm-up, rests, rep rounds, timed stretch) opened by id, its details shown. */
    private fun openWorkout(): WorkoutActivity {
        // The row is found by appId, but its database id is what the navigation call is given.
        val workout = rule.get<AppDatabase>().workoutDao().getWorkouts().first { it.appId == 101L }
        val activity = rule.launchFrom<WorkoutActivity> { ActivityNavigationUtil.startActivityWorkout(it, workout.id!!, false) }
        looper.idleFor(Duration.ofMillis(100))
        return activity
    }

    /** Start on the details opens the player, which shows the first step after its 6 s countdown. */
    private fun start(activity: WorkoutActivity) {
        durationScale(0f) // progress animations end at once, so the clock moves only as far as the test idles
        activity.findViewById<Button>(R.id.bt_start).performClick()
        // Seven seconds is the 6 s countdown plus 1 s, so the times each test idles afterwards
        // count from about 1 s into the first step.
        looper.idleFor(Duration.ofSeconds(7))
    }

    /**
     * setDurationScale is static and reached by reflection, hence the null receiver; at scale 0
     * animators end as soon as they start.
     */
    private fun durationScale(scale: Float) =
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, scale)

    @After
    fun animationsAsBefore() {
        durationScale(1f)
    }

    @Test
    fun aWorkoutRunsThroughThePlayerToCompletionAndIsLoggedAndSentToGoogleFit() {
        val settings = rule.openSettings()
        val fit = settings.findViewById<CompoundButton>(com.soldeto.settings.R.id.swGoogleFit)
        fit.performClick()
        // Play services' permission screen answers OK
        shadowOf(settings).nextStartedActivityForResult.let { shadowOf(settings).receiveResult(it.intent, Activity.RESULT_OK, Intent()) }
        // Waits for the switch to show checked once the OK result is handled, before any workout
        // is played.
        rule.idleUntil { fit.isChecked }

        val activity = openWorkout()
        start(activity)
        // ViewModelProvider hands back the instance already stored for the activity, so vm is the
        // player's own model, not a new one.
        val vm = ViewModelProvider(activity, rule.get<WorkoutViewModelFactory>())[WorkoutViewModel::class.java]
        val name = { activity.findViewById<View>(R.id.vp_swipe).findViewById<TextView>(R.id.tv_name).text.toString() }
        val restShown = { activity.findViewById<View>(R.id.cl_rest).visibility == View.VISIBLE }
        assertEquals("Jumping jacks", name())

        // The timed exercise counts down (5 s get-ready, 30 s) and moves on to its rest by itself.
        looper.idleFor(Duration.ofSeconds(36))
        // 36 s is the 5 s get-ready plus the 30 s exercise, with 1 s to spare.
        assertTrue(restShown())
        activity.findViewById<Button>(R.id.bt_rest_add15).performClick()
        looper.idleFor(Duration.ofSeconds(20))
        // The rest still shows 20 s after +15 was pressed; skip then ends it without waiting for
        // its timer.
        assertTrue(restShown())
        activity.findViewById<Button>(R.id.bt_rest_skip).performClick()
        looper.idle()

        // A rep exercise waits for Next; its harder form can be swapped in.
        looper.idleFor(Duration.ofSeconds(60))
        // After 60 s of idling the name is still the rep step's, so it did not advance on its own.
        assertEquals("Squats x15", name())
        activity.findViewById<View>(R.id.iv_alternative).performClick()
        looper.idle()
        clickRow("Jump squats")
        looper.idle()
        assertEquals("Jump squats x15", name())

        var steps = 0
        // While the player fragment is shown, a visible rest is skipped, a step with no timer type
        // gets Next, and any other step is idled 5 s. The post-increment caps this at 60 passes,
        // so a player that never leaves the fragment cannot keep the loop running forever.
        while (activity.findNavController(R.id.navHostWorkout).currentDestination!!.id == R.id.frag_workout && steps++ < 60) {
            when {
                restShown() -> activity.findViewById<Button>(R.id.bt_rest_skip).performClick()
                vm.timerType.value == null -> activity.findViewById<View>(R.id.fab_next).performClick()
                else -> looper.idleFor(Duration.ofSeconds(5))
            }
            looper.idle()
        }
        rule.idleUntil { activity.findViewById<Button>(R.id.btMedium) != null }
        activity.findViewById<Button>(R.id.btMedium).performClick()
        rule.idleUntil { activity.findViewById<Button>(R.id.bt_done) != null }
        assertEquals("medium", vm.feedback.value)

        activity.findViewById<Button>(R.id.bt_done).performClick()
        // single() fails unless exactly one log exists from date 0 on.
        val log = rule.get<LogRepository>().getFromDate(0).single()
        assertEquals("com.soldeto.spartan.main.MainActivity", rule.nextStarted())
        val session = Fitness.sessions.single()
        // The session carries the workout's name and spans the logged time: with date 1,000,000
        // and duration 600,000 it must run from 400,000 to 1,000,000.
        assertEquals(listOf(vm.workout.value!!.name, log.date - log.duration, log.date), listOf(session.name, session.startTimeMillis, session.endTimeMillis))

        assertTrue(fit.isChecked)
        fit.performClick()
        rule.idleUntil { !fit.isChecked }
    }

    /**
     * Searches the latest dialog's window for the text and clicks the parent of the view found;
     * single() fails if the text is missing or appears more than once.
     */
    private fun clickRow(text: String) {
        val found = arrayListOf<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).performClick()
    }

    @Test
    fun quittingThePlayerGoesBackToTheDetailsAndLogsNothing() {
        val activity = openWorkout()
        start(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(R.id.frag_workoutDetails, activity.findNavController(R.id.navHostWorkout).currentDestination!!.id)
        assertEquals(0, rule.get<LogRepository>().getCount())
    }

    @Test
    fun theDetailsShowTheWorkoutsTags() {
        val tags = openWorkout().findViewById<ChipGroup>(R.id.cgTags)
        assertEquals(listOf("Easy", "Full body"), (0 until tags.childCount).map { (tags.getChildAt(it) as Chip).text.toString() })
    }

    @Test
    fun aPausedExerciseResumesWithTheTimeItHadLeft() {
        val activity = openWorkout()
        start(activity)
        val vm = ViewModelProvider(activity, rule.get<WorkoutViewModelFactory>())[WorkoutViewModel::class.java]
        val toolbar = activity.findViewById<View>(R.id.navHostWorkout).findViewById<Toolbar>(R.id.toolbar)
        val pauseButton = { (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton } }
        looper.idleFor(Duration.ofSeconds(15)) // into Jumping jacks' 30 s
        pauseButton().performClick()
        // Read while paused, in milliseconds as the idle below uses it: about 20 s, since the 15 s
        // idled cover the 5 s get-ready and 10 s of the exercise.
        val left = vm.timerDuration.value!!
        pauseButton().performClick()
        // Idles to 700 ms before the remaining time would run out; the timer type must still be
        // the exercise's, so resuming did not shorten the time left.
        looper.idleFor(Duration.ofMillis(left - 700))
        assertEquals(3, vm.timerType.value) // still the exercise, not yet its rest
    }

    @Test
    fun anExerciseTappedInTheDetailsOpensItsDetails() {
        val activity = openWorkout()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(3) // the first round's first exercise, below the description
        looper.idle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)?.text == "Squats" }
        row.performClick()
        // The started intent is taken from the application's shadow and launched, and the test
        // then waits for the details toolbar to show Squats.
        val details = rule.launch<ExerciseDetailsActivity>(shadowOf(rule.app).nextStartedActivity)
        rule.idleUntil { details.findViewById<Toolbar>(R.id.toolbar).title?.toString() == "Squats" }
    }
}
