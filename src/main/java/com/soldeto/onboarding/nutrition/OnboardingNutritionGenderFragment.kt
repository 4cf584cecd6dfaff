/*
 * Offers a male or female choice during nutrition onboarding. The binding's selected value is the
 * view model's gender LiveData itself, so the screen and the view model share one holder. Each
 * item starts selected when the stored gender equals its key.
 */
package com.soldeto.onboarding.nutrition

import android.os.Bundle
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemSingle

class OnboardingNutritionGenderFragment : OnboardingQuestionFragment() {

    private val currentDestination = R.id.frag_nutrition_gender

    override fun getCurrentDestination(): Int {
        return currentDestination
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        binding.value = viewModelNutrition.gender
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_SEX_MALE,
                requireContext().getString(R.string.male),
                "",
                R.drawable.ic_gender_male,
                viewModelNutrition.gender.value == VALUE_SEX_MALE
            ),
            OnboardingQuestionItemSingle(
                VALUE_SEX_FEMALE,
                requireContext().getString(R.string.female),
                "",
                R.drawable.ic_gender_female,
                viewModelNutrition.gender.value == VALUE_SEX_FEMALE
            ),
        )
    }

    companion object {
        val QUESTION = "nutrition_gender"

        /**
         * These keys are compared against the stored gender, so an unset gender leaves both items
         * unselected.
         */
        const val VALUE_SEX_MALE = "MALE"
        const val VALUE_SEX_FEMALE = "FEMALE"
    }
}
