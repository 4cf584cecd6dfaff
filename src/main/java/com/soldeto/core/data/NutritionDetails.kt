package com.soldeto.core.data

/** Daily goals: calories (kcal), macro shares in percent, goal in kg per week. */
data class NutritionDetails(
    var calories: Int,
    var protein: Int,
    var carbs: Int,
    var fat: Int,
    var goal: Float?,
    var meals: MutableList<NutritionMeal>
)
