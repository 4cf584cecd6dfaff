/*
 * Asks whether the user trains striking, with yes and no options bound to
 * viewModelTraining.striking, and reports the answer when the user taps Next. It follows the same
 * binding and analytics steps as the grappling screen.
 */
package com.soldeto.onboarding_old.training.onboarding_mma

import android.os.Bundle
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle
import org.kodein.di.generic.instance

class OnboardingTrainingMmaStrikingFragment: OnboardingQuestionFragment() {

    companion object {
        val QUESTION = "training_mma_striking"

        /**
         * These must stay equal to the "no" and "yes" literals used as option values, which are
         * compared with the stored answer to preselect it.
         */
        const val VALUE_STRIKING_NO = "no"
        const val VALUE_STRIKING_YES = "yes"
    }

    override val currentDestination: Int = R.id.frag_training_mma_striking

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "training"
        binding.question = QUESTION
        binding.value = viewModelTraining.striking
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                "yes",
                requireContext().getString(R.string.yes),
                "",
                0,
                viewModelTraining.striking.value == "yes"
            ),
            OnboardingQuestionItemSingle(
                "no",
                requireContext().getString(R.string.no),
                "",
                0,
                viewModelTraining.striking.value == "no"
            )
        )
    }

    override fun onNextClick() {
        if (viewModel.isOnboardingStart.value == true) {
            // The !! makes an answer mandatory whenever the onboarding start flag is true, because
            // a null striking value throws before super.onNextClick() runs.
            onboardingAnalytics.onboardingStriking(analyticsDuration, viewModelTraining.striking.value!!)
        }

        super.onNextClick()
    }

}
