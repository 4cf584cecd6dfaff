/*
 * Shows the MMA training goal as three single-choice options and reports the choice when the user
 * taps Next. onActivityCreated binds the question key, the goal holder shared through
 * viewModelTraining and the option list, so the answer lives in the view model and not in the
 * fragment. onNextClick preloads message files for the answer, logs analytics and then calls the
 * base fragment's onNextClick.
 */
package com.soldeto.onboarding_old.training.onboarding_mma

import android.os.Bundle
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle
import org.kodein.di.generic.instance
import timber.log.Timber

class OnboardingTrainingMmaGoalFragment: OnboardingQuestionFragment() {

    companion object {
        const val QUESTION = "training_mma_goal"
    }

    override val currentDestination: Int = R.id.frag_training_mma_goal

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "training"
        binding.question = QUESTION
        binding.value = viewModelTraining.goal
        // Each option is checked only when its value equals the stored goal. For example, a stored
        // "6" checks only the second option, and a null goal checks none.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                "7",
                requireContext().getString(R.string.onboarding_mma_question_cutWeightHeading),
                requireContext().getString(R.string.onboarding_mma_question_cutWeight),
                0,
                viewModelTraining.goal.value == "7",
                0
            ),
            OnboardingQuestionItemSingle(
                "6",
                requireContext().getString(R.string.onboarding_mma_question_improveAthleticismHeading),
                requireContext().getString(R.string.onboarding_mma_question_improveAthleticism),
                0,
                viewModelTraining.goal.value == "6",
                1
            ),
            OnboardingQuestionItemSingle(
                "5",
                requireContext().getString(R.string.onboarding_mma_question_likeFighterHeading),
                requireContext().getString(R.string.onboarding_mma_question_likeFighter),
                0,
                viewModelTraining.goal.value == "5",
                2
            )
        )
    }

    override fun onNextClick() {
        Timber.e("onNextClick mma")

        // binding.value is the goal holder itself. A selection is required here, because a null
        // value fails the cast to String.
        viewModelTraining.preloadMessageFiles(binding.value?.value as String)

        // The == true test treats a null flag as false, so analytics is sent only during the
        // onboarding start.
        if (viewModel.isOnboardingStart.value == true) {
            onboardingAnalytics.onboardingGoal(analyticsDuration, viewModelTraining.goal.value)
        }

        super.onNextClick()
    }

}
