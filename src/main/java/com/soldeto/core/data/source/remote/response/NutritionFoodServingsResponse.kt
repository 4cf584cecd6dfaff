/*
 * Converts one remote serving option into the domain NutritionFoodServing.
 */
package com.soldeto.core.data.source.remote.response

import com.soldeto.core.data.NutritionFoodServing

data class NutritionFoodServingsResponse(
    val amount: Float,
    val ratio: Float,
    val unit: String
) {
    /**
     * Passes ratio before amount, unlike this class's own field order.
     */
    fun convert(): NutritionFoodServing {
        return NutritionFoodServing(
            ratio,
            amount,
            unit,
        )
    }
}
