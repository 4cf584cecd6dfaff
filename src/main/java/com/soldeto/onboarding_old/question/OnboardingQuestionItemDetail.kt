/*
 * Describes one detail question row in onboarding. The row uses its own layout, and the value it
 * shows comes from the profile or the weight log, depending on its type.
 */
package com.soldeto.onboarding_old.question

import com.soldeto.core.data.Profile
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding_old.R

data class OnboardingQuestionItemDetail(
    val type: String,
    val title: String,
    val profile: Profile,
    val weightLog: WeightLog?
) : ListItem(R.layout.onboarding_question_item_detail) {

    /**
     * This value is set once at construction and is not a constructor parameter, so data-class
     * equality ignores it. For example, "weight" yields weightLog, which may be null.
     */
    val value: Any? = when (type) {
        "height" -> {
            profile.height
        }
        "date" -> {
            profile.bday
        }
        "weight" -> {
            weightLog
        }
        else -> {
            null
        }
    }


    override fun areItemsTheSame(listItem: ListItem): Boolean {
        // Two rows count as the same only when both are detail items with equal type.
        return if (listItem is OnboardingQuestionItemDetail) {
            listItem.type == this.type
        } else
            false
    }

    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return false
    }
}
