/*
 * A single list entry that carries the whole log list for the graph layout. Identity and contents
 * both compare the full list by equality, so any change in the logs makes it count as a new item.
 */
package com.soldeto.weight_history

import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItem

class WeightHistoryGraphItem(val items: List<WeightLog>?, val unit: String
) : ListItem(R.layout.weight_history_graph) {
    override fun areItemsTheSame(
        listItem: ListItem
    ): Boolean {
        return listItem is WeightHistoryGraphItem && listItem.items == items
    }

    override fun areContentsTheSame(
        listItem: ListItem
    ): Boolean {
        return listItem is WeightHistoryGraphItem && listItem.items == items
    }
}
