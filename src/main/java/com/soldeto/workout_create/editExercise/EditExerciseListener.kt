/*
 * Callbacks of the exercise edit sheet: reps or time chosen, delete, dismiss, done.
 */
package com.soldeto.workout_create.editExercise

interface EditExerciseListener {
    fun onRepsSelected()
    fun onTimeSelected()
    fun onDelete()
    fun onDismissClick()
    fun onDone()
}
