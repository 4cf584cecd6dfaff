/*
 * Completes the seventh workout of the active plan from the workout finish screen and checks which
 * completion screen follows. sixDaysDone() logs the first six plan workouts through LogRepository.
 * finishSeventhDay() then launches the seventh in plan mode, navigates straight to the finish
 * fragment, taps through it and launches the activity that started. For a paid user's generated
 * plan, the first week ends, and the plans page keeps offering that end until Continue moves the
 * plan to week 2. For the first free plan, the plan itself ends and the active plan is cleared.
 */
package com.soldeto.training_plan_completed

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStore
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.CustomPlanRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.spartan.main.MainActivity
import com.soldeto.workout.StandInServerRule
import com.soldeto.workout.WorkoutActivity
import com.soldeto.workout.WorkoutViewModel
import com.soldeto.workout.WorkoutViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Finishing a plan's seventh day from the finish screen: the week's end (a longer plan) or the plan's end. */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanCompletedTest {

    @get:Rule
    val rule = StandInServerRule()

    @After
    fun clearStore() = BillingStore.purchases.clear()

    /**
     * A getter, so every use resolves the manager from the current application's container.
     */
    private val prefs get() = rule.get<SharedPrefManager>()

    /** Six days of the active plan logged. */
    private fun sixDaysDone(planId: Long): Long {
        val days = rule.get<PlanRepository>().getPlanWorkouts(planId)
        // One minute each, with start times 1 ms apart, for plan workouts 0 to 5; the list must
        // have at least seven entries for the seventh day.
        repeat(6) { rule.get<LogRepository>().add(days[it].id!!, 60_000L, 1_700_000_000_000L + it, "", true) }
        return planId
    }

    /** Runs the seventh day's workout from the plan to the finish screen's done; returns the screen it opens. */
    private fun finishSeventhDay(planId: Long): Activity {
        val day = rule.get<PlanRepository>().getPlanWorkouts(planId)[6]
        // The true flag starts the workout as part of the plan, which the fromPlan check below
        // relies on.
        val workout = rule.launchFrom<WorkoutActivity> { ActivityNavigationUtil.startActivityWorkout(it, day.id!!, true) }
        val vm = ViewModelProvider(workout, rule.get<WorkoutViewModelFactory>())[WorkoutViewModel::class.java]
        // Navigates to the finish fragment directly, so no exercise is played through before
        // finishing.
        workout.findNavController(com.soldeto.workout.R.id.navHostWorkout).navigate(com.soldeto.workout.R.id.frag_workoutCompleted)
        // Each button is only tapped once its fragment's view exists, since the view is created by
        // later looper work.
        rule.idleUntil { workout.findViewById<Button>(com.soldeto.workout.R.id.btMedium) != null }
        workout.findViewById<Button>(com.soldeto.workout.R.id.btMedium).performClick()
        rule.idleUntil { workout.findViewById<Button>(com.soldeto.workout.R.id.bt_done) != null }
        workout.findViewById<Button>(com.soldeto.workout.R.id.bt_done).performClick()
        assertEquals(true, vm.fromPlan.value)
        return rule.launch(shadowOf(rule.app).nextStartedActivity)
    }

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** The plans page's shown views with this text, once there are any. */
    private fun shown(main: Activity, text: String): List<View> {
        val found = ArrayList<View>()
        rule.idleUntil {
            val list = main.findViewById<RecyclerView>(com.soldeto.spartan.R.id.list)
            // Lays the list out 8000 tall so that its rows are bound; only views that are actually
            // shown are counted and returned.
            list.measure(0, 0); list.layout(0, 0, 1000, 8000)
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.any { it.isShown }
        }
        return found.filter { it.isShown }
    }

    @Test
    fun aWeekFinishedShowsItsEndOnThePlansPageUntilContinued() {
        // a paid user's plan made by the stand-in server: Monday, Thursday and Sunday, every workout of levels 1-3 in turn
        BillingStore.purchases.add(Purchase(arrayListOf("new_12months")))
        val billing = rule.get<BillingRepository>()
        // Waits until the billing repository has picked up the purchase, before the plan is
        // generated.
        rule.idleUntil { billing.purchase.value != null }
        runBlocking { rule.get<CustomPlanRepository>().getV2(30, listOf(), listOf("1"), 180, listOf("pull_up_bar"), 3, listOf("1", "4", "7"), 80.0, isEdit = false) }
        // prefs.activePlanId here is the plan that getV2 just made active.
        val completed = finishSeventhDay(sixDaysDone(prefs.activePlanId))
        // Six logged days plus the seventh close week 1, so the title is planCompleted_week
        // formatted with 1.
        assertEquals(completed.getString(R.string.planCompleted_week, 1), title(completed))

        // the plans page shows the week's end, whose button opens the same screen
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        rule.launch<MainActivity>(ActivityNavigationUtil.getMainActivityIntent(rule.app, "plans", false))
        // The first main screen, once it finds the purchase, starts a second one, and that second
        // one is the screen used from here on.
        val main = rule.launch<MainActivity>(shadowOf(rule.app).nextStartedActivity) // paid: the main screen starts again
        main.findViewById<View>(com.soldeto.spartan.R.id.frag_plans).performClick()
        // The plan name must appear once among the shown rows.
        assertEquals(1, shown(main, "Spartan burner").size)
        val next = shown(main, main.getString(com.soldeto.spartan.R.string.plan_weekCompletedButton))
        // Empties the queue of started activities so that the next one read is the one the button
        // started.
        while (rule.nextStarted() != null) Unit
        next.first().performClick()
        val again = rule.launch<Activity>(shadowOf(rule.app).nextStartedActivity)
        assertEquals(title(completed), title(again))

        // Continue: week 2's days, which start with the workout week 1 had no room for
        again.findViewById<View>(R.id.btContinue).performClick()
        val week2 = rule.launch<MainActivity>(shadowOf(rule.app).nextStartedActivity)
        assertEquals(1, shown(week2, "Upper body strength").size)
        // Continue raised the stored plan's active week from 1 to 2.
        assertEquals(2, rule.get<PlanRepository>().getTrainingPlan(prefs.activePlanId).activeWeek)
    }

    @Test
    fun thePlansLastDayShowsThePlanCompleted() {
        // The first free plan, so that it can be activated without a purchase.
        val plan = rule.get<PlanRepository>().getTrainingPlans().first { it.isFree }
        prefs.activatePlan(plan.autoId, true)
        val completed = finishSeventhDay(sixDaysDone(plan.autoId))
        assertEquals(completed.getString(R.string.planCompleted_plan), title(completed))
        // Finishing the last day clears the active plan, which reads back as 0.
        assertEquals(0L, prefs.activePlanId)
    }
}
