/*
 * Asks for the user's sex with two single-choice options and binds the nutrition view model's
 * gender LiveData as the question's value, preselecting whichever option matches the stored
 * gender.
 */
package com.soldeto.onboarding_old.nutrition

import android.os.Bundle

import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle

class OnboardingNutritionGenderFragment : OnboardingQuestionFragment() {

    companion object {
        val QUESTION = "nutrition_gender"
        const val VALUE_SEX_MALE = "MALE"
        const val VALUE_SEX_FEMALE = "FEMALE"
    }

    override val currentDestination = R.id.frag_nutrition_gender

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        // The LiveData object itself is bound rather than its current value; with no nutrition
        // view model this is null.
        binding.value = binding.viewModelNutrition?.gender
        binding.items = listOf(
            OnboardingQuestionItemSingle(
                VALUE_SEX_MALE,
                requireContext().getString(R.string.male),
                "",
                R.drawable.ic_gender_male,
                binding.viewModelNutrition?.gender?.value == VALUE_SEX_MALE
            ),
            OnboardingQuestionItemSingle(
                VALUE_SEX_FEMALE,
                requireContext().getString(R.string.female),
                "",
                R.drawable.ic_gender_female,
                binding.viewModelNutrition?.gender?.value == VALUE_SEX_FEMALE
            )
        )
    }
}
