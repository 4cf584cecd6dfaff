/*
 * Groups eight string constants, each named for a workout program; the object holds no logic, so
 * callers use these values directly.
 */
package com.soldeto.core.util

object ApplicationUtil {
    const val MMA_FREE = "spartan.system"
    const val MMA_FEMALE_FREE = "spartan.woman"
    const val SEVEN_MIN_FREE = "seven.min"
    const val LOSE_WEIGHT_FREE = "lose.weight"
    const val SUMMER_WORKOUTS_FREE = "summer"
    const val SIX_PACK_FREE = "abs.workouts"
    const val BUTT_FREE = "butt.workouts"
    const val HOME_FREE = "home.workouts"
}
