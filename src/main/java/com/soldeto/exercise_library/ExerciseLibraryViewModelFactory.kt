/*
 * Creates ExerciseLibraryViewModel with the application it holds and throws
 * IllegalArgumentException for any other requested class.
 */
package com.soldeto.exercise_library

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ExerciseLibraryViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which gets an
        // ExerciseLibraryViewModel.
        modelClass.isAssignableFrom(ExerciseLibraryViewModel::class.java) -> ExerciseLibraryViewModel(application) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
