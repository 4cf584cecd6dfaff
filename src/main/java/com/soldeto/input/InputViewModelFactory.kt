/*
 * Builds the three input view models that need the Application; a request for any other class
 * fails with IllegalArgumentException.
 */
package com.soldeto.input

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.soldeto.input.height.HeightViewModel
import com.soldeto.input.nutrition.NutritionSettingsViewModel
import com.soldeto.input.weight.WeightDialogViewModel

class InputViewModelFactory(val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The checks run in order, and the first view model class that can be assigned to the
     * requested class wins. The result is then cast to T without a check, which holds because each
     * branch builds the class it matched.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = with(modelClass) {
        when {
            isAssignableFrom(HeightViewModel::class.java) ->
                HeightViewModel(application)
            isAssignableFrom(WeightDialogViewModel::class.java) ->
                WeightDialogViewModel(application)
            isAssignableFrom(NutritionSettingsViewModel::class.java) ->
                NutritionSettingsViewModel(application)
            else ->
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    } as T
}
