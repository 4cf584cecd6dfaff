/*
 * A single callback, fired by the start button on the plan preview screen.
 */
package com.soldeto.training_plan_details

import com.soldeto.core.util.list_item.ListItemListener

interface TrainingPlanDetailsListener : ListItemListener {
    fun onStartClick()
}
