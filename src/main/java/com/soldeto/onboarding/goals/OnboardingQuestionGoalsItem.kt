package com.soldeto.onboarding.goals

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R
import com.soldeto.onboarding.model.OnboardingValues

/** One goal of the onboarding content, as a row of the goals question. */
class OnboardingQuestionGoalsItem(val goal: OnboardingValues.OnboardingGoal, var isSelected: Boolean = false) :
    ListItem(R.layout.onboarding_question_goals_item) {

    override fun areItemsTheSame(listItem: ListItem) =
        listItem is OnboardingQuestionGoalsItem && listItem.goal.id == goal.id

    override fun areContentsTheSame(listItem: ListItem) = false
}
