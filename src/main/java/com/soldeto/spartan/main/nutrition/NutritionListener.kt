/*
 * Callbacks for a nutrition day page. Meal rows pass the day string and the meal so the handler
 * can change that stored day. The other callbacks are plain actions: premium, sign-in, goal,
 * macros and weight.
 */
package com.soldeto.spartan.main.nutrition

import android.view.View
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.list_item.ListItemListener

/** Clicks of the nutrition page's day rows. */
interface NutritionListener : ListItemListener {
    fun onMealClick(day: String, meal: NutritionMeal)
    fun onMealAddFoodClick(day: String, meal: NutritionMeal)
    fun onMealScanClick(day: String, meal: NutritionMeal)
    fun onMealMoreClick(view: View, meal: NutritionMeal)
    fun onPremiumClick()
    fun onAuthClick()
    fun onGoalClick()
    fun onCalMacrosClick()
    fun onCurrentWeightClick()
}
