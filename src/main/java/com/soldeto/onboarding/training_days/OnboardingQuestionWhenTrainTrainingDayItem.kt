/*
 * A list row for one training day, identified by position and carrying a mutable isSelected flag.
 */
package com.soldeto.onboarding.training_days

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

class OnboardingQuestionWhenTrainTrainingDayItem(
    val position: Int,
    var isSelected: Boolean = false
) : ListItem(R.layout.onboarding_question_when_train_training_day_item) {

    /**
     * Matches on type and position.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean =
        (listItem is OnboardingQuestionWhenTrainTrainingDayItem && (listItem.position == position))

    /**
     * Always false, so any row matched by areItemsTheSame counts as changed content.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean =
        false
}
