/*
 * Binding adapters that turn an onboarding question key into what the question screen shows: its
 * title, an optional description, its position in the flow, formatted answer details, and colours
 * for selected cards and for the enabled state of a button. The text adapters match the raw key
 * string from the layout against fixed key lists. Keys that match nothing leave the view as it
 * was, except for the description, which is then hidden. The details adapter also reads the user's
 * Profile to choose metric or imperial units.
 */
package com.soldeto.onboarding_old.question

import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.UnitUtil
import com.soldeto.input.height.HeightDialogBindings
import com.soldeto.onboarding_old.R

import java.text.DecimalFormat
import java.util.Date

/**
 * The old onboarding's question adapters (onboarding_question_frag and its items). The questions
 * are the QUESTION values of the onboarding_old question fragments.
 */
object OnboardingQuestionBinding {

    /**
     * "#.#" keeps at most one decimal and drops a trailing zero, so 72.46 prints as 72.5 and 70.0
     * prints as 70.
     */
    private val decFormat = DecimalFormat("#.#")

    @BindingAdapter("app:onboarding_question_selected") @JvmStatic
    fun bindOnboardingSelected(view: MaterialCardView, isSelected: Boolean) {
        view.setCardBackgroundColor(ContextCompat.getColor(view.context,
            if (isSelected) R.color.white else R.color.dividerLight))
    }

    @BindingAdapter("app:onboarding_question") @JvmStatic
    fun bindOnboardingTitle(view: TextView, question: String?) {
        // A null or unknown key returns early, so the view keeps whatever title it already showed.
        val title = when (question) {
            "training_gender", "nutrition_gender" -> R.string.onboarding_question_gender
            "training_goal", "training_mma_goal", "nutrition_goal" -> R.string.onboarding_question_goal
            "training_level", "training_mma_level" -> R.string.fitnessLevel
            "training_mma_grappling" -> R.string.onboarding_question_grappling
            "training_mma_striking" -> R.string.onboarding_question_striking
            "training_equipment" -> R.string.equipment
            "training_details", "nutrition_details" -> R.string.details
            "nutrition_goal_lose", "nutrition_goal_gain" -> R.string.nutritionSettings_weeklyGoal
            else -> return
        }
        view.text = view.context.getString(title)
    }

    @BindingAdapter("app:onboarding_question_description") @JvmStatic
    fun bindOnboardingDescription(view: TextView, question: String?) {
        // Only the equipment question has a description.
        if (question == "training_equipment") {
            view.text = view.context.getString(R.string.onboarding_question_equipment)
            view.visibility = View.VISIBLE
        } else view.visibility = View.GONE
    }

    /**
     * "n of total" in the flow the question belongs to: the MMA builds (isMma) ask their own
     * training questions and no gender for nutrition; maintaining weight skips the weekly goal.
     */
    @BindingAdapter("app:onboarding_questionNum", "app:onboarding_question_isMma",
        "app:onboarding_question_isGoalMaintainWeight") @JvmStatic
    fun bindOnboardingQuestionNum(view: TextView, question: String?, isMma: Boolean, isGoalMaintainWeight: Boolean) {
        // Worked example, with neither isMma nor maintaining weight and question
        // nutrition_goal_gain: steps are nutrition_goal, nutrition_goal_gain, nutrition_gender and
        // nutrition_details, so the text receives 2 and 4. Any key that does not start with
        // training falls into the nutrition list.
        val steps = when {
            question == null -> return
            question.startsWith("training") && isMma -> listOf("training_mma_goal", "training_mma_level",
                "training_mma_grappling", "training_mma_striking", "training_equipment", "training_details")
            question.startsWith("training") -> listOf("training_gender", "training_goal", "training_level",
                "training_equipment", "training_details")
            else -> listOfNotNull("nutrition_goal",
                if (isGoalMaintainWeight) null else if (question == "nutrition_goal_gain") question else "nutrition_goal_lose",
                if (isMma) null else "nutrition_gender", "nutrition_details")
        }
        // indexOf gives -1 for a key absent from steps, such as nutrition_goal_lose while
        // maintaining weight; num is then 0 and the text is left unchanged.
        val num = steps.indexOf(question) + 1
        if (num > 0) view.text = String.format(view.context.getString(R.string.onboarding_question),
            num.toString(), steps.size.toString())
    }

    @BindingAdapter("app:onboarding_question_detailsType", "app:onboarding_question_val",
        "app:onboarding_question_profile") @JvmStatic
    fun bindOnboardingDetailsVal(view: TextView, type: String?, value: Any?, profile: Profile?) {
        // Nothing is written until both value and profile are present. The value must match the
        // type: a Long of epoch milliseconds for date, a WeightLog for weight, an Int of
        // centimetres for height. Any other value throws ClassCastException, and an unknown type
        // writes nothing.
        if (value == null || profile == null) return
        when (type) {
            "date" -> view.text = DateFormat.format("dd MMM yyyy", Date(value as Long))
            "weight" -> view.text = if (profile.weightUnit == "kg")
                // Any unit other than "kg" converts the stored weight with UnitUtil.kgToLbs and
                // labels it in pounds.
                decFormat.format((value as WeightLog).weight) + " " + view.context.getString(R.string.kg)
            else decFormat.format(UnitUtil.kgToLbs((value as WeightLog).weight)) + " " + view.context.getString(R.string.lbs)
            "height" -> view.text = if (profile.heightUnit == "cm")
                (value as Int).toString() + " " + view.context.getString(R.string.cm)
            else {
                // Whole feet, then the remainder as inches
                val feet = UnitUtil.cmToFeet((value as Int).toDouble())
                // The inches are taken as feet minus the value firstNum printed for the feet part,
                // multiplied by 12.
                val whole = HeightDialogBindings.firstNum.format(feet)
                whole + " " + view.context.getString(R.string.ft) + " " +
                    HeightDialogBindings.firstNum.format((feet - whole.toDouble()) * 12) + " " +
                    view.context.getString(R.string.inch)
            }
        }
    }

    @BindingAdapter("app:onboarding_question_background") @JvmStatic
    fun bindOnboardingBackground(view: MaterialButton, enabled: Boolean) {
        view.setBackgroundColor(ContextCompat.getColor(view.context,
            if (enabled) R.color.colorAccent else R.color.bt_disabled_light))
    }
}
