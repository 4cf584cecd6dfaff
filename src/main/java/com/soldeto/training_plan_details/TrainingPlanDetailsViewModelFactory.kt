/*
 * Builds the details view model for a ViewModelProvider, passing the application in. A request for
 * any other class throws IllegalArgumentException naming that class.
 */
package com.soldeto.training_plan_details

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class TrainingPlanDetailsViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches requests for a supertype, such as ViewModel itself.
            // The cast to T is unchecked, hence the suppression.
            modelClass.isAssignableFrom(TrainingPlanDetailsViewModel::class.java) -> {
                TrainingPlanDetailsViewModel(application) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
