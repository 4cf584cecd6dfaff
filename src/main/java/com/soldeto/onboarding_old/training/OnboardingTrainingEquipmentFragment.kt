/*
 * Shows the onboarding question about which training equipment the user has, as a multi-select
 * list tied to the shared training view model. On creation it marks the screen as a training
 * question and binds the question key, the equipment LiveData and the item list, pre-selecting
 * items whose type is already in that list. Clicks flip an item and edit the same equipment list
 * in place, with a special rule for the gym option. On Next, analytics are sent only while the
 * onboarding-start flag is true, and the base class then takes over.
 */
package com.soldeto.onboarding_old.training

import android.os.Bundle

import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.question.OnboardingQuestionFragment
import com.soldeto.onboarding_old.question.OnboardingQuestionItemMultiple

import org.kodein.di.generic.instance

class OnboardingTrainingEquipmentFragment: OnboardingQuestionFragment() {

    /**
     * Destination id this screen reports to the base question fragment.
     */
    override val currentDestination: Int
        get() = R.id.frag_training_equipment

    /**
     * Resolved lazily from the Kodein container on first use.
     */
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set before the items are bound so the shared view model treats this as a training
        // question.
        viewModel.type.value = "training"

        binding.question = QUESTION
        // The binding holds the view model's equipment LiveData itself, so the click handler's
        // edits to binding.value change the view model's data.
        binding.value = viewModelTraining.equipment

        // When the context is null the identifier is null, neither value matches, and the non-gym
        // list is used.
        val appIdentifier = context?.getString(com.soldeto.go_pro.R.string.appIdentifier)
        val appGymVersion = (appIdentifier == "spartan.system" || appIdentifier == "spartan.woman")

        // Each item starts selected only if its type is already stored, so returning to this
        // screen restores the earlier choices; a null list gives all false.
        binding.items = if (appGymVersion) {
            listOf(
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_GYM, getString(R.string.equipment_gym),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_GYM) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_DUMBBELLS, getString(R.string.equipment_dumbbells),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_DUMBBELLS) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_ROPE, getString(R.string.equipment_jumpRope),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_ROPE) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_PULLUPBAR, getString(R.string.equipment_pullUpBar),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_PULLUPBAR) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_BENCH, getString(R.string.equipment_bench),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_BENCH) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_DIP, getString(R.string.equipment_dipBar),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_DIP) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_BOX, getString(R.string.equipment_chair),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_BOX) ?: false
                )
            )
        } else {
            // This variant has no gym item, so the gym logic in the click handler finds nothing to
            // clear, and it offers a ball instead of a chair.
            listOf(
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_DUMBBELLS, getString(R.string.equipment_dumbbells),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_DUMBBELLS) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_ROPE, getString(R.string.equipment_jumpRope),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_ROPE) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_PULLUPBAR, getString(R.string.equipment_pullUpBar),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_PULLUPBAR) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_BENCH, getString(R.string.equipment_bench),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_BENCH) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_DIP, getString(R.string.equipment_dipBar),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_DIP) ?: false
                ),
                OnboardingQuestionItemMultiple(
                    VALUE_EQUIPMENT_BALL, getString(R.string.equipment_ball),
                    viewModelTraining.equipment.value?.contains(VALUE_EQUIPMENT_BALL) ?: false
                )
            )
        }
    }

    /**
     * Callers must pass one of the bound items, because the flag is flipped on that object and the
     * list is refreshed from it. This assumes the equipment LiveData holds a MutableList<String>,
     * since every branch edits it in place through a cast.
     */
    override fun onMultipleItemClick(item: OnboardingQuestionItemMultiple) {
        item.isSelected = !item.isSelected

        // Toggling the gym toggles every item; choosing any other item clears the gym choice
        if (item.type == VALUE_EQUIPMENT_GYM) {
            binding.items?.forEach {
                if (it is OnboardingQuestionItemMultiple) {
                    it.isSelected = item.isSelected
                    if (it.isSelected) {
                        // The contains check keeps the list free of duplicates when some items
                        // were already chosen.
                        if (!(binding.value?.value as MutableList<String>).contains(it.type)) {
                            (binding.value?.value as MutableList<String>).add(it.type)
                        }
                    } else {
                        (binding.value?.value as MutableList<String>).remove(it.type)
                    }
                }
            }
        } else {
            // Example: with gym on, every item is selected. Tapping DUMBBELLS flips it to false,
            // clears the gym flag and removes GYM and DUMBBELLS, leaving the other five selected.
            binding.items?.firstOrNull { item ->
                item is OnboardingQuestionItemMultiple && item.type == VALUE_EQUIPMENT_GYM
            }?.let {
                (it as OnboardingQuestionItemMultiple).isSelected = false
            }
            (binding.value?.value as MutableList<String>).remove(VALUE_EQUIPMENT_GYM)

            if (item.isSelected) {
                (binding.value?.value as MutableList<String>).add(item.type)
            } else {
                (binding.value?.value as MutableList<String>).remove(item.type)
            }
        }

        // Assigning the same list again sends it through the binding's setter a second time, which
        // is how the changed flags reach the views.
        binding.items = binding.items
    }

    override fun onNextClick() {
        if (viewModel.isOnboardingStart.value == true) {
            // The duration is tracked by the base class, and the list is sent as it stands after
            // any edits.
            onboardingAnalytics.onboardingEquipment(
                analyticsDuration,
                viewModelTraining.equipment.value
            )
        }

        // Called after the analytics step, so the report uses the answer as it was before the base
        // class continues.
        super.onNextClick()
    }

    companion object {
        val QUESTION = "training_equipment"

        /**
         * These strings are what the equipment list stores and what analytics receives. The chair
         * option is stored as CHAIR under the BOX constant.
         */
        const val VALUE_EQUIPMENT_GYM = "GYM"
        const val VALUE_EQUIPMENT_DUMBBELLS = "DUMBBELLS"
        const val VALUE_EQUIPMENT_ROPE = "ROPE"
        const val VALUE_EQUIPMENT_PULLUPBAR = "PULLUP"
        const val VALUE_EQUIPMENT_BENCH = "BENCH"
        const val VALUE_EQUIPMENT_DIP = "DIPBAR"
        const val VALUE_EQUIPMENT_BOX = "CHAIR"
        const val VALUE_EQUIPMENT_BALL = "BALL"
    }
}
