/*
 * Binding adapters let layout XML set a TextView's text from an integer nutrition value. Each of
 * the four attributes puts its number into its own format string resource, so the layouts need no
 * formatting code.
 */
package com.soldeto.onboarding.nutrition.recommended

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.soldeto.onboarding.R

object OnboardingNutritionRecommendedBinding {

    /**
     * JvmStatic turns these object members into static methods that generated binding code can
     * call, with the TextView receiver as the first parameter.
     */
    @BindingAdapter("app:nutrition_cal")
    @JvmStatic
    fun TextView.bindNutritionCal(calories:Int) {
        // If the resource has no format specifier, the number is dropped without error, because
        // String.format ignores extra arguments.
        text = String.format(context.getString(R.string.cal),calories)
    }

    @BindingAdapter("app:nutrition_carbs")
    @JvmStatic
    fun TextView.bindNutritionCarbs(carbs:Int) {
        text = String.format(context.getString(R.string.nutritionSettings_caloriesMacros_carbs),carbs)
    }

    @BindingAdapter("app:nutrition_protein")
    @JvmStatic
    fun TextView.bindNutritionProtein(protein:Int) {
        text = String.format(context.getString(R.string.nutritionSettings_caloriesMacros_protein),protein)
    }

    @BindingAdapter("app:nutrition_fat")
    @JvmStatic
    fun TextView.bindNutritionFat(fat:Int) {
        text = String.format(context.getString(R.string.nutritionSettings_caloriesMacros_fat),fat)
    }
}
