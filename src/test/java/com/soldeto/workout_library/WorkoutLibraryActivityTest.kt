package com.soldeto.workout_library

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.workout.PartTestRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkoutLibraryActivityTest {

    @get:Rule
    val rule = PartTestRule()

    @Test
    fun listsTheWorkoutsAndOpensAFreeOneOrPro() {
        val activity = rule.launchFrom<WorkoutLibraryActivity> { it.startActivity(Intent(it, WorkoutLibraryActivity::class.java)) }
        val list = activity.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)

        val names = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as WorkoutLibraryAdapter.ViewHolder).binding.tvName.text.toString()
        }
        assertEquals(listOf("Bodyweight basics", "Core and legs", "Spartan burner", "Upper body strength"), names)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // LOCKED, unpaid
        assertEquals("com.soldeto.go_pro.ProActivity", rule.nextStarted())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.soldeto.workout.WorkoutActivity", started.intent.component!!.className)
        val first = rule.get<AppDatabase>().workoutDao().getWorkouts().first { it.appId == 101L }
        assertEquals(first.id, started.intent.getIntExtra("id", 0))
        assertEquals(102, started.requestCode)
    }
}
