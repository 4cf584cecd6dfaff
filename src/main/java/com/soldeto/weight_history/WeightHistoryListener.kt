/*
 * Click callbacks, on top of ListItemListener, for adding, editing and deleting weight logs.
 */
package com.soldeto.weight_history

import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItemListener

interface WeightHistoryListener : ListItemListener {
    fun onDeleteClick(weightLog: WeightLog)
    fun onAddClick()
    fun onEditClick(weightLog: WeightLog)
}
