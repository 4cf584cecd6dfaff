/*
 * Runs the onboarding question step that collects date of birth, weight and height. Changes to the
 * profile or the current weight call setup(), which rebuilds the three detail items and sets
 * whether Next is enabled. Tapping an item opens the height or weight dialog, or a date picker
 * that writes the birthday into the profile and saves it. On Next, a profile that has an id gets a
 * custom plan built from the training answers and moves to the message step; a profile without an
 * id goes to the next step.
 */
package com.soldeto.onboarding.training

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.input.height.HeightDialog
import com.soldeto.input.weight.WeightDialog
import com.soldeto.onboarding.R
import com.soldeto.onboarding.question.OnboardingQuestionFragment
import com.soldeto.onboarding.question.OnboardingQuestionItemDetail
import org.kodein.di.generic.instance
import timber.log.Timber
import java.util.Calendar

class OnboardingTrainingDetailsFragment : OnboardingQuestionFragment() {

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance<AnalyticsOnboardingUtil>()

    /**
     * Holds three states: false before any data, true once all details are set, and null while any
     * detail is missing.
     */
    private val enableNext = MutableLiveData<Boolean>()

    override val currentDestination = R.id.frag_training_details

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "training"

        binding.question = QUESTION
        // The LiveData itself is bound, so later changes in setup() reach the layout without
        // binding it again.
        binding.value = enableNext.apply { value = false }

        // Both observers rebuild from the current values of profile and weight, so the list
        // reflects whichever of them changed last.
        viewModel.profile.observe(viewLifecycleOwner, object : Observer<Profile> {
            override fun onChanged(t: Profile?) {
                setup()
            }
        })

        viewModel.currentWeight.observe(viewLifecycleOwner, object : Observer<WeightLog> {
            override fun onChanged(t: WeightLog?) {
                setup()
            }
        })
    }

    /**
     * The tags passed to show() are the same type strings used to pick the dialog.
     */
    override fun onDetailItemClick(item: OnboardingQuestionItemDetail) {
        item.type.apply{
            when(this) {
                TYPE_HEIGHT -> {
                    HeightDialog().show(childFragmentManager, TYPE_HEIGHT)
                }
                TYPE_WEIGHT -> {
                    WeightDialog().show(childFragmentManager, TYPE_WEIGHT)
                }
                TYPE_DATE -> {
                    val date = MaterialDatePicker.Builder.datePicker<Long>().apply {
                        setTitleText(R.string.dateOfBirth)

                        val constrainBuilder = CalendarConstraints.Builder()

                        val calendar = Calendar.getInstance()
                        // Calendar months are zero-based, so month 3 is April; the picker opens on
                        // April 1996.
                        calendar.set(1996, 3, 10)
                        constrainBuilder.setOpenAt(calendar.timeInMillis)
                        // The constraints end at the current time, so the picker's range stops at
                        // today.
                        constrainBuilder.setEnd(System.currentTimeMillis())
                        setCalendarConstraints(constrainBuilder.build())
                    }.build().apply {
                        // The listener is added after show(), which works because the positive
                        // click can only come later.
                        show(childFragmentManager, "datePicker")
                        addOnPositiveButtonClickListener(object : MaterialPickerOnPositiveButtonClickListener<Long> {
                            override fun onPositiveButtonClick(selection: Long) {
                                Timber.e("Supa " + selection.toString())
                                // The selection is a time in milliseconds, written into the
                                // profile in place before saveProfile() persists it.
                                viewModel.profile.value?.bday = selection
                                Timber.e("Supa1 " + viewModel.profile.value?.bday)
                                viewModel.saveProfile()
                            }
                        })
                    }

                }
            }
        }
    }

    /**
     * Each item gets the same profile and weight values; its type decides which detail it shows.
     */
    private fun setup() {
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


        // Next is enabled only once height, birthday and weight are all set
        viewModel.profile.value!!.apply {
            // Missing data sets null rather than false, so this state differs from the initial
            // false set in onActivityCreated.
            if (height != null && bday != null && viewModel.currentWeight.value != null) {
                enableNext.value = true
            } else {
                enableNext.value = null
            }
        }
    }

    override fun onNextClick() {

        // The details analytics event is logged only when this step is reached from the onboarding
        // start.
        if (viewModel.isOnboardingStart.value == true) {
            onboardingAnalytics.onboardingDetails(analyticsDuration)
        }

        // This branch needs gender, goal, level and equipment to be non-null, or the !! throws.
        // The "edit" intent extra defaults to 0 when it is missing.
        if (viewModel.profile.value!!.id != null) {
            viewModel.apply {
                createCustomPlan(
                    viewModelTraining.gender.value!!,
                    viewModelTraining.goal.value!!,
                    viewModelTraining.level.value!!,
                    viewModelTraining.equipment.value!!,
                    requireActivity().intent.getIntExtra("edit", 0)
                )
            }

            findNavController().navigate(R.id.action_nextMessage)
        } else {
            findNavController().navigate(R.id.action_next)
        }
    }

    companion object {

        /**
         * This key is bound as binding.question to identify this step's question.
         */
        val QUESTION = "training_details"

        const val TYPE_HEIGHT = "height"
        const val TYPE_WEIGHT = "weight"
        const val TYPE_DATE = "date"
    }
}
