package com.soldeto.spartan.main.nutrition.add

import com.soldeto.spartan.main.nutrition.NutritionItemFoodListener

/** Clicks of the add-food sheet and its rows. */
interface NutritionAddListener : NutritionItemFoodListener {
    fun onBackClick()
    fun onScanClick()
    fun onQuickAddClick()
    fun onSearchClearClick()
    fun onSearchAllFoods()
    fun onAddClick(mode: String)
    fun onCreateFoodClick()
    fun onPremiumClick()
}
