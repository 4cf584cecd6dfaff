/*
 * Single-choice onboarding row with a description and an icon resource, identified by type and
 * selected through a mutable flag.
 */
package com.soldeto.onboarding.question

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

data class OnboardingQuestionItemSingle(
    val type: String,
    val title: String,
    val des: String,
    val icon: Int,
    var isSelected: Boolean
) : ListItem(R.layout.onboarding_question_item_single) {
    override fun areItemsTheSame(listItem: ListItem): Boolean {
        if (listItem is OnboardingQuestionItemSingle) {
            return (listItem.type == type)
        }
        return false
    }

    /**
     * Always false, because onSingleItemClick changes isSelected on the same objects, so a content
     * comparison would find no change and the highlight would not redraw.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return false
    }
}
