/*
 * Data binding adapters that style and fill the onboarding question screens from layout
 * attributes. The training and nutrition flows identify each screen by the question key string in
 * its fragment's QUESTION constant. The title, description and step-counter adapters each map that
 * key to text. A details adapter formats dates, weights and heights using the units in the user's
 * Profile. Selection and enabled flags pick card and button colors; the only shared state is the
 * decFormat field.
 */
package com.soldeto.onboarding.question

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.UnitUtil
import com.soldeto.input.height.HeightDialogBindings
import com.soldeto.onboarding.R
import com.soldeto.onboarding.nutrition.OnboardingNutritionDetailsFragment
import com.soldeto.onboarding.nutrition.OnboardingNutritionGenderFragment
import com.soldeto.onboarding.nutrition.OnboardingNutritionGoalFragment
import com.soldeto.onboarding.nutrition.OnboardingNutritionGoalGainFragment
import com.soldeto.onboarding.nutrition.OnboardingNutritionGoalLoseFragment
import com.soldeto.onboarding.training.OnboardingTrainingDetailsFragment
import com.soldeto.onboarding.training.OnboardingTrainingEquipmentFragment
import com.soldeto.onboarding.training.OnboardingTrainingGenderFragment
import com.soldeto.onboarding.training.OnboardingTrainingLevelFragment

import java.text.DecimalFormat
import java.util.Date

import kotlin.jvm.JvmStatic

object OnboardingQuestionBinding {

    /**
     * The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 72.0 shows as "72"
     * and 72.36 as "72.4". DecimalFormat is not thread-safe, so this shared instance suits
     * formatting on the main thread.
     */
    val decFormat = DecimalFormat("#.#")

    /**
     * A selected card turns white and an unselected one uses the light divider color, so both
     * states are set explicitly and reused views never keep a stale color.
     */
    @BindingAdapter(value = ["app:onboarding_question_selected"]) @JvmStatic
    fun bindOnboardingSelected(view: MaterialCardView, isSelected: Boolean) {
        if (isSelected) view.setCardBackgroundColor(
          ContextCompat.getColor(view.context, R.color.white))
        else view.setCardBackgroundColor(
          ContextCompat.getColor(view.context, R.color.dividerLight))
    }

    /**
     * This reuses the selected attribute name, but data binding picks the adapter by view and
     * value type, so on an ImageView the value is a drawable resource id. An id of 0 means no icon
     * and hides the view entirely.
     */
    @BindingAdapter(value = ["app:onboarding_question_selected"]) @JvmStatic
    fun bindOnboardingIcon(view: ImageView, icon: Int) {
        if (icon != 0) {
            view.visibility = View.VISIBLE
            view.setImageResource(icon)
        }
        else view.visibility = View.GONE
    }

    @BindingAdapter(value = ["app:onboarding_question"]) @JvmStatic
    fun bindOnboardingTitle(view: TextView, question: String) {
        // There is no else branch, so an unknown key leaves whatever text the view already had.
        // Keys from both flows that ask the same question, such as gender or details, share one
        // title.
        when (question) {
            OnboardingNutritionGenderFragment.QUESTION, OnboardingTrainingGenderFragment.QUESTION ->
                view.text = view.context.getString(R.string.onboarding_question_gender)
            // The training goal screen is matched by the literal "training_goal", so that key must
            // stay in sync with whatever key that screen binds.
            OnboardingNutritionGoalFragment.QUESTION, "training_goal" ->
                view.text = view.context.getString(R.string.onboarding_question_goal)
            OnboardingTrainingLevelFragment.QUESTION ->
                view.text = view.context.getString(R.string.fitnessLevel)
            OnboardingTrainingEquipmentFragment.QUESTION ->
                view.text = view.context.getString(R.string.equipment)
            OnboardingNutritionDetailsFragment.QUESTION, OnboardingTrainingDetailsFragment.QUESTION ->
                view.text = view.context.getString(R.string.details)
            OnboardingNutritionGoalGainFragment.QUESTION,
            OnboardingNutritionGoalLoseFragment.QUESTION ->
                view.text = view.context.getString(R.string.nutritionSettings_weeklyGoal)
        }
    }

    @BindingAdapter(value = ["app:onboarding_question_description"]) @JvmStatic
    fun bindOnboardingDescription(view: TextView, question: String) {
        // Only the equipment question has a description. For every other key the view is hidden,
        // so layouts need not hide it themselves.
        when (question) {
            OnboardingTrainingEquipmentFragment.QUESTION -> {
                view.text = view.context.getString(R.string.onboarding_question_equipment)
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["app:onboarding_questionNum"]) @JvmStatic
    fun bindOnboardingQuestionNum(view: TextView, question: String) {
        // This fills the onboarding_question format string with the step number and the flow
        // length. The training flow has 5 steps: gender, goal, level, equipment, details. The
        // nutrition flow has 4 steps: goal, weekly goal, gender, details. Unknown keys leave the
        // text unchanged, so a new screen needs an entry here to show a counter.
        when (question) {
            OnboardingTrainingGenderFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "1", "5")
            "training_goal" ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "2", "5")
            OnboardingTrainingLevelFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "3", "5")
            OnboardingTrainingEquipmentFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "4", "5")
            OnboardingTrainingDetailsFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "5", "5")
            OnboardingNutritionGoalFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "1", "4")
            // The gain and lose screens are alternative branches of the same step, so both show 2
            // of 4.
            OnboardingNutritionGoalGainFragment.QUESTION,
            OnboardingNutritionGoalLoseFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "2", "4")
            OnboardingNutritionGenderFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "3", "4")
            OnboardingNutritionDetailsFragment.QUESTION ->
                view.text = String.format(view.context.getString(R.string.onboarding_question),
                  "4", "4")
        }
    }

    @BindingAdapter(value = ["app:onboarding_question_detailsType", "app:onboarding_question_val",
      "app:onboarding_question_profile"]) @JvmStatic
    /**
     * All three attributes must be bound together. A null value changes nothing, and so does an
     * unknown type. The value's runtime type must match the type string: a Long for "date", a
     * WeightLog for "weight", an Int for "height". Otherwise the cast throws a ClassCastException.
     */
    fun bindOnboardingDetailsVal(view: TextView, type: String, value: Any?, profile: Profile) {
        if (value != null) when (type) {
            "date" -> {
                // The Long is taken as milliseconds since the epoch. It is formatted as day,
                // abbreviated month and four-digit year in the device locale.
                val date = Date(value as Long)
                view.text = DateFormat.format("dd MMM yyyy", date)
            }
            "weight" -> {
                val weight = value as WeightLog
                view.text =
                  if (profile.weightUnit == "kg")
                      decFormat.format(weight.weight) + " " + view.context.getString(R.string.kg)
                  else
                      decFormat.format(UnitUtil.kgToLbs(weight.weight)) + " " +
                        view.context.getString(R.string.lbs)
            }
            "height" -> {
                // The height value is in centimeters and is shown as-is only when the unit is
                // exactly "cm"; any other unit gets the feet-and-inches form.
                view.text = if (profile.heightUnit == "cm")
                    (value as Int).toString() + " " + view.context.getString(R.string.cm)
                else {
                    // Whole feet first, then the fractional remainder as inches
                    (value as Int).run {
                        // Inside run, value is already cast to Int, so it is passed straight to
                        // the centimeters-to-feet conversion.
                        val feet = UnitUtil.cmToFeet(value)
                        HeightDialogBindings.firstNum.format(feet).toInt().toString() + " " +
                          view.context.getString(R.string.ft) + " " +
                          HeightDialogBindings.firstNum.format(
                            (feet - HeightDialogBindings.firstNum.format(feet).toDouble()) * 12)
                            .toInt().toString() + " " + view.context.getString(R.string.inch)
                    }
                }
            }
        }
    }

    @BindingAdapter(value = ["app:onboarding_question_background"]) @JvmStatic
    fun bindOnboardingBackground(view: MaterialButton, enabled: Boolean) {
        // This sets only the background color. It does not change the button's enabled state, so
        // clicks must be blocked elsewhere.
        view.setBackgroundColor(
          ContextCompat.getColor(view.context,
            if (enabled) R.color.colorAccent else R.color.bt_disabled_light))
    }
}
