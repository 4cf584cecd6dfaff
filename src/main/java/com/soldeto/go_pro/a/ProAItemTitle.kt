/*
 * Title row of the subscription list. It uses the pro_a_item_title layout and carries the type,
 * goal and stored position that its binding reads.
 */
package com.soldeto.go_pro.a

import com.soldeto.core.util.list_item.ListItem
import com.soldeto.go_pro.R

class ProAItemTitle(
    val type: String?,
    val goal: String?,
    val position: Int?
) : ListItem(R.layout.pro_a_item_title) {

    /**
     * Identity compares only type; contents also compare goal and position.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean {
        return listItem is ProAItemTitle && listItem.type == type
    }

    /**
     * A row with the same type but a new goal or position counts as the same item with changed
     * contents.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean {
        return listItem is ProAItemTitle && listItem.type == type &&
            listItem.goal == goal && listItem.position == position
    }
}
