/*
 * Robolectric tests of the workout library list, where adapter position 0 is the filter row and
 * the workouts follow it. One test checks the listed order, that a locked workout opens the
 * paywall and that a free one starts WorkoutActivity for a result with its database id. The other
 * saves a custom workout and toggles the custom and premium filters.
 */
package com.soldeto.workout_library

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.source.WorkoutRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.workout.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkoutLibraryActivityTest {

    @get:Rule
    val rule = StandInServerRule()

    @Test
    fun listsTheWorkoutsAndOpensAFreeOneOrPro() {
        val activity = rule.launchFrom<WorkoutLibraryActivity> { ActivityNavigationUtil.startActivityWorkoutLibrary(it) }
        val list = activity.findViewById<RecyclerView>(R.id.list)

        assertEquals(listOf("Bodyweight basics", "Core and legs", "Spartan burner", "Upper body strength"), names(list))

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // LOCKED, unpaid
        assertEquals("com.soldeto.go_pro.ProActivity", rule.nextStarted())

        // Position 1 must start WorkoutActivity with the database id of the appId 101 workout as
        // its id extra and 102 as the request code.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.soldeto.workout.WorkoutActivity", started.intent.component!!.className)
        val first = rule.get<AppDatabase>().workoutDao().getWorkouts().first { it.appId == 101L }
        assertEquals(first.id, started.intent.getIntExtra("id", 0))
        assertEquals(102, started.requestCode)
    }

    /** The names the list shows under its filter row. */
    private fun names(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Measures, then lays out 4000 pixels tall so each row has a holder; the map starts at 1
        // to skip the filter row.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (1 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as WorkoutLibraryAdapter.ViewHolder).binding.tvName.text.toString()
        }
    }

    @Test
    fun theFilterRowNarrowsTheListToCustomOrPremiumWorkouts() {
        rule.get<WorkoutRepository>().saveCustomWorkout(null, "Mine", listOf())
        val activity = rule.launchFrom<WorkoutLibraryActivity> { ActivityNavigationUtil.startActivityWorkoutLibrary(it) }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The saved custom workout is listed ahead of the built-in ones.
        assertEquals(listOf("Mine", "Bodyweight basics", "Core and legs", "Spartan burner", "Upper body strength"), names(list))
        fun option(id: Int) = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id)

        option(R.id.filter_premium).performClick()
        // Premium keeps the last two; tapping custom afterwards replaces that filter instead of
        // adding to it.
        assertEquals(listOf("Spartan burner", "Upper body strength"), names(list))
        option(R.id.filter_custom).performClick()
        assertEquals(listOf("Mine"), names(list))
        option(R.id.filter_custom).performClick() // the chosen type again: all
        assertEquals(5, names(list).size)
    }
}
