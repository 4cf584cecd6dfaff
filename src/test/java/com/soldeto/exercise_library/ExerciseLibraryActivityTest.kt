/*
 * Opens the exercise library through StandInServerRule and checks, through its view model, the
 * listed exercises and the ad row an unpaid user sees. It also checks search, and that tapping a
 * locked exercise opens the paywall.
 */
package com.soldeto.exercise_library

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.workout.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExerciseLibraryActivityTest {

    @get:Rule
    val rule = StandInServerRule()

    @Test
    fun listsTheExercisesSearchesAndSendsALockedOneToPro() {
        val activity = rule.launchFrom<ExerciseLibraryActivity> { it.startActivity(Intent(it, ExerciseLibraryActivity::class.java)) }
        val viewModel = ViewModelProviders.of(activity).get(ExerciseLibraryViewModel::class.java)
        // Only exercise rows count; ad rows and any other row types are filtered out.
        fun names() = viewModel.items.value.orEmpty().filterIsInstance<ExerciseLibraryItem>().map { it.exercise.name }
        // The list loads asynchronously, so the rule runs tasks until names appear.
        rule.idleUntil { names().isNotEmpty() }
        assertEquals(12, names().size)
        assertEquals(ExerciseLibraryItemAd::class.java, viewModel.items.value!![1].javaClass) // unpaid: the ad row

        activity.binding.etSearch.setText("push")
        // Search results also arrive asynchronously.
        rule.idleUntil { names().size == 3 }
        assertEquals(listOf("Diamond push-ups", "Knee push-ups", "Push-ups"), names())

        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // Without a measure and layout, the RecyclerView has no view holders to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Diamond push-ups: LOCKED
        assertEquals("com.soldeto.go_pro.ProActivity", rule.nextStarted())
    }
}
