package com.soldeto.core.util

import com.soldeto.core.data.Badge

/** Badges earned by the number of finished workouts (all of them in badges); images lie in assets/badges/. */
object BadgeUtil {
    val badges = listOf(1, 5, 10, 25, 50, 100, 250, 500).map { Badge(it, "badge_$it.png") }

    /** The last badge earned with workoutCount workouts, null before the first. */
    fun getLatestBadge(workoutCount: Int): Badge? = badges.lastOrNull { it.workoutsDone <= workoutCount }

    /** The badge still to earn, null when all are earned. */
    fun getNextBadge(workoutCount: Int): Badge? = badges.firstOrNull { it.workoutsDone > workoutCount }
}
