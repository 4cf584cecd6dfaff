/*
 * Asks for the user's MMA experience level as four single-choice options bound to
 * viewModelTraining.level, and reports it when the user taps Next. onActivityCreated sets the
 * training type, the question key, the shared level holder and the options. onNextClick sends the
 * level to analytics during the onboarding start and then calls the base fragment's onNextClick.
 */
package com.soldeto.onboarding_old.training.onboarding_mma

import android.os.Bundle
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle
import org.kodein.di.generic.instance

class OnboardingTrainingMmaLevelFragment: OnboardingQuestionFragment() {

    companion object {
        const val QUESTION = "training_mma_level"
    }

    override val currentDestination: Int = R.id.frag_training_mma_level

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Sets the shared view model's type to training each time this screen's activity is
        // created.
        viewModel.type.value = "training"
        binding.question = QUESTION
        binding.value = viewModelTraining.level
        // Option values run from "4" to "7" in list order, and each option is checked only when
        // its value equals the stored level. For example, a stored "5" checks the second option,
        // and an unmatched or null level checks none.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                "4",
                requireContext().getString(R.string.onboarding_mma_question_sixMonthsHeading),
                requireContext().getString(R.string.onboarding_mma_question_sixMonths),
                0,
                viewModelTraining.level.value == "4"
            ),
            OnboardingQuestionItemSingle(
                "5",
                requireContext().getString(R.string.onboarding_mma_question_twoYearsHeading),
                requireContext().getString(R.string.onboarding_mma_question_twoYears),
                0,
                viewModelTraining.level.value == "5"
            ),
            OnboardingQuestionItemSingle(
                "6",
                requireContext().getString(R.string.onboarding_mma_question_fiveYearsHeading),
                requireContext().getString(R.string.onboarding_mma_question_fiveYears),
                0,
                viewModelTraining.level.value == "6"
            ),
            OnboardingQuestionItemSingle(
                "7",
                requireContext().getString(R.string.onboarding_mma_question_fivePlusYearsHeading),
                requireContext().getString(R.string.onboarding_mma_question_fivePlusYears),
                0,
                viewModelTraining.level.value == "7"
            )
        )
    }

    override fun onNextClick() {
        if (viewModel.isOnboardingStart.value == true) {
            // Unlike on the grappling and striking screens, a null level is passed on as it is and
            // is not asserted non-null.
            onboardingAnalytics.onboardingLevel(analyticsDuration, viewModelTraining.level.value)
        }

        super.onNextClick()
    }

}
