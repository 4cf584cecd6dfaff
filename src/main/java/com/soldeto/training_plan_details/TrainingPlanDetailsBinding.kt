package com.soldeto.training_plan_details

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TrainingPlanDetailsBinding {

    /** A custom plan (built from the user's answers) shows no description. */
    @JvmStatic
    @BindingAdapter("app:trainingPlanDescriptionVisibility")
    fun bindTrainingPlanDescriptionVisibility(view: TextView, isCustom: Boolean) {
        view.visibility = if (isCustom) View.GONE else View.VISIBLE
    }
}
