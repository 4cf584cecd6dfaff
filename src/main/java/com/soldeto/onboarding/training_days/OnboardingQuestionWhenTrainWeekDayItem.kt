/*
 * A list row for one weekday, identified by its dayOfTheWeek string and carrying a mutable
 * selection flag.
 */
package com.soldeto.onboarding.training_days

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

class OnboardingQuestionWhenTrainWeekDayItem(
    val dayOfTheWeek: String,
    var isSelected: Boolean = false
) : ListItem(R.layout.onboarding_question_when_train_week_day_item) {

    /**
     * Matches on type and dayOfTheWeek, not selection state.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean =
        (listItem is OnboardingQuestionWhenTrainWeekDayItem && (listItem.dayOfTheWeek == dayOfTheWeek))

    /**
     * Always false, so every matched weekday row is reported as changed.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean =
        false
}
