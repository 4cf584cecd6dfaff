package com.soldeto.training_plan_completed

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.PlanWorkout
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.spartan.main.MainActivity
import com.soldeto.workout.PartTestRule
import com.soldeto.workout.WorkoutActivity
import com.soldeto.workout.WorkoutViewModel
import com.soldeto.workout.WorkoutViewModelFactory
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
    val rule = PartTestRule()

    private val prefs get() = rule.get<SharedPrefManager>()

    /** The free Starter plan, active with six days logged; its days twice over when weeks is 2. */
    private fun sixDaysDone(weeks: Int): Long {
        val plan = rule.get<PlanRepository>().getTrainingPlans().first { it.isFree }
        val days = rule.get<PlanRepository>().getPlanWorkouts(plan.autoId)
        if (weeks == 2) rule.get<AppDatabase>().planDao().insertWorkouts(days.map { PlanWorkout(null, plan.autoId, it.id!!.toLong()) })
        prefs.activatePlan(plan.autoId, true)
        repeat(6) { rule.get<LogRepository>().add(days[it].id!!, 60_000L, 1_700_000_000_000L + it, "", true) }
        return plan.autoId
    }

    /** Runs the seventh day's workout from the plan to the finish screen's done; returns the screen it opens. */
    private fun finishSeventhDay(planId: Long): Activity {
        val day = rule.get<PlanRepository>().getPlanWorkouts(planId)[6]
        val workout = rule.launchFrom<WorkoutActivity> { ActivityNavigationUtil.startActivityWorkout(it, day.id!!, true) }
        val vm = ViewModelProvider(workout, rule.get<WorkoutViewModelFactory>())[WorkoutViewModel::class.java]
        workout.findNavController(com.soldeto.workout.R.id.navHostWorkout).navigate(com.soldeto.workout.R.id.frag_workoutCompleted)
        rule.idleUntil { workout.findViewById<Button>(com.soldeto.workout.R.id.btMedium) != null }
        workout.findViewById<Button>(com.soldeto.workout.R.id.btMedium).performClick()
        rule.idleUntil { workout.findViewById<Button>(com.soldeto.workout.R.id.bt_done) != null }
        workout.findViewById<Button>(com.soldeto.workout.R.id.bt_done).performClick()
        assertEquals(true, vm.fromPlan.value)
        return rule.launch(shadowOf(rule.app).nextStartedActivity)
    }

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun aWeekFinishedShowsItsEndOnThePlansPageUntilContinued() {
        val planId = sixDaysDone(weeks = 2)
        val completed = finishSeventhDay(planId)
        assertEquals(completed.getString(R.string.planCompleted_week, 1), title(completed))

        // the plans page shows the week's end, whose button opens the same screen
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        val main = rule.launch<MainActivity>(ActivityNavigationUtil.getMainActivityIntent(rule.app, "plans", false))
        val next = ArrayList<View>()
        val list = main.findViewById<RecyclerView>(com.soldeto.spartan.R.id.list)
        rule.idleUntil {
            list.measure(0, 0); list.layout(0, 0, 1000, 8000)
            list.findViewsWithText(next, main.getString(com.soldeto.spartan.R.string.plan_weekCompletedButton), View.FIND_VIEWS_WITH_TEXT)
            next.any { it.isShown }
        }
        while (rule.nextStarted() != null) Unit
        next.first { it.isShown }.performClick()
        val again = rule.launch<Activity>(shadowOf(rule.app).nextStartedActivity)
        assertEquals(title(completed), title(again))

        again.findViewById<View>(R.id.btContinue).performClick()
        assertEquals(2, rule.get<PlanRepository>().getTrainingPlan(planId).activeWeek)
        assertEquals("com.soldeto.spartan.main.MainActivity", rule.nextStarted())
    }

    @Test
    fun thePlansLastDayShowsThePlanCompleted() {
        val completed = finishSeventhDay(sixDaysDone(weeks = 1))
        assertEquals(completed.getString(R.string.planCompleted_plan), title(completed))
        assertEquals(0L, prefs.activePlanId)
    }
}
