/*
 * Asks whether the user wants to lose, maintain or gain weight. The numeric goal from the
 * nutrition view model is turned into an option key for the selection, and Next maps the chosen
 * key back: maintain sets the goal to zero and marks isGoalMaintainWeight, while lose and gain
 * clear that flag and each navigate to their own next screen.
 */
package com.soldeto.onboarding_old.nutrition

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle

import timber.log.Timber

class OnboardingNutritionGoalFragment : OnboardingQuestionFragment() {

    companion object {
        val QUESTION = "nutrition_goal"
        const val VALUE_GAIN = "gain"
        /**
         * A Float, unlike the other keys; its toString, "0.0", is the key used for the maintain
         * option.
         */
        const val VALUE_MAINTAIN = 0f
        const val VALUE_LOSE = "lose"
    }

    override val currentDestination = R.id.frag_nutrition_gender

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.viewModelNutrition?.preloadMessageFiles()
        binding.question = QUESTION
        // Goal to key: 0f gives "0.0", -0.5 gives "lose", 2 gives "gain"; a null goal leaves the
        // value unset, so no option starts selected.
        binding.value = MutableLiveData<String>().apply {
            if (binding.viewModelNutrition?.goal?.value == VALUE_MAINTAIN) {
                this.value = VALUE_MAINTAIN.toString()
            } else if (
                binding.viewModelNutrition?.goal?.value != null &&
                binding.viewModelNutrition?.goal?.value!! < 0
            ) {
                this.value = VALUE_LOSE
            } else if (binding.viewModelNutrition?.goal?.value != null &&
                binding.viewModelNutrition?.goal?.value!! > 0
            ) {
                this.value = VALUE_GAIN
            }
        }
        Timber.e("OnboardingNutritionRecommendedFragment | ${binding.value?.value}")
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_LOSE,
                getString(R.string.loseWeight),
                "",
                0,
                isSelected = binding.value?.value == VALUE_LOSE
            ),
            OnboardingQuestionItemSingle(
                VALUE_MAINTAIN.toString(),
                getString(R.string.nutritionSettings_weeklyGoal_maintain),
                "",
                0,
                isSelected = binding.viewModelNutrition?.goal?.value == VALUE_MAINTAIN
            ),
            OnboardingQuestionItemSingle(
                VALUE_GAIN,
                getString(R.string.gainWeight),
                "",
                0,
                isSelected = binding.value?.value == VALUE_GAIN
            )
        )
    }

    override fun onNextClick() {
        // With no option chosen, the value matches no branch and Next does nothing.
        when (binding.value?.value) {
            VALUE_MAINTAIN.toString() -> {
                binding.viewModelNutrition?.apply {
                    // Only the maintain path writes goal; lose and gain leave it as it was.
                    goal.value = VALUE_MAINTAIN
                    isGoalMaintainWeight.value = true
                }
                findNavController().navigate(R.id.action_next)
            }
            VALUE_LOSE -> {
                binding.viewModelNutrition?.isGoalMaintainWeight?.value = false
                findNavController().navigate(R.id.action_nextLose)
            }
            VALUE_GAIN -> {
                binding.viewModelNutrition?.isGoalMaintainWeight?.value = false
                findNavController().navigate(R.id.action_nextGain)
            }
        }
    }
}
