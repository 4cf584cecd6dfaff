package com.soldeto.go_pro

import com.soldeto.core.util.list_item.ListItemListener

/** The list paywall's clicks: a price card buys its product, back leaves. */
interface ProAListener : ListItemListener {
    fun onSubClick(sku: String)
    fun onBackClick()
}
