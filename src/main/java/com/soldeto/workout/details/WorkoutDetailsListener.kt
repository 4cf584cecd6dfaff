/*
 * Click callbacks for the details screen: add weight, start, stretching and an exercise row.
 */
package com.soldeto.workout.details

import com.soldeto.core.data.WorkoutExercise

interface WorkoutDetailsListener {
    fun onAddWeightClick()
    fun onStartClick()
    fun onStretchingClick()
    fun onExerciseClick(workoutExercise: WorkoutExercise)
}
