/*
 * Data-binding adapters that style plan screens: profile images, plan colours, workout summary
 * text, trial wording and week-by-week progress. Plan colours arrive as hex strings without a
 * leading '#', which is added before parsing. The object keeps no state, and the binding framework
 * calls each adapter whenever its bound attribute changes.
 */
package com.soldeto.spartan.main.plan

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Profile
import com.soldeto.core.data.Workout
import com.soldeto.core.util.ImageBinding
import com.soldeto.core.util.UnitUtil
import com.soldeto.spartan.R
import com.soldeto.spartan.util.ProgressDrawableDivider

object PlanBinding {

    @BindingAdapter("app:plan_profileImage")
    @JvmStatic fun bindPlanProfileImage(imageView: ImageView, profile: Profile?){
        // A profile without an id shows the bundled asset picture instead of a loaded image.
        if (profile?.id != null){
            ImageBinding.bindImage(imageView, profile.image, true)
        } else {
            ImageBinding.bindAssetImage(imageView, "profile.jpg", true)
        }
    }

    @BindingAdapter("app:plan_cardColor")
    @JvmStatic fun bindPlanCardColor(cardView: MaterialCardView,  planColor: String?){
        planColor?.let {
            // A null or empty colour leaves the card's existing background untouched, and "FF5722"
            // is parsed as "#FF5722".
            if (planColor.isNotEmpty()){
                cardView.setCardBackgroundColor(Color.parseColor("#$planColor"))
            }
        }
    }

    @BindingAdapter("app:plan_color")
    @JvmStatic fun bindPlanCardColor(view: View, planColor: String?){
        planColor?.let {
            if (planColor.isNotEmpty()){
                view.setBackgroundColor(Color.parseColor("#$planColor"))
            }
        }
    }

    @BindingAdapter("app:plan_workoutDetails")
    @JvmStatic fun bindPlanWorkoutName(textView: TextView, workout: Workout){
        val workoutDetails = textView.context.getString(R.string.plan_workoutDetails)
        // Dividing by 60000 turns milliseconds into minutes, so a duration of 1800000 shows as 30.
        textView.text = String.format(workoutDetails, workout.duration / 60000, workout.roundExercises())
    }

    @BindingAdapter("app:planProgress")
    @JvmStatic fun bindPlanWorkouts(view: View, plan: Plan){
        // This shares the attribute with bindPlanProgress, and data binding picks the adapter with
        // the most specific view type, so LinearLayouts get bars and other views get this
        // drawable.
        val drawable = ProgressDrawableDivider(view.context, plan.totalWeeks, Color.parseColor("#${plan.color}"))
        view.background = drawable
    }

    @BindingAdapter("app:customPlanTrial", "app:customPlanDay")
    @JvmStatic fun bindCustomPlanTrial(textView: TextView, isSubscribed: Boolean, day: Long){
        // Subscribers always get the start text. The special trial wording is shown only when the
        // app identifier is "spartan.system", and other apps show the generic trial text.
        val text =  when {
            isSubscribed -> {
                textView.context?.getString(R.string.plan_customSetup_start)
            }
            day == 1L -> {
                // A one-day trial uses its own string with no number in it.
                if (textView.context?.getString(R.string.appIdentifier) == "spartan.system"){
                    textView.context?.getString(R.string.plan_customSetup_specialTrialOneDay)
                } else {
                    textView.context?.getString(R.string.plan_customSetup_trial)
                }
            }
            else -> {
                if (textView.context?.getString(R.string.appIdentifier) == "spartan.system"){
                    val trial = textView.context.getString(R.string.plan_customSetup_specialTrial)
                    String.format(trial, day)
                } else {
                    textView.context?.getString(R.string.plan_customSetup_trial)
                }
            }
        }

        textView.text = text
    }

    @BindingAdapter("app:planProgress")
    @JvmStatic fun bindPlanProgress(layout: LinearLayout, plan: Plan){
        val totalWeeks = plan.totalWeeks
        val activeWeek = plan.activeWeek
        val activeDay = plan.activeDay

        // Old bars are cleared so that rebinding does not append a second set.
        layout.removeAllViews()
        (1 .. totalWeeks).forEach {
            val progressBar = ProgressBar(layout.context, null, 0, R.style.Widget_AppCompat_ProgressBar_Horizontal)
            progressBar.progressDrawable = ContextCompat.getDrawable(progressBar.context, R.drawable.plan_progress_bar)
            // A weight of 1 makes every week's bar take an equal share of the width.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
            layoutParams.setMargins(UnitUtil.dpToPx(2F, progressBar.context).toInt(), 0, UnitUtil.dpToPx(2F, progressBar.context).toInt(), 0)
            progressBar.layoutParams = layoutParams

            if (it == activeWeek) {
                // The last week may hold fewer than 7 workouts
                if (activeWeek == totalWeeks) {
                    // With 26 workouts over 4 weeks, the last week's max is 7 - (28 - 26) = 5.
                    progressBar.max = 7 - ((activeWeek * 7) - plan.totalWorkouts)
                } else {
                    progressBar.max = 7
                }
                // activeDay counts across the whole plan, so day 10 in week 2 gives 7 - (14 - 10)
                // = 3.
                progressBar.progress = 7 - ((activeWeek * 7) - activeDay)
            } else if (it < activeWeek) {
                // Past weeks draw full and future weeks draw empty, and a max of 1 is enough for
                // either state.
                progressBar.progress = 1
                progressBar.max = 1
            } else if (it > activeWeek) {
                progressBar.progress = 0
                progressBar.max = 1
            }
            layout.addView(progressBar)
        }
    }
}
