/*
 * Lets the user pick a weekly weight-gain amount and stores it as a positive float goal. Each
 * item's key is its float written as a string, and Next parses the chosen key back into a float
 * before navigating.
 */
package com.soldeto.onboarding.nutrition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemSingle

class OnboardingNutritionGoalGainFragment : OnboardingQuestionFragment() {

    private val currentDestination = R.id.frag_nutrition_goalGain

    override fun getCurrentDestination(): Int {
        return currentDestination
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        binding.value = MutableLiveData()
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_GAIN_025KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_gain025),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_GAIN_025KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_GAIN_05KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_gain05),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_GAIN_05KG
            ),
        )
    }

    override fun onNextClick() {

        // For example, picking the first item gives "0.25", which parses to 0.25F. With nothing
        // selected, the elvis returns early, so no goal is written and no navigation happens.
        viewModelNutrition.goal.value = binding.value?.value?.toString()?.toFloat() ?: return
        findNavController().navigate(R.id.action_next)
    }

    companion object {
        val QUESTION = "nutrition_goal_gain"

        /**
         * Positive values mean gain, matching the signed goals on the lose screen, which are
         * negative.
         */
        const val VALUE_GAIN_025KG = .25F
        const val VALUE_GAIN_05KG = .5F
    }
}
