/*
 * Declares the callbacks that the plan page's list rows invoke: opening a plan, the profile or
 * nutrition plans; starting a day's workout; the active plan's menu, given the clicked view as its
 * anchor; week completion; and the subscription prompt.
 */
package com.soldeto.spartan.main.plan

import android.view.View
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Workout
import com.soldeto.core.util.list_item.ListItemListener

/**
 * Clicks on the plans page's list items (main_plan_item_*).
 */
interface PlanListener : ListItemListener {
    fun onCustomPlanClick()
    fun onProfileClick()
    fun onTrainingPlanClick(plan: Plan)
    fun onNutritionPlansClick(plan: Plan)
    fun onActiveMoreClick(view: View, plan: Plan)
    fun onStartWorkoutClick(plan: Plan, workout: Workout, totalWorkouts: Int)
    fun onWeekCompletedClick(plan: Plan)
    fun onGoPremiumClick()
}
