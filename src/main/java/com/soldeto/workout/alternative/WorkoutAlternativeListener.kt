package com.soldeto.workout.alternative

import com.soldeto.core.data.Exercise

interface WorkoutAlternativeListener {
    /** position: 0 easier, 1 the exercise itself, 2 harder. */
    fun onSelectedClick(exercise: Exercise, position: Int)
}
