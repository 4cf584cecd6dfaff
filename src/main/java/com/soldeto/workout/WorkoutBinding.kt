package com.soldeto.workout

import java.util.concurrent.TimeUnit

object WorkoutBinding {

    /** A time in ms as m:ss; null as 0:00. */
    @JvmStatic
    fun workoutTimer(duration: Long?): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration ?: 0L)
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}
