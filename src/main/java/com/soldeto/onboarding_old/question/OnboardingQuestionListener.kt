/*
 * Callbacks for the onboarding question screen: one click handler for each row kind, plus back and
 * next navigation.
 */
package com.soldeto.onboarding_old.question

import com.soldeto.core.util.list_item.ListItemListener

interface OnboardingQuestionListener : ListItemListener {
    fun onSingleItemClick(item: OnboardingQuestionItemSingle)
    fun onMultipleItemClick(item: OnboardingQuestionItemMultiple)
    fun onDetailItemClick(item: OnboardingQuestionItemDetail)

    fun onBackClick()
    fun onNextClick()
}
