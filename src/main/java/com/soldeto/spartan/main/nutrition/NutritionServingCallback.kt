package com.soldeto.spartan.main.nutrition

import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.data.NutritionMeal
import com.soldeto.spartan.main.nutrition.serving.NutritionServingDialog

/** The chosen serving of a scanned food is added to the meal of the day. */
class NutritionServingCallback(private val food: NutritionFood, private val fragment: NutritionFragment,
    private val day: String, private val meal: NutritionMeal) : NutritionServingDialog.Callback {
    override fun onServingDoneClick(numberOfServings: Float, servingSize: NutritionFoodServing) =
        fragment.binding.viewModel!!.addFoods(day, meal.id, listOf(food.copy(numberOfServings = numberOfServings, servingSize = servingSize)))
}
