/*
 * Shows the training-level step of onboarding as a single-choice question with three options, from
 * beginner to advanced, each with its own icon. The answer is stored in the shared training view
 * model's level. On Next it logs the level while onboarding is running, then hands over to the
 * base question handling. Unlike the goal step, it preloads nothing.
 */
package com.soldeto.onboarding_old.training

import android.os.Bundle
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle
import org.kodein.di.generic.instance

class OnboardingTrainingLevelFragment : OnboardingQuestionFragment() {

    override val currentDestination = R.id.frag_training_level

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tags the shared onboarding state as a training question, the same tag the goal step
        // sets.
        viewModel.type.value = "training"

        binding.question = QUESTION
        binding.value = viewModelTraining.level

        // The codes "1" to "3" are stored in level. Each option's selection is fixed at creation:
        // with level holding "2", only the intermediate option starts selected.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                type = "1",
                title = requireContext().getString(R.string.beginner),
                des = requireContext().getString(R.string.onboarding_question_beginner),
                icon = R.drawable.ic_level_easy,
                isSelected = viewModelTraining.level.value == "1"
            ),
            OnboardingQuestionItemSingle(
                type = "2",
                title = requireContext().getString(R.string.intermediate),
                des = requireContext().getString(R.string.onboarding_question_intermediate),
                icon = R.drawable.ic_level_intermediate,
                isSelected = viewModelTraining.level.value == "2"
            ),
            OnboardingQuestionItemSingle(
                type = "3",
                title = requireContext().getString(R.string.advanced),
                des = requireContext().getString(R.string.onboarding_question_advanced),
                icon = R.drawable.ic_level_advanced,
                isSelected = viewModelTraining.level.value == "3"
            )
        )
    }

    override fun onNextClick() {

        // A null or false flag skips the analytics call.
        if (viewModel.isOnboardingStart.value == true) {
            onboardingAnalytics.onboardingLevel(
                analyticsDuration, viewModelTraining.level.value
            )

        }
        // Base handling runs after the analytics call.
        super.onNextClick()
    }

    companion object {
        val QUESTION = "training_level"
    }
}
