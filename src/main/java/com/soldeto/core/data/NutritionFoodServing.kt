package com.soldeto.core.data

import java.io.Serializable

/** A serving unit of a food: amount of unit, ratio to the food's base amount. */
data class NutritionFoodServing(
    val ration: Float,
    val amount: Float,
    val unit: String
) : Serializable
