/*
 * Asks whether the user wants to lose, maintain or gain weight and routes the user to match. Only
 * maintain is resolved here: it writes a goal of 0 to the view model and moves on. Lose and gain
 * each navigate to a follow-up screen without touching the stored goal.
 */
package com.soldeto.onboarding.nutrition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemSingle

class OnboardingNutritionGoalFragment : OnboardingQuestionFragment() {

    private val currentDestination = R.id.frag_nutrition_gender

    override fun getCurrentDestination(): Int {
        return currentDestination
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        // Preselect "maintain" when it is already the stored goal
        binding.value = MutableLiveData<String?>().apply {
            if (viewModelNutrition.goal.value == VALUE_MAINTAIN)
                value = VALUE_MAINTAIN.toString()
        }
        // Lose and gain always start unselected, because the stored goal is only matched against
        // the maintain value.
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_LOSE,
                getString(R.string.loseWeight),
                "",
                0,
                false
            ),
            OnboardingQuestionItemSingle(
                VALUE_MAINTAIN.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_maintain),
                "",
                0,
                viewModelNutrition.goal.value == VALUE_MAINTAIN
            ),
            OnboardingQuestionItemSingle(
                VALUE_GAIN,
                getString(R.string.gainWeight),
                "",
                0,
                false
            )
        )
    }

    override fun onNextClick() {

        val goal = binding.value?.value
        // With no selection, or with an unknown value, no branch matches and the screen stays
        // where it is.
        when (goal) {
            // The maintain key is the float 0F as a string, "0.0", so it is compared through
            // toString to match the item id.
            VALUE_MAINTAIN.toString() -> {
                viewModelNutrition.goal.value = VALUE_MAINTAIN
                findNavController().navigate(R.id.action_next)

            } VALUE_LOSE -> {
                findNavController().navigate(R.id.action_nextLose)

            } VALUE_GAIN -> {
                findNavController().navigate(R.id.action_nextGain)
            }
        }
    }

    companion object {
        val QUESTION = "nutrition_goal"

        /**
         * Maintain is a Float so it can go straight into the goal. Lose and gain are plain strings
         * because they only pick a route.
         */
        const val VALUE_MAINTAIN = 0F
        const val VALUE_LOSE = "lose"
        const val VALUE_GAIN = "gain"
    }
}
