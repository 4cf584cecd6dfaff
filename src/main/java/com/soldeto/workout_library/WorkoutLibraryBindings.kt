/*
 * Data binding adapters that style workout list headers from a type string ("custom", "premium" or
 * "pro") and a source string ("workouts" or "plans"). The type picks a colour, an icon with a
 * theme-based tint, and header text. Two more adapters combine a pair of booleans into visibility
 * or alpha. A value that matches no branch leaves the view as it was.
 */
package com.soldeto.workout_library

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.color.MaterialColors

object WorkoutLibraryBindings {

    @BindingAdapter("app:workoutHeaderColor")
    @JvmStatic
    fun ImageView.bindWorkoutHeaderColor(type: String) {
        // A colour resource is loaded as the image. Any other type string sets nothing.
        when(type) {
            "custom" -> setImageResource(R.color.customWorkout)
            "premium" -> setImageResource(R.color.premium)
            "pro" -> setImageResource(R.color.blackBack)
        }
    }

    @BindingAdapter("app:workoutHeaderIcon")
    @JvmStatic
    fun ImageView.bindWorkoutHeaderIcon(type: String) {
        when(type) {
            "custom" -> {
                setImageResource(R.drawable.ic_build)
                // The tint comes from a theme attribute, with the given colour as fallback. Custom
                // and pro icons use the inverse primary text colour, and premium uses the normal
                // primary one.
                setColorFilter(MaterialColors.getColor(context, android.R.attr.textColorPrimaryInverse, Color.WHITE))
            }
            "premium" -> {
                setImageResource(R.drawable.ic_star)
                setColorFilter(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK))
            }
            "pro" -> {
                setImageResource(R.drawable.ic_spartan_logo)
                setColorFilter(MaterialColors.getColor(context, android.R.attr.textColorPrimaryInverse, Color.WHITE))
            }
        }
    }

    @BindingAdapter("app:workoutHeaderText", "app:from")
    @JvmStatic
    fun TextView.bindWorkoutHeaderText(type: String, from: String) {
        // Only "workouts" and "plans" set text. Under "plans" only "premium" has a string, so a
        // custom plan header keeps its existing text.
        if (from == "workouts") {
            when(type) {
                "premium" -> {
                    text = context.getString(R.string.workouts_premium)
                }
                "custom" -> {
                    text = context.getString(R.string.workouts_custom)
                }
            }
        }
        else if (from == "plans") {
            if (type == "premium") {
                text = context.getString(R.string.plans_premium)
            }
        }
    }

    @BindingAdapter("app:isVisibleCondOne", "app:isVisibleCondTwo")
    @JvmStatic
    fun FrameLayout.bindWorkoutFrameLayoutVisibility(condOne: Boolean, condTwo: Boolean) {
        // The frame shows only when both are true. For example, true and false gives GONE, which
        // also frees its layout space.
        val visibility = if (condOne && condTwo) View.VISIBLE else View.GONE
        setVisibility(visibility)
    }

    @BindingAdapter("app:isAlphaCondOne", "app:isAlphaCondTwo")
    @JvmStatic
    fun TextView.bindWorkoutTextViewAlpha(condOne: Boolean, condTwo: Boolean) {
        // The text dims only when both are false. True and false, or false and true, keep it fully
        // opaque.
        alpha = if (!condOne && !condTwo) 0.3f else 1.0f
    }
}
