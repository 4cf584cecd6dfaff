/*
 * One list row per weight log. Rows are matched by log id, and contents count as changed only when
 * the weight differs. A change to the unit or any other field leaves the row as it is.
 */
package com.soldeto.weight_history

import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItem

class WeightHistoryRowItem(val item: WeightLog, val unit: String
) : ListItem(R.layout.weight_history_row) {
    override fun areItemsTheSame(
        listItem: ListItem
    ): Boolean {
        return listItem is WeightHistoryRowItem && listItem.item.id == item.id
    }

    override fun areContentsTheSame(
        listItem: ListItem
    ): Boolean {
        return listItem is WeightHistoryRowItem && listItem.item.weight == item.weight
    }
}
