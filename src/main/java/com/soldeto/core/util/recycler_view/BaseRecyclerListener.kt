/*
 * Click callback that hands over the tapped item and its view.
 */
package com.soldeto.core.util.recycler_view

import android.view.View

interface BaseRecyclerListener<T> {
    fun onItemClick(item: T, view: View)
}
