/*
 * Lets the user pick a weekly weight-loss amount, kept as a negative float goal. Each item's key
 * is its float written as a string, and an item starts selected when it equals the stored goal.
 * Next takes the fresh selection if there is one, and otherwise keeps a stored goal only when it
 * is one of the four loss values.
 */
package com.soldeto.onboarding.nutrition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemSingle

class OnboardingNutritionGoalLoseFragment : OnboardingQuestionFragment() {

    private val currentDestination = R.id.frag_nutrition_goalLose

    override fun getCurrentDestination(): Int {
        return currentDestination
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        // The selection holder starts empty. An item preselected from the stored goal is still
        // handled by the stored-goal fallback in onNextClick.
        binding.value = MutableLiveData()
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_LOSE_1KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose1),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_LOSE_1KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_LOSE_075KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose075),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_LOSE_075KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_LOSE_05KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose05),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_LOSE_05KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_LOSE_025KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose025),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_LOSE_025KG
            ),
        )
    }

    override fun onNextClick() {

        val stored = viewModelNutrition.goal.value
        // For example, choosing the second item parses "-0.75" to -0.75F. With no selection and a
        // stored -0.5F, that value is kept. A stored 0F from maintain is not in the list, so the
        // method returns without navigating.
        viewModelNutrition.goal.value = binding.value?.value?.toString()?.toFloatOrNull()
            ?: stored?.takeIf {
                it in listOf(VALUE_LOSE_1KG, VALUE_LOSE_075KG, VALUE_LOSE_05KG, VALUE_LOSE_025KG)
            }
            ?: return
        findNavController().navigate(R.id.action_next)
    }

    companion object {
        val QUESTION = "nutrition_goal_lose"

        const val VALUE_LOSE_1KG = -1F
        const val VALUE_LOSE_075KG = -.75F
        const val VALUE_LOSE_05KG = -.5F
        const val VALUE_LOSE_025KG = -.25F
    }
}
