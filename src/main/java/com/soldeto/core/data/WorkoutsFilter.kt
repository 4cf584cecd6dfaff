package com.soldeto.core.data

/** The workout library's filter: type "custom" (made by the user), "premium" (locked content) or null (all). */
data class WorkoutsFilter(val type: String? = null) {
    fun matches(workout: Workout) = when (type) {
        "custom" -> workout.custom
        "premium" -> !workout.custom && workout.kind == "LOCKED"
        else -> true
    }
}
