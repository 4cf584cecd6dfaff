package com.soldeto.workout

import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.ActivityNavigationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorkoutActivityTest {

    @get:Rule
    val rule = PartTestRule()

    /** The player screen (WorkoutFragment) is not in the build yet: the run goes through the view model. */
    @Test
    fun aWorkoutRunsToCompletionAndIsLogged() {
        val workout = rule.get<AppDatabase>().workoutDao().getWorkouts().first { it.appId == 101L }
        val activity = rule.launchFrom<WorkoutActivity> { ActivityNavigationUtil.startActivityWorkout(it, workout.id!!, false) }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(list.adapter!!.itemCount > 2) // description, round header, exercises

        val vm = ViewModelProvider(activity, rule.get<WorkoutViewModelFactory>())[WorkoutViewModel::class.java]
        vm.startWorkout()
        var steps = 0
        vm.workoutCompletedEvent.observeForever { steps = -steps }
        while (steps >= 0) { vm.next(); steps++ }
        activity.findNavController(R.id.navHostWorkout).navigate(R.id.frag_workoutCompleted)
        rule.idleUntil { activity.findViewById<Button>(R.id.btMedium) != null }
        activity.findViewById<Button>(R.id.btMedium).performClick()
        rule.idleUntil { activity.findViewById<Button>(R.id.bt_done) != null }
        assertEquals("medium", vm.feedback.value)

        activity.findViewById<Button>(R.id.bt_done).performClick()
        assertEquals(1, rule.get<LogRepository>().getCount())
        assertEquals("com.soldeto.spartan.main.MainActivity", rule.nextStarted())
    }
}
