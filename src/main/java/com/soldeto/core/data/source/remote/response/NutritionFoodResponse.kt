/*
 * Turns a remote food record into the app's NutritionFood, filling defaults wherever serving data
 * is absent.
 */
package com.soldeto.core.data.source.remote.response

import com.soldeto.core.data.NutritionFood

data class NutritionFoodResponse(
    val id: String,
    val name: String,
    val brand: String?,
    val calories: Int,
    val protein: Int,
    val carbs: Int,
    val fats: Int,
    val trusted: Boolean,
    val serving: Float?,
    val unit: String?,
    val units: List<NutritionFoodServingsResponse>?,
    val servings: List<NutritionFoodServingsResponse>?,
) {
    /**
     * Builds the domain object. A null serving becomes 1, and a fractional one truncates toward
     * zero (2.7 becomes 2). A null unit becomes "quick_add", and null unit or serving lists become
     * empty lists.
     */
    fun convert(): NutritionFood {
        return NutritionFood(
            id = id,
            name = name,
            brand = brand,
            isTrusted = trusted,
            calories = calories,
            protein = protein,
            carbs = carbs,
            fats = fats,
            amount = serving?.toInt() ?: 1,
            unit = unit ?: "quick_add",
            units = units.orEmpty().map { it.convert() },
            servings = servings.orEmpty().map { it.convert() }
        )
    }
}
