/*
 * Holds one multiple-choice onboarding row whose isSelected flag can be changed in place after
 * creation.
 */
package com.soldeto.onboarding_old.question

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding_old.R

data class OnboardingQuestionItemMultiple(
    val type: String,
    val title: String,
    var isSelected: Boolean
) : ListItem(R.layout.onboarding_question_item_multiple) {

    /**
     * Identity depends on type alone, while areContentsTheSame returns false for any pair.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean {
        return if (listItem is OnboardingQuestionItemMultiple) {
            (listItem.type == this.type)
        } else
            false
    }

    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return false
    }
}
