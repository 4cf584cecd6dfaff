package com.soldeto.input.nutrition

import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.input.R

/**
 * A row that opens a settings screen or picks a value: type is the screen to open
 * (NutritionSettingsDialog.TYPE_*) or, on the weekly goal screen, the goal (kg a week).
 */
class NutritionSettingsItem(val type: String, val title: String, var selected: Boolean = false) :
    ListItem(R.layout.main_nutrition_settings_item) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is NutritionSettingsItem && listItem.type == type
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** The daily calories' field. */
class NutritionSettingsItemCalories(val calories: Int) : ListItem(R.layout.main_nutrition_settings_item_calories) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is NutritionSettingsItemCalories
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** The macros' pickers, in 5 % steps. */
class NutritionSettingsItemMacros(val nutritionDetails: NutritionDetails) : ListItem(R.layout.main_nutrition_settings_item_macros) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is NutritionSettingsItemMacros
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** A meal (rename, reminder, delete); a null meal is the row that adds one. */
class NutritionSettingsItemMeals(val nutritionMeal: NutritionMeal?) : ListItem(R.layout.main_nutrition_settings_item_meals) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is NutritionSettingsItemMeals && listItem.nutritionMeal?.id == nutritionMeal?.id
    override fun areContentsTheSame(listItem: ListItem) = false
}

/** The name field of a meal being renamed, or of a new one (null meal). */
class NutritionSettingsItemMealsName(val nutritionMeal: NutritionMeal?) : ListItem(R.layout.main_nutrition_settings_item_meals_name) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is NutritionSettingsItemMealsName
    override fun areContentsTheSame(listItem: ListItem) = false
}
