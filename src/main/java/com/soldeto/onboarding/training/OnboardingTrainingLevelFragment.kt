/*
 * Presents the training-level onboarding question as three single-choice items and records the
 * chosen level for analytics when the user moves on. The base question fragment supplies
 * viewModel, viewModelTraining, binding and analyticsDuration. The level LiveData in
 * viewModelTraining both seeds which item starts selected and is handed to the binding as the
 * answer value.
 */
package com.soldeto.onboarding.training

import android.os.Bundle
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemSingle
import org.kodein.di.generic.instance

class OnboardingTrainingLevelFragment : OnboardingQuestionFragment() {

    companion object {
        /**
         * Key bound into the layout to identify this question.
         */
        val QUESTION: String = "training_level"
    }

    override val currentDestination: Int = R.id.frag_training_level
    private val onboardingAnalytics : AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "training"
        binding.question = QUESTION
        // The LiveData itself is bound, not its current value, so the layout reads the selection
        // from it.
        binding.value = viewModelTraining.level
        // Each item's selected flag is computed once here from the stored level; for example,
        // level "2" preselects only the intermediate item, and a null level preselects none.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                id = "1",
                title = requireContext().getString(R.string.beginner),
                description = requireContext().getString(R.string.onboarding_question_beginner),
                image = R.drawable.ic_level_easy,
                selected = viewModelTraining.level.value == "1"
            ),
            OnboardingQuestionItemSingle(
                id = "2",
                title = requireContext().getString(R.string.intermediate),
                description = requireContext().getString(R.string.onboarding_question_intermediate),
                image = R.drawable.ic_level_intermediate,
                selected = viewModelTraining.level.value == "2"
            ),
            OnboardingQuestionItemSingle(
                id = "3",
                title = requireContext().getString(R.string.advanced),
                description = requireContext().getString(R.string.onboarding_question_advanced),
                image = R.drawable.ic_level_advanced,
                selected = viewModelTraining.level.value == "3"
            ),
        )

    }

    override fun onNextClick() {
        // isOnboardingStart is a nullable Boolean, so null and false both skip logging; logging
        // happens before super.onNextClick() so it runs before the base handling.
        if(viewModel.isOnboardingStart.value == true)
            onboardingAnalytics.onboardingLevel(analyticsDuration, viewModelTraining.level.value)
        super.onNextClick()
    }

}
