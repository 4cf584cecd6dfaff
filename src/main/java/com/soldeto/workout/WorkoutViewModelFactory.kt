/*
 * Builds WorkoutViewModel or WorkoutFeedbackViewModel with the Application as the only constructor
 * argument; any other requested class throws IllegalArgumentException.
 */
package com.soldeto.workout

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soldeto.workout.feedback.WorkoutFeedbackViewModel

class WorkoutViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of WorkoutViewModel.
        return if (modelClass.isAssignableFrom(WorkoutViewModel::class.java)) {
            WorkoutViewModel(application) as T
        } else if (modelClass.isAssignableFrom(WorkoutFeedbackViewModel::class.java)) {
            WorkoutFeedbackViewModel(application) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
