/*
 * Extends ListItemListener with a callback for when a goal item is clicked.
 */
package com.soldeto.onboarding

import com.soldeto.core.util.list_item.ListItemListener
import com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem

interface OnboardingListener : ListItemListener {
    fun onGoalClick(goal: OnboardingQuestionGoalsItem)
}
