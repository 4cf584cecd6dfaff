package com.soldeto.workout.completed

import android.widget.TextView
import java.util.concurrent.TimeUnit

object WorkoutCompletedBinding {

    /** About 8 kcal a minute of training. */
    @JvmStatic
    fun bindCalories(view: TextView, duration: Long) {
        view.text = (TimeUnit.MILLISECONDS.toMinutes(duration) * 8).toString()
    }

    /** m:ss */
    @JvmStatic
    fun bindTime(view: TextView, duration: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        view.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
