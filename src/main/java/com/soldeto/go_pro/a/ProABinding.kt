/*
 * Data binding adapters for the subscription screen. The RecyclerView adapter builds the screen's
 * list in a fixed order: one title item, four bullet items, then price items picked from the
 * billing product details by product id. Which ids are used depends on the isLifetime flag. The
 * title item also gets a goal position read from Hawk storage. The other two adapters set the
 * subscribe title text from the goal and app identifier, and the card background from a product
 * type string.
 */
package com.soldeto.go_pro.a

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.google.android.material.card.MaterialCardView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemBindings.bindListItems
import com.soldeto.go_pro.R

object ProABinding {

    @JvmStatic
    @BindingAdapter(
        "app:pro_a_skuDetails",
        "app:pro_a_type",
        "app:pro_a_goal",
        "app:pro_a_skuLifetime",
        "app:pro_a_isLifetime"
    )
    /**
     * Items are added in display order. In lifetime mode the price rows are lifetime, "annual",
     * then "weekly"; otherwise they are "new_12months" then "new_1month". A product that is absent
     * is skipped, so a null skuDetails with no lifetime product gives only the title and four
     * bullets. Every price item also receives the whole skuDetails list.
     */
    fun RecyclerView.bindProABinding(
        skuDetails: List<ProductDetails>?,
        type: String?,
        goal: String?,
        skuLifetimeDetails: ProductDetails?,
        isLifetime: Boolean
    ) {
        val items = ArrayList<ListItem>()
        val identifier = context.getString(R.string.appIdentifier)

        // Reads the key named by a string resource, with a null default, so the position is null
        // until something has been stored; it is only passed through to the title item.
        val position = Hawk.get<Int>(context?.getString(R.string.hawk_onboardingMmaGoal), null)

        if (identifier == "spartan.system" || identifier == "spartan.woman") {
            items.add(ProAItemTitle(type, goal, position))
        } else {
            items.add(ProAItemTitle(type, goal, position))
        }
        items.add(ProAItemBullet(context.getString(R.string.subscribe_bullet_1)))
        items.add(ProAItemBullet(context.getString(R.string.subscribe_bullet_2)))
        items.add(ProAItemBullet(context.getString(R.string.subscribe_bullet_3)))
        items.add(ProAItemBullet(context.getString(R.string.subscribe_bullet_4)))

        if (isLifetime) {
            // firstOrNull keeps only the first product with a matching id if the list holds
            // duplicates.
            val skuAnnual = skuDetails?.firstOrNull { it.productId == "annual" }
            val skuWeekly = skuDetails?.firstOrNull { it.productId == "weekly" }
            skuLifetimeDetails?.let {
                items.add(ProAItemPrice(it, skuDetails))
            }
            skuAnnual?.let {
                items.add(ProAItemPrice(it, skuDetails))
            }
            skuWeekly?.let {
                items.add(ProAItemPrice(it, skuDetails))
            }
        } else {
            val skuAnnual = skuDetails?.firstOrNull { it.productId == "new_12months" }
            val skuWeekly = skuDetails?.firstOrNull { it.productId == "new_1month" }
            skuAnnual?.let {
                items.add(ProAItemPrice(it, skuDetails))
            }
            skuWeekly?.let {
                items.add(ProAItemPrice(it, skuDetails))
            }
        }

        // Hands the finished list to the RecyclerView through the shared list-item binding, so the
        // order built above is the order shown.
        bindListItems(items)
    }

    @JvmStatic
    @BindingAdapter("app:pro_a_goal", "app:pro_a_type", "app:pro_a_position")
    fun TextView.bindProASubscribeBtTitle(
        goal: String?,
        type: String?,
        position: Int?
    ) {
        val identifier = context.getString(R.string.appIdentifier)
        if (identifier == "spartan.system" || identifier == "spartan.woman") {
            text = if (goal == "1") {
                context.getString(R.string.subscribe_cutWeight_mmaTitle)
            } else if (goal == "4") {
                if (position == null || position != 2) {
                    context.getString(R.string.subscribe_improveAthleticism_mmaTitle)
                } else {
                    context.getString(R.string.subscribe_likeFighter_mmaTitle)
                }
            } else {
                context.getString(R.string.subscribe_buildMuscle_title)
            }
        } else {
            text = when (goal) {
                "1" -> {
                    context.getString(R.string.subscribe_loseWeight_title)
                }
                "3" -> {
                    context.getString(R.string.subscribe_buildStrength_title)
                }
                "4" -> {
                    context.getString(R.string.subscribe_buildEndurance_title)
                }
                else -> {
                    context.getString(R.string.subscribe_buildMuscle_title)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:pro_a_background")
    fun MaterialCardView.bindingProASubscriptionBackground(type: String?) {
        when (type) {
            "lifetime" -> {
                setBackgroundResource(R.drawable.bg_border_solid)
            }
            "annual" -> {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.premium))
            }
            "new_12months" -> {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.premium))
            }
            else -> {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardBgLight))
            }
        }
    }

}
