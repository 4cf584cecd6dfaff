package com.soldeto.core.util.list_item

/** A row of a ListItemAdapter: its data-binding layout gets the row as "item" and the listener. */
abstract class ListItem(val layoutId: Int) {

    open fun areItemsTheSame(listItem: ListItem): Boolean = this == listItem

    open fun areContentsTheSame(listItem: ListItem): Boolean = this == listItem
}
