/*
 * Wraps a Plan as the progress list's plan card. It decides once, at construction, whether the
 * week is finished, which workout comes next and whether the user may open it.
 */
package com.soldeto.spartan.main.progress

import com.soldeto.core.data.Plan
import com.soldeto.core.data.Workout
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

data class ProgressItemPlan(val plan: Plan, val isSubscribed: Boolean, val planTrial: Boolean, val cpLockingDay: Int? = null) : ListItem(R.layout.main_progress_item_plan) {

    /**
     * With activeWeek 2 and totalWorkouts 20, activeDay 13 is still in the week, but activeDay 14
     * fails 14 < 14, so the week counts as complete.
     */
    val completeWeek: Boolean = !(plan.activeDay < plan.activeWeek * 7 && plan.activeDay < plan.totalWorkouts)
    val currentWorkout: Workout? = if (completeWeek) Workout() else plan.trainingPlan?.get(plan.activeDay)

    /**
     * Without a locking day, a custom-plan trial gives access only in week 1. With one, it gives
     * access on days before that day.
     */
    var access: Boolean = if (cpLockingDay == null) {
        (plan.isFree || isSubscribed || plan.isCustom && planTrial && plan.activeWeek == 1)
    } else {
        (plan.isFree || isSubscribed || plan.isCustom && planTrial && plan.activeDay < cpLockingDay)
    }

    override fun areItemsTheSame(listItem: ListItem): Boolean = listItem is ProgressItemPlan
    /**
     * Contents never compare equal, so the card is rebound on every list update.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean = false
}
