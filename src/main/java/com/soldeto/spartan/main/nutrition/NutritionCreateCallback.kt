package com.soldeto.spartan.main.nutrition

import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionMeal
import com.soldeto.spartan.main.nutrition.create.NutritionCreateDialog

/** A food created for a scanned barcode goes on to the serving sheet of the meal. */
class NutritionCreateCallback(private val fragment: NutritionFragment, private val day: String, private val meal: NutritionMeal) :
    NutritionCreateDialog.Callback {
    override fun onFoodCreated(food: NutritionFood) = fragment.setupServingDialog(day, meal, food)
}
