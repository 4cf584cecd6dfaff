/*
 * Row for a detail answer such as a birth date, height or weight, whose shown value is picked from
 * the profile or weight log by type.
 */
package com.soldeto.onboarding.question

import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

data class OnboardingQuestionItemDetail(
    val type: String,
    val title: String,
    val profile: Profile,
    val weightLog: WeightLog?
) : ListItem(R.layout.onboarding_question_item_detail) {

    /**
     * Computed once at construction, so later changes to type have no effect, and any unlisted
     * type gives null.
     */
    val value: Any? = when(type) {
        "date" -> profile.bday
        "height" -> profile.height
        "weight" -> weightLog
        else -> null
    }

    override fun areItemsTheSame(listItem: ListItem): Boolean {
        if (listItem is OnboardingQuestionItemDetail) {
            return (listItem.type == type)
        }
        return false
    }

    /**
     * Never reports equal contents, so rows matched by type are always treated as changed.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return false
    }
}
