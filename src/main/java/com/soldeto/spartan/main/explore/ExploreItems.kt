package com.soldeto.spartan.main.explore

import com.soldeto.core.data.Workout
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemListener
import com.soldeto.spartan.R

/** A library's row: type WORKOUTS or EXERCISES, title a string resource. */
class ExploreItem(val type: String, val title: Int) : ListItem(R.layout.main_explore_item) {
    companion object {
        const val WORKOUTS = "workouts"
        const val EXERCISES = "exercises"
    }
}

/** The explore workouts, side by side. */
class ExploreItemWorkouts(val workouts: List<ExploreItemWorkout>) : ListItem(R.layout.main_explore_item_workouts)

class ExploreItemWorkout(val workout: Workout) : ListItem(R.layout.main_explore_item_workout)

interface ExploreListener : ListItemListener {
    fun onExploreItemClick(item: ExploreItem)
    fun onWorkoutClick(workout: Workout)
}
