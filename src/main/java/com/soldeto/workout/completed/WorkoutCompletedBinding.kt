/*
 * Formats a finished workout's duration in ms for the summary screen, as calories and as m:ss.
 */
package com.soldeto.workout.completed

import android.widget.TextView
import com.soldeto.core.util.UnitUtil
import java.util.concurrent.TimeUnit

object WorkoutCompletedBinding {

    /** The calories the app counts for that time (UnitUtil.timeToCal). */
    @JvmStatic
    fun bindCalories(view: TextView, duration: Long) {
        view.text = UnitUtil.timeToCal(duration).toString()
    }

    /** m:ss */
    @JvmStatic
    fun bindTime(view: TextView, duration: Long) {
        // Minutes are not wrapped at an hour: 3725000 ms is 3725 s, which gives "62:05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        view.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
