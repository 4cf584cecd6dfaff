package com.soldeto.workout_create.workout

import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemListener
import com.soldeto.workout_create.R

/** A round's header (round from 1) with its add-exercise button. */
class EditWorkoutItemRound(val round: Int) : ListItem(R.layout.item_workout_round)

/** An exercise of a round; hasRest: its rest before it shows (all but the workout's first). */
class EditWorkoutItemExercise(val workoutExercise: WorkoutExercise, val hasRest: Boolean) : ListItem(R.layout.item_workout_round_exercise)

interface EditWorkoutListener : ListItemListener {
    fun onAddExerciseClick(round: Int)
    fun onExerciseClick(workoutExercise: WorkoutExercise)
    fun onRestClick(workoutExercise: WorkoutExercise)
}
