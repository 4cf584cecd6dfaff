package com.soldeto.workout_create.editExercise

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.WorkoutExercise

/** The exercise the edit sheet shows, with the type ("reps" or "time") and amount (reps, or ms) being picked. */
class EditExerciseViewModel(application: Application) : AndroidViewModel(application) {

    val exercise = MutableLiveData<WorkoutExercise>()
    val exerciseType = MutableLiveData<String>()
    val exerciseDuration = MutableLiveData<Long>()

    fun start(workoutExercise: WorkoutExercise) {
        exercise.value = workoutExercise
        exerciseType.value = workoutExercise.exerciseDetails.type
        exerciseDuration.value = workoutExercise.exerciseDetails.duration
    }
}
