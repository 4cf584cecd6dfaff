/*
 * Has no @SerializedName, so Gson uses these property names as the JSON keys.
 */
package com.soldeto.core.data.source.remote.body

data class NutritionUpdateDayFoodBody(
    val id : String,
    val food_serving : String,
    val user_serving_size : Float
)
