/*
 * Shows the training-goal step of onboarding as a single-choice question with four options, and
 * stores the answer in the shared training view model's goal. On creation it binds the question
 * key, the goal holder and the options. On Next it preloads message files for the chosen code,
 * logs the goal during onboarding, then runs the base question handling.
 */
package com.soldeto.onboarding_old.training

import android.os.Bundle
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle
import org.kodein.di.generic.instance

class OnboardingTrainingGoalFragment : OnboardingQuestionFragment() {

    override val currentDestination = R.id.frag_training_goal

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tags the shared onboarding state as a training question before the question is bound.
        viewModel.type.value = "training"

        binding.question = QUESTION
        binding.value = viewModelTraining.goal

        // The codes "1" to "4" are the values stored in goal. isSelected is worked out only once,
        // here: with goal holding "3", only the third option starts selected.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                type = "1",
                title = requireContext().getString(R.string.burnFat),
                des = requireContext().getString(R.string.onboarding_question_burnFat),
                icon = 0,
                isSelected = viewModelTraining.goal.value == "1"
            ),
            OnboardingQuestionItemSingle(
                type = "2",
                title = requireContext().getString(R.string.buildMuscle),
                des = requireContext().getString(R.string.onboarding_question_buildMuscleDes),
                icon = 0,
                isSelected = viewModelTraining.goal.value == "2"
            ),
            OnboardingQuestionItemSingle(
                type = "3",
                title = requireContext().getString(R.string.buildStrength),
                des = requireContext().getString(R.string.onboarding_question_strengthDes),
                icon = 0,
                isSelected = viewModelTraining.goal.value == "3"
            ),
            OnboardingQuestionItemSingle(
                type = "4",
                title = requireContext().getString(R.string.endurance),
                des = requireContext().getString(R.string.onboarding_question_enduranceDes),
                icon = 0,
                isSelected = viewModelTraining.goal.value == "4"
            )
        )
    }

    override fun onNextClick() {

        // Reads the code from the same holder bound to goal above, so preloading uses the answer
        // just picked.
        viewModelTraining.preloadMessageFiles(binding.value?.value as String)

        // Comparing with true treats a null flag like false, so the goal is logged only when the
        // flag is explicitly set.
        if (viewModel.isOnboardingStart.value == true) {
            onboardingAnalytics.onboardingGoal(
                analyticsDuration, viewModelTraining.goal.value
            )

        }
        // Base handling runs last, after the preload and the analytics call.
        super.onNextClick()
    }

    companion object {
        const val QUESTION = "training_goal"
    }
}
