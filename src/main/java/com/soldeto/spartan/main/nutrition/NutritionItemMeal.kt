package com.soldeto.spartan.main.nutrition

import com.soldeto.core.data.NutritionDay
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

/** A meal of a day on the nutrition page: its calories and foods. */
class NutritionItemMeal(val day: String, val meal: NutritionMeal) : ListItem(R.layout.main_nutrition_item_meal) {
    val calories: Int
        get() = NutritionDay.mealCalories(meal)
}
