/*
 * Opens the main screen as a returning user, switches to the explore page and checks its list. The
 * first row is itself a RecyclerView of workouts, and the next two rows open the workout and
 * exercise libraries. Tapping a locked workout opens the Pro screen, while tapping an open one
 * starts the workout activity for a result, with that workout's database id. StandInServerRule
 * supplies launching, dependencies and the recorded next activity.
 */
package com.soldeto.spartan.main.explore

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.spartan.R
import com.soldeto.spartan.databinding.MainExploreItemWorkoutBinding
import com.soldeto.spartan.main.MainActivity
import com.soldeto.workout.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {

    @get:Rule
    val rule = StandInServerRule()

    /**
     * Lays the list out at 1080 by 4000 px before the lookup, since view holders exist only for
     * laid-out positions; !! fails when a position has none.
     */
    private fun RecyclerView.row(position: Int) = run { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(position)!!.itemView }

    @Test
    fun theFourthPageShowsTheExploreWorkoutsAndOpensAWorkoutAndBothLibraries() {
        Hawk.put(rule.app.getString(R.string.hawk_token), "token")
        val main = rule.launch<MainActivity>(rule.app.packageManager.getLaunchIntentForPackage(rule.app.packageName)!!)
        main.binding.bottomNav.selectedItemId = R.id.frag_explore
        shadowOf(Looper.getMainLooper()).idle()
        // The binding's currentPage follows the selected tab.
        assertEquals("explore", main.binding.currentPage)
        val page = main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment
        val list = (page as ExploreFragment).requireView().findViewById<RecyclerView>(R.id.list)

        // Row 0 of the outer list is a nested RecyclerView holding the workouts.
        val workouts = list.row(0) as RecyclerView
        // Each name comes from the row's binding through ListItemAdapter's ViewHolder, cast to the
        // explore workout item binding.
        val names = (0 until workouts.adapter!!.itemCount).map { workouts.row(it).let { row -> (workouts.getChildViewHolder(row) as ListItemAdapter.ViewHolder).binding as MainExploreItemWorkoutBinding }.tvName.text.toString() }
        assertEquals(listOf("Bodyweight basics", "Core and legs", "Spartan burner", "Upper body strength"), names)

        workouts.row(2).performClick() // LOCKED, unpaid
        assertEquals("com.soldeto.go_pro.ProActivity", rule.nextStarted())
        workouts.row(0).performClick()
        // This workout is started for a result, so it is read through nextStartedActivityForResult
        // rather than rule.nextStarted.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.soldeto.workout.WorkoutActivity", started.intent.component!!.className)
        // The extra carries the database id of the workout whose appId is 101, not the appId
        // itself.
        assertEquals(rule.get<com.soldeto.core.data.source.local.AppDatabase>().workoutDao().getByAppId(101).id, started.intent.getIntExtra("id", 0))

        // Outer rows 1 and 2 open the workout library and the exercise library in that order.
        list.row(1).performClick()
        assertEquals("com.soldeto.workout_library.WorkoutLibraryActivity", rule.nextStarted())
        list.row(2).performClick()
        assertEquals("com.soldeto.exercise_library.ExerciseLibraryActivity", rule.nextStarted())
    }
}
