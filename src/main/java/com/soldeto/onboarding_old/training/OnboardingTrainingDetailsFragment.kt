/*
 * Runs the onboarding step that collects date of birth, weight and height, each through its own
 * picker dialog. The shared viewModel's profile and currentWeight are observed, and each change
 * rebuilds the three detail rows and recomputes the flag bound to the layout. On next, analytics
 * is logged when onboarding has started. If the profile has an id, a custom plan is built from the
 * training selections before navigating to the message step; otherwise navigation goes to the next
 * question.
 */
package com.soldeto.onboarding_old.training

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.input.height.HeightDialog
import com.soldeto.input.weight.WeightDialog
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail
import org.kodein.di.generic.instance
import timber.log.Timber
import java.util.Calendar

class OnboardingTrainingDetailsFragment : OnboardingQuestionFragment() {

    private val onboardingAnalytics by instance<AnalyticsOnboardingUtil>()

    /**
     * Bound to binding.value. It starts as false, becomes true once all three details are known,
     * and is otherwise null rather than false.
     */
    private val enableNext = MutableLiveData<Boolean>()

    override val currentDestination: Int = R.id.frag_training_details

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.type.value = "training"
        binding.question = QUESTION
        binding.value = enableNext.apply { value = false }

        // Either observer can trigger setup, which dereferences profile.value with !!, so a
        // profile value must be present whenever currentWeight emits.
        viewModel.profile.observe(viewLifecycleOwner, {
            setup()

        })
        viewModel.currentWeight.observe(viewLifecycleOwner, {
            setup()
        })
    }

    override fun onDetailItemClick(item: OnboardingQuestionItemDetail) {
        when (item.type) {
            TYPE_HEIGHT -> {
                HeightDialog().show(childFragmentManager, TYPE_HEIGHT)
            }
            TYPE_WEIGHT -> {
                WeightDialog().show(childFragmentManager, TYPE_WEIGHT)
            }
            TYPE_DATE -> {
                val datePicker =
                    MaterialDatePicker.Builder.datePicker().apply {
                        setTitleText(R.string.dateOfBirth)
                        val constraintsBuilderRange = CalendarConstraints.Builder()
                        // Calendar months are zero-based, so the month argument 3 selects the
                        // fourth month. This only sets where the picker opens and does not limit
                        // the selection.
                        val c1 = Calendar.getInstance().apply { set(1996, 3, 10) }
                        constraintsBuilderRange.setOpenAt(c1.timeInMillis)
                        // Ends the navigable range at the current moment, so no later months are
                        // shown.
                        constraintsBuilderRange.setEnd(System.currentTimeMillis())
                        setCalendarConstraints(constraintsBuilderRange.build())
                    }.build()

                datePicker.show(childFragmentManager, "datePicker")
                // The listener receives the selected day as epoch milliseconds and writes it
                // straight into the profile's bday. saveProfile is called even if the profile is
                // null and nothing was assigned.
                datePicker.addOnPositiveButtonClickListener {
                    Timber.e("Supa $it")
                    viewModel.profile.value?.bday = it
                    Timber.e("Supa1 ${viewModel.profile.value?.bday}")
                    viewModel.saveProfile()

                }
            }
        }
    }

    private fun setup() {
        binding.apply {
            this.items = listOf(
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
        }
        // Example: with height and bday set but no current weight, the flag becomes null.
        enableNext.value = if (
            viewModel.profile.value!!.height != null
            && viewModel.profile.value!!.bday != null
            && viewModel.currentWeight.value != null
        ) true else null
    }

    override fun onNextClick() {
        viewModel.apply {
            if (isOnboardingStart.value == true) {
                onboardingAnalytics.onboardingDetails(analyticsDuration)
            }
            // A non-null id takes the plan-creation path. Goal, level and equipment must already
            // be set, or the !! throws.
            if (profile.value!!.id != null) {
                createCustomPlan(
                    sexVal = viewModelTraining.gender.value,
                    goalVal = viewModelTraining.goal.value!!,
                    levelVal = viewModelTraining.level.value!!,
                    grapplingVal = viewModelTraining.grappling.value,
                    strikingVal = viewModelTraining.striking.value,
                    equipmentVal = viewModelTraining.equipment.value!!,
                    editCurrentDay = requireActivity().intent.getIntExtra("edit", 0),
                    isEdit = requireActivity().intent.getBooleanExtra("isEdit", false)
                )
                findNavController().navigate(R.id.action_nextMessage)
            } else {
                findNavController().navigate(R.id.action_next)
            }
        }
    }

    companion object {
        const val TYPE_WEIGHT = "weight"
        const val TYPE_HEIGHT = "height"
        const val TYPE_DATE = "date"

        /**
         * Passed to binding.question in onActivityCreated to identify this question in the layout.
         */
        val QUESTION = "training_details"
    }
}
