/*
 * Defines a level list row, matched by index, with a mutable icon-tone flag.
 */
package com.soldeto.onboarding.level

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

class OnboardingQuestionLevelItem(val index: Int?, var isDarkIcon: Boolean = false) :
    ListItem(R.layout.onboarding_question_level_item) {

    override fun areItemsTheSame(listItem: ListItem): Boolean {
        return listItem is OnboardingQuestionLevelItem
                && listItem.index == this.index
    }

    override fun areContentsTheSame(listItem: ListItem): Boolean {
        // Contents never count as equal, so matched rows are always treated as changed.
        return false
    }
}
