/*
 * Collects date of birth, weight and height for the nutrition onboarding. A change to either the
 * view model's profile or its current weight rebuilds the three detail rows through setup, which
 * also decides whether Next is enabled. Tapping a row opens a height dialog, a weight dialog or a
 * date picker, and the picker writes the chosen birthday into the profile and saves it.
 */
package com.soldeto.onboarding.nutrition

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.input.height.HeightDialog
import com.soldeto.input.weight.WeightDialog
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemDetail
import java.util.Calendar

class OnboardingNutritionDetailsFragment : OnboardingQuestionFragment() {

    private val currentDestination = R.id.frag_nutrition_details
    /**
     * Holds the Next state given to the binding: false before the first setup, then true once all
     * three values are known, and null otherwise.
     */
    private val enableNext = MutableLiveData<Boolean?>()

    override fun getCurrentDestination(): Int {
        return currentDestination
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "nutrition"
        binding.question = QUESTION
        // The binding receives this same LiveData instance, so later writes in setup reach the
        // view without binding it again.
        binding.value = enableNext.apply { value = false }

        // The rows are rebuilt from the latest profile and weight whichever of the two changes.
        viewModel.profile.observe(viewLifecycleOwner, object: Observer<Profile> {
            override fun onChanged(t: Profile) {
                setup()
            }
        })

        viewModel.currentWeight.observe(viewLifecycleOwner, object: Observer<WeightLog> {
            override fun onChanged(t: WeightLog) {
                setup()
            }
        })
    }

    private fun setup() {

        // All three rows get the same profile and weight, and only the type differs. The profile
        // must already be set or the !! throws, while currentWeight may still be null.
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
            ),
        )

        // Next is enabled only once height, birthday and weight are all known
        if (viewModel.profile.value!!.height != null &&
            viewModel.profile.value!!.bday != null &&
            viewModel.currentWeight.value != null) {

            enableNext.value = true
        } else {
            enableNext.value = null
        }
    }

    override fun onDetailItemClick(item: OnboardingQuestionItemDetail) {
        when (item.type) {
            // The type string also serves as the dialog's tag in the child fragment manager.
            TYPE_HEIGHT -> HeightDialog().show(childFragmentManager, TYPE_HEIGHT)
            TYPE_WEIGHT -> WeightDialog().show(childFragmentManager, TYPE_WEIGHT)
            TYPE_DATE -> openDialogCalendarBirth()
        }
    }

    private fun openDialogCalendarBirth() {

        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText(R.string.dateOfBirth)

        val constraintBuilder = CalendarConstraints.Builder()
        // Only the year, month and day are replaced, so the time of day stays at the current time.
        val default = Calendar.getInstance()
        default[1996, 3] = 10 // Set default date to: 10 Apr 1996.
        constraintBuilder.setOpenAt(default.timeInMillis)
        // setEnd at the current time keeps future dates out of range, while setOpenAt only chooses
        // which month is shown first.
        constraintBuilder.setEnd(System.currentTimeMillis())

        builder.setCalendarConstraints(constraintBuilder.build())

        val picker = builder.build()
        picker.show(childFragmentManager, "datePicker")
        picker.addOnPositiveButtonClickListener(object: MaterialPickerOnPositiveButtonClickListener<Long?> {
            override fun onPositiveButtonClick(selection: Long?) {
                // The selection is the chosen day in epoch milliseconds. If no profile is loaded,
                // the assignment is skipped but saveProfile still runs.
                viewModel.profile.value?.bday = selection
                viewModel.saveProfile()
            }
        })
    }

    override fun onNextClick() {

        // setRecommended runs before the base class handles Next.
        viewModelNutrition.setRecommended()
        super.onNextClick()
    }

    companion object {
        val QUESTION = "nutrition_details"

        const val TYPE_DATE = "date"
        const val TYPE_WEIGHT = "weight"
        const val TYPE_HEIGHT = "height"
    }
}
