/*
 * Holds one single-choice onboarding row with a title, description, icon resource and mutable
 * selection flag. Its position defaults to null.
 */
package com.soldeto.onboarding_old.question

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding_old.R

data class OnboardingQuestionItemSingle(
    val type: String,
    val title: String,
    val des: String,
    val icon: Int,
    var isSelected: Boolean,
    val position: Int? = null,
) : ListItem(R.layout.onboarding_question_item_single) {

    /**
     * Rows match by type alone, and contents never compare equal.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean {
        return if (listItem is OnboardingQuestionItemSingle) {
            (listItem.type == this.type)
        } else
            false
    }

    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return false
    }
}
