package com.soldeto.spartan.main.nutrition.meal

import android.view.View
import com.soldeto.spartan.main.nutrition.NutritionItemFoodListener

/** Clicks of the meal sheet and its food rows. */
interface NutritionMealListener : NutritionItemFoodListener {
    fun onBackClick()
    fun onMoreClick(view: View)
    fun onAddClick()
}
