package com.soldeto.go_pro.a

import com.android.billingclient.api.ProductDetails
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.go_pro.R

/** A bullet of the list paywall. */
class ProAItemBullet(val text: String) : ListItem(R.layout.pro_a_item_bullet) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProAItemBullet && listItem.text == text
    override fun areContentsTheSame(listItem: ListItem) = areItemsTheSame(listItem)
}

/** A price card of the list paywall: its product, with all products for the savings badge. */
class ProAItemPrice(val sku: ProductDetails, val all: List<ProductDetails>?) : ListItem(R.layout.pro_a_item_price) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProAItemPrice && listItem.sku.productId == sku.productId
    override fun areContentsTheSame(listItem: ListItem) = listItem is ProAItemPrice && listItem.sku == sku && listItem.all == all
}
