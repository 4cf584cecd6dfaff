/*
 * Shows the onboarding question about the user's sex as a single-choice list of two options, bound
 * to the training view model's gender LiveData. Each option starts selected only when the stored
 * gender equals its value, so an earlier answer is restored on return. On Next, the answer is
 * reported to analytics only while the onboarding-start flag is true, before the base class
 * continues.
 */
package com.soldeto.onboarding_old.training

import android.os.Bundle

import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle

import org.kodein.di.generic.instance

class OnboardingTrainingGenderFragment: OnboardingQuestionFragment() {

    override val currentDestination: Int
        get() = R.id.frag_training_gender

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "training"

        binding.question = QUESTION
        // Binding the LiveData itself lets the base fragment's single-choice handling write the
        // answer straight into the view model.
        binding.value = viewModelTraining.gender

        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_SEX_MALE, getString(R.string.male), "",
                R.drawable.ic_gender_male, viewModelTraining.gender.value == VALUE_SEX_MALE
            ),
            OnboardingQuestionItemSingle(
                VALUE_SEX_FEMALE, getString(R.string.female), "",
                R.drawable.ic_gender_female, viewModelTraining.gender.value == VALUE_SEX_FEMALE
            )
        )
    }

    override fun onNextClick() {
        if (viewModel.isOnboardingStart.value == true) {
            // Both option constants are passed along with the chosen value, which may be null if
            // nothing was picked.
            onboardingAnalytics.onboardingGender(
                VALUE_SEX_MALE, VALUE_SEX_FEMALE, analyticsDuration,
                viewModelTraining.gender.value
            )
        }

        super.onNextClick()
    }

    companion object {
        val QUESTION = "training_gender"

        /**
         * These values are stored in the gender LiveData and compared against it.
         */
        const val VALUE_SEX_MALE = "MALE"
        const val VALUE_SEX_FEMALE = "FEMALE"
    }
}
