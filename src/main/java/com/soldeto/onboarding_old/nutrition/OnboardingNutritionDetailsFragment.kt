/*
 * Collects date of birth, weight and height for the nutrition onboarding as a tappable detail
 * list. A tap opens a height or weight dialog or a date picker, and the picker writes the birthday
 * into the shared profile and saves it. Whenever the view model's profile or current weight
 * changes, setup rebuilds the list and recomputes enableNext, which becomes true only once all
 * three values exist. Next first asks the nutrition view model for recommended values, then hands
 * over to the base question flow.
 */
package com.soldeto.onboarding_old.nutrition

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.input.height.HeightDialog
import com.soldeto.input.weight.WeightDialog
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail

import java.util.Calendar

class OnboardingNutritionDetailsFragment : OnboardingQuestionFragment() {

    companion object {
        val QUESTION = "nutrition_details"
        const val TYPE_HEIGHT = "height"
        const val TYPE_WEIGHT = "weight"
        const val TYPE_DATE = "date"
    }

    override val currentDestination = R.id.frag_nutrition_details

    /**
     * Backs binding.value; it starts false and is then set to true or null depending on whether
     * all details are filled.
     */
    private val enableNext = MutableLiveData<Boolean>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        binding.value = enableNext
        enableNext.value = false

        // Both sources call setup, so the list and the Next state follow a change to either, in
        // whichever order they arrive.
        viewModel.profile.observe(viewLifecycleOwner) { _: Profile? ->
            setup()
        }
        viewModel.currentWeight.observe(viewLifecycleOwner) { _: WeightLog? ->
            setup()
        }
    }

    override fun onDetailItemClick(item: OnboardingQuestionItemDetail) {
        when (item.type) {
            TYPE_HEIGHT -> {
                // The item type doubles as the dialog's fragment tag.
                HeightDialog().show(childFragmentManager, TYPE_HEIGHT)
            }
            TYPE_WEIGHT -> {
                WeightDialog().show(childFragmentManager, TYPE_WEIGHT)
            }
            TYPE_DATE -> {
                val builderDate = MaterialDatePicker.Builder.datePicker()
                builderDate.setTitleText(R.string.dateOfBirth)

                // Opens the calendar at a default birth date, future dates are not allowed
                val constraintsBuilderCalendar = CalendarConstraints.Builder()
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so the month argument is one less than the month
                // the picker opens on.
                calendar.set(1996, 3, 10)
                constraintsBuilderCalendar.setOpenAt(calendar.timeInMillis)
                constraintsBuilderCalendar.setEnd(System.currentTimeMillis())

                builderDate.setCalendarConstraints(constraintsBuilderCalendar.build())

                val dialog = builderDate.build()
                dialog.show(childFragmentManager, "datePicker")

                dialog.addOnPositiveButtonClickListener {
                    // The selection is the chosen day in epoch milliseconds; it is stored only
                    // when a profile is loaded, while saveProfile runs either way.
                    viewModel.profile.value?.let { profile ->
                        profile.bday = it
                    }

                    viewModel.saveProfile()
                }
            }
        }
    }

    private fun setup() {
        // Every item gets the same profile and weight and differs only by type and label; the
        // profile must already hold a value when this runs.
        binding.items = listOf(
            OnboardingQuestionItemDetail(
                TYPE_DATE,
                getString(R.string.dateOfBirth),
                viewModel.profile.value!!,
                viewModel.currentWeight.value
                    ),
            OnboardingQuestionItemDetail(
                TYPE_WEIGHT,
                getString(R.string.weight),
                viewModel.profile.value!!,
                viewModel.currentWeight.value
            ),
            OnboardingQuestionItemDetail(
                TYPE_HEIGHT,
                getString(R.string.height),
                viewModel.profile.value!!,
                viewModel.currentWeight.value
            )
        )

        if (
            viewModel.profile.value?.height == null ||
            viewModel.profile.value?.bday == null ||
            viewModel.currentWeight.value == null
        ) {
            enableNext.value = null
        } else {
            enableNext.value = true
        }
    }

    override fun onNextClick() {
        // Safe call: with no nutrition view model bound, recommendations are skipped but the base
        // handling still runs.
        binding.viewModelNutrition?.setRecommended()

        super.onNextClick()
    }
}
