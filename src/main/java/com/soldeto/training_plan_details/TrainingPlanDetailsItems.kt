package com.soldeto.training_plan_details

import com.soldeto.core.data.Plan
import com.soldeto.core.data.PlanJourney
import com.soldeto.core.util.list_item.ListItem

/** The plan's summary row: weeks, premium label, tags and description. */
data class TrainingPlanDetailsItem(val plan: Plan) : ListItem(R.layout.training_plan_preview_item)

/** The title above the plan's journey. */
class TrainingPlanDetailsItemHeader : ListItem(R.layout.training_plan_preview_item_header) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is TrainingPlanDetailsItemHeader
}

/** One step of the plan's journey; every second row is drawn on the other side. */
data class TrainingPlanDetailsItemJourney(val journey: PlanJourney, val isSecond: Boolean) :
    ListItem(R.layout.training_plan_preview_item_journey)
