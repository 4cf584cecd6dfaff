/*
 * Asks for a weekly weight-loss goal with four options and stores the choice in the nutrition view
 * model's goal as a negative Float. onActivityCreated marks the type as "nutrition", sets the
 * question key, preselects the option matching the current goal and builds the list. onNextClick
 * parses the chosen string back to a Float, writes it to the goal and then navigates on.
 */
package com.soldeto.onboarding_old.nutrition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle

import timber.log.Timber

class OnboardingNutritionGoalLoseFragment: OnboardingQuestionFragment() {
    companion object {
        val QUESTION = "nutrition_goal_lose"

        /**
         * Losses are negative, so one goal field can hold gain and loss; toString gives "-1.0",
         * "-0.75", "-0.5" and "-0.25", which are the item keys.
         */
        const val VALUE_LOSE_1KG: Float = -1.0f
        const val VALUE_LOSE_075KG: Float = -0.75f
        const val VALUE_LOSE_05KG: Float = -0.5f
        const val VALUE_LOSE_025KG: Float = -0.25f
    }

    override val currentDestination = R.id.frag_nutrition_goalLose

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.type.value = "nutrition"
        binding.question = QUESTION

        // Tests each constant in turn with exact Float equality; a goal of -0.75f yields "-0.75",
        // and any value outside these four, or null, leaves no preselection.
        binding.value = MutableLiveData<String>().apply {
            if (binding.viewModelNutrition?.goal?.value != null && binding.viewModelNutrition?.goal?.value == VALUE_LOSE_1KG) {
                value = VALUE_LOSE_1KG.toString()
            } else if (binding.viewModelNutrition?.goal?.value != null && binding.viewModelNutrition?.goal?.value!! == VALUE_LOSE_075KG) {
                value = VALUE_LOSE_075KG.toString()
            } else if (binding.viewModelNutrition?.goal?.value != null && binding.viewModelNutrition?.goal?.value!! == VALUE_LOSE_05KG) {
                value = VALUE_LOSE_05KG.toString()
            } else if (binding.viewModelNutrition?.goal?.value != null && binding.viewModelNutrition?.goal?.value!! == VALUE_LOSE_025KG) {
                value = VALUE_LOSE_025KG.toString()
            }
        }

        // Options are listed from largest to smallest loss; each key is the constant's string
        // form, so whichever key ends up in binding.value parses back to the same constant.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_LOSE_1KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose1),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_LOSE_1KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_LOSE_075KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose075),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_LOSE_075KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_LOSE_05KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose05),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_LOSE_05KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_LOSE_025KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_lose025),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_LOSE_025KG
            )
        )
    }

    override fun onNextClick() {
        Timber.e("nutrition onNextCLick ${binding.value?.value.toString().toFloat()}")
        // Requires a selection first, as the stored string goes through toFloat ("-0.5" becomes
        // -0.5f); writing the goal precedes navigate.
        binding.viewModelNutrition?.goal?.value = binding.value?.value.toString().toFloat()
        findNavController().navigate(R.id.action_next)
    }
}
