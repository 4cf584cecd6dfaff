/*
 * Builds the onboarding view models and passes each one the application. ViewModelProvider calls
 * create with the requested class, and the first matching branch wins. Requesting an unlisted
 * class throws instead of returning null.
 */
package com.soldeto.onboarding

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soldeto.go_pro.ProViewModel
import com.soldeto.input.weight.WeightDialogViewModel
import com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel

/**
 * Creates the onboarding view models, passing the application into each of them.
 */
class OnboardingViewModelFactory(val application: Application) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Needed because the when block yields a general ViewModel that is cast to the caller's T.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            // isAssignableFrom also matches supertypes, so a request for ViewModel::class.java is
            // caught here and returns an OnboardingViewModel; keep this in mind when reordering
            // branches.
            modelClass.isAssignableFrom(OnboardingViewModel::class.java) -> OnboardingViewModel(
                application
            )

            modelClass.isAssignableFrom(
                OnboardingCustomPlanViewModel::
                class.java
            ) -> OnboardingCustomPlanViewModel(application)

            modelClass.isAssignableFrom(ProViewModel::class.java) -> ProViewModel(application)

            modelClass.isAssignableFrom(WeightDialogViewModel::class.java) -> WeightDialogViewModel(application)

            // Each branch builds a new instance; any caching is done by the ViewModelProvider that
            // calls this.
            modelClass.isAssignableFrom(OnboardingSubscribeViewModel::class.java) -> OnboardingSubscribeViewModel(
                application
            )

            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }
}
