/*
 * Multi-choice onboarding row that is identified by its type and carries a mutable selection flag.
 */
package com.soldeto.onboarding.question

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

data class OnboardingQuestionItemMultiple(
    val type: String,
    val title: String,
    var isSelected: Boolean
) : ListItem(R.layout.onboarding_question_item_multiple) {
    /**
     * Rows match by type alone, whatever their title or selection.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean {
        if (listItem is OnboardingQuestionItemMultiple) {
            return (listItem.type == type)
        }
        return false
    }

    /**
     * Never equal in content, so a refresh redraws the row even when only isSelected changed.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return false
    }
}
