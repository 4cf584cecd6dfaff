/*
 * Models one day page of the nutrition pager, identified by its calendar's year and day of year.
 * The view model's reload fills in the diary and rows later. Neighbouring pages are made by
 * cloning the calendar and moving it by one day.
 */
package com.soldeto.spartan.main.nutrition

import com.soldeto.core.data.NutritionDay
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R
import java.util.Calendar

/** One day of the nutrition page's pager. */
class NutritionItem(val calendar: Calendar) : ListItem(R.layout.main_nutrition_item) {

    /** The day's diary, once loaded, and the rows its page shows. */
    var nutritionDay: NutritionDay? = null
    var rows: List<ListItem> = listOf()

    fun isSameDay(other: Calendar) =
        calendar.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

    override fun areItemsTheSame(listItem: ListItem) = listItem is NutritionItem && listItem.isSameDay(calendar)
    /**
     * Always false, so a page whose day matches never counts as unchanged and is always rebound.
     */
    override fun areContentsTheSame(listItem: ListItem) = false

    companion object {
        @JvmStatic
        fun previousDay(item: NutritionItem) = NutritionItem((item.calendar.clone() as Calendar).apply { add(Calendar.DATE, -1) })

        @JvmStatic
        fun nextDay(item: NutritionItem) = NutritionItem((item.calendar.clone() as Calendar).apply { add(Calendar.DATE, 1) })
    }
}
