/*
 * Builds WeightHistoryViewModel with the given Application; asking for any other class throws
 * IllegalArgumentException naming it.
 */
package com.soldeto.weight_history

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WeightHistoryViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        modelClass.isAssignableFrom(WeightHistoryViewModel::class.java) -> WeightHistoryViewModel(application)
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T
}
