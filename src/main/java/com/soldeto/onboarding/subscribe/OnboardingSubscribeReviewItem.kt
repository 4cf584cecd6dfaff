/*
 * List row for one user review, drawn with onboarding_subscribe_review_item.
 */
package com.soldeto.onboarding.subscribe

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

class OnboardingSubscribeReviewItem (
    val id: Int,
    val user: String,
    val date: String = "",
    val title: String,
    val content: String,
    val tabletMargin: Int? = null,
    var isLast: Boolean = false
): ListItem(R.layout.onboarding_subscribe_review_item) {
    /**
     * Identity and content both compare only id, so edited text or isLast on the same id is not
     * reported as a content change.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean
            = listItem is OnboardingSubscribeReviewItem && listItem.id == id
    override fun areContentsTheSame(listItem: ListItem): Boolean
            = listItem is OnboardingSubscribeReviewItem && listItem.id == id
}
