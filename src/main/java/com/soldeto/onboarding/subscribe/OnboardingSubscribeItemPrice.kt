/*
 * List row for one billing product, drawn with onboarding_subscribe_item_price, that also holds
 * the full product list.
 */
package com.soldeto.onboarding.subscribe

import com.android.billingclient.api.ProductDetails
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.onboarding.R

class OnboardingSubscribeItemPrice (
    val skuDetails: ProductDetails?,
    val allSkuDetails: List<ProductDetails>?
): ListItem(R.layout.onboarding_subscribe_item_price) {
    /**
     * Identity and content both compare only skuDetails, so a change in allSkuDetails alone is
     * never reported.
     */
    override fun areItemsTheSame(listItem: ListItem): Boolean
            = listItem is OnboardingSubscribeItemPrice && listItem.skuDetails == skuDetails
    override fun areContentsTheSame(listItem: ListItem): Boolean
            = listItem is OnboardingSubscribeItemPrice && listItem.skuDetails == skuDetails
}
