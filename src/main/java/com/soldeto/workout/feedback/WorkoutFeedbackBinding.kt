/*
 * Supplies a data-binding adapter that sets a TextView's question text from the feedback view
 * type.
 */
package com.soldeto.workout.feedback

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.soldeto.workout.R
import timber.log.Timber

object WorkoutFeedbackBinding {

    @JvmStatic
    @BindingAdapter("app:workoutFeedback_viewType")
    fun TextView.bindingWorkoutFeedbackTitle(type: String?) {
        Timber.e("bindingWorkoutFeedbackTitle: $type")

        // A null type leaves the current text unchanged. TYPE_LIKE picks the like question, and
        // any other value picks the improve question.
        type?.let {
            this.text = when (type) {
                WorkoutFeedbackDialog.TYPE_LIKE -> this.context.getString(R.string.workoutFeedback_questionLike)
                else -> this.context.getString(R.string.workoutFeedback_questionImprove)
            }
        }
    }
}
