package com.soldeto.core.util

import kotlin.math.roundToInt

object CalorieUtil {
    /**
     * Daily calories: resting need (Mifflin-St Jeor; weight kg, height cm, age years) at light
     * activity, plus the weekly goal in kg (7700 kcal a kg, spread over 7 days).
     */
    fun recommended(weight: Double, height: Int, age: Int, gender: String, goal: Float): Int {
        val bmr = 10 * weight + 6.25 * height - 5 * age + if (gender == "female") -161 else 5
        return (bmr * 1.375 + goal * 1100).roundToInt()
    }
}
