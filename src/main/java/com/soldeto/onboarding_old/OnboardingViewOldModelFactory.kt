/*
 * Creates the onboarding view models for a ViewModelProvider, handing each the Application given
 * to the factory; a request for any other class throws IllegalArgumentException.
 */
package com.soldeto.onboarding_old

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel
import com.soldeto.onboarding_old.training.OnboardingTrainingViewModel

class OnboardingViewOldModelFactory(val application: Application):
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(modelClass){
            when {
                // modelClass.isAssignableFrom(X) holds when the requested class is X or a
                // supertype of it, so the branches are tried in order, the first match wins and
                // the result is cast to T unchecked.
                isAssignableFrom(OnboardingOldViewModel::class.java) ->
                    OnboardingOldViewModel(application)
                isAssignableFrom(OnboardingTrainingViewModel::class.java) ->
                    OnboardingTrainingViewModel(application)
                isAssignableFrom(OnboardingNutritionViewModel::class.java) ->
                    OnboardingNutritionViewModel(application)
                else ->
                    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        } as T
    }
}
