/*
 * Maps an alternative row's position to its label, so the dialog's rows read easier, default or
 * harder.
 */
package com.soldeto.workout.alternative

import android.widget.TextView
import com.soldeto.workout.R

object WorkoutAlternativeBinding {

    /** The row's label: 0 easier, 2 harder, else the default exercise. */
    @JvmStatic
    fun bindModification(view: TextView, position: Int) {
        // Any position other than 0 or 2, including 1, gets the default-exercise label.
        view.setText(when (position) {
            0 -> R.string.workout_easierModification
            2 -> R.string.workout_harderModification
            else -> R.string.workout_defaultExercise
        })
    }
}
