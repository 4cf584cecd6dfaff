/*
 * Data-binding adapters that pass an "app:listItems" value to the widget's ListItemAdapter, with
 * null becoming an empty list.
 */
package com.soldeto.core.util.list_item

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.JvmStatic

object ListItemBindings {
    /**
     * The adapter must already be a ListItemAdapter before binding runs, or the cast throws.
     */
    @JvmStatic
    @BindingAdapter("app:listItems")
    fun RecyclerView.bindListItems(items: List<ListItem>?) {
        (adapter as ListItemAdapter).setItems(items ?: listOf())
    }

    @JvmStatic
    @BindingAdapter("app:listItems")
    fun ViewPager2.bindListItems(items: List<ListItem>?) {
        (adapter as ListItemAdapter).setItems(items ?: listOf())
    }
}
