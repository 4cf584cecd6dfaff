package com.soldeto.core.data

/** The meals eaten on a day ("yyyy-MM-dd"), each with its foods. */
data class NutritionDay(val day: String, val meals: List<NutritionMeal>) {

    val calories: Int
        get() = meals.sumOf { mealCalories(it) }

    companion object {
        /** What a food eaten gives of a value stated per food.amount: numberOfServings of servingSize.ration units. */
        @JvmStatic
        fun eaten(food: NutritionFood, value: Int): Int =
            Math.round(value * food.userAmount * food.userServingSize.ration / food.amount)

        @JvmStatic
        fun mealCalories(meal: NutritionMeal): Int = meal.foods.sumOf { eaten(it, it.calories) }
    }
}
