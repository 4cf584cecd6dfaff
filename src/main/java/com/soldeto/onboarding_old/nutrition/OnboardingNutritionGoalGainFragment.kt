/*
 * Asks for a weekly weight-gain goal with two options and writes the choice into the nutrition
 * view model's goal. onActivityCreated fills the binding from the current goal, so a stored goal
 * shows up as preselected. onNextClick turns the selected string back into a Float, stores it and
 * navigates on.
 */
package com.soldeto.onboarding_old.nutrition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle

import timber.log.Timber

class OnboardingNutritionGoalGainFragment: OnboardingQuestionFragment() {
    companion object {
        val QUESTION = "nutrition_goal_gain"

        /**
         * Weekly goal values whose toString forms, "0.25" and "0.5", serve both as item keys and
         * as the preselected value, so a stored goal maps back to exactly one option.
         */
        const val VALUE_GAIN_025KG: Float = 0.25f
        const val VALUE_GAIN_05KG: Float = 0.5f
    }

    override val currentDestination = R.id.frag_nutrition_goalGain

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.type.value = "nutrition"
        binding.question = QUESTION

        // Preselects the option whose constant equals the stored goal exactly, e.g. goal 0.5f
        // gives "0.5"; a null or unmatched goal leaves the value null, so nothing is chosen.
        binding.value = MutableLiveData<String>().apply {
            if (binding.viewModelNutrition?.goal?.value != null && binding.viewModelNutrition?.goal?.value == VALUE_GAIN_05KG) {
                value = VALUE_GAIN_05KG.toString()
            } else if (binding.viewModelNutrition?.goal?.value != null && binding.viewModelNutrition?.goal?.value!! == VALUE_GAIN_025KG) {
                value = VALUE_GAIN_025KG.toString()
            }
        }

        // Keys use the same string form as binding.value, and isSelected repeats the exact
        // comparison above, so both agree on which option is marked.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_GAIN_025KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_gain025),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_GAIN_025KG
            ),
            OnboardingQuestionItemSingle(
                VALUE_GAIN_05KG.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_gain05),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_GAIN_05KG
            )
        )
    }

    override fun onNextClick() {
        Timber.e("nutrition onNextCLick ${binding.value?.value.toString().toFloat()}")
        // Needs a selected value, since the string is parsed with toFloat ("0.25" becomes 0.25f);
        // the goal is stored before navigate is called.
        binding.viewModelNutrition?.goal?.value = binding.value?.value.toString().toFloat()
        findNavController().navigate(R.id.action_next)
    }
}
