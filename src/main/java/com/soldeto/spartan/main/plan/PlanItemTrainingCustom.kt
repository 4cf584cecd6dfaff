/*
 * A plan-list row for the custom plan, carrying the subscription state and the number of free
 * days.
 */
package com.soldeto.spartan.main.plan

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

class PlanItemTrainingCustom(val isSubscribed: Boolean, val freeDays: Long)
    : ListItem(R.layout.main_plan_item_training_custom) {

    override fun areItemsTheSame(listItem: ListItem): Boolean {
        return listItem is PlanItemTrainingCustom
    }

    /**
     * Ignores isSubscribed and freeDays, so a change to either alone is not reported as a content
     * change.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return listItem is PlanItemTrainingCustom
    }

}
