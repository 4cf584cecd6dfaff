/*
 * Fills a settings list from three bound attributes: the screen type picks which rows are built,
 * details supplies the values and the current goal, and typeData carries the meal for a name
 * screen. The built rows replace whatever the RecyclerView's ListItemAdapter was showing.
 */
package com.soldeto.input.nutrition

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.input.R
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_CALORIES_MACROS
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_CUSTOMIZE_MEALS
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_DAILY_CALORIES
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_MACROS
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_MAIN
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_NEW_MEAL
import com.soldeto.input.nutrition.NutritionSettingsDialog.Companion.TYPE_WEEKLY_GOAL
import java.util.Locale

object NutritionSettingsBinding {

    /** The weekly goals offered, in kg a week (negative: lose). */
    private val GOALS = listOf(-1f, -0.5f, -0.25f, 0f, 0.25f, 0.5f)

    /**
     * The rows of the settings screen of this type; typeData is the meal a new-meal screen renames
     * (none: a new meal).
     */
    @JvmStatic
    @BindingAdapter("app:nutritionSettings_type", "app:nutritionSettings_typeData", "app:nutritionSettings_details")
    fun RecyclerView.bindNutritionSettings(type: String?, typeData: Any?, details: NutritionDetails?) {
        // Does nothing unless the RecyclerView already has a ListItemAdapter, so the adapter has
        // to be set before this is called.
        val adapter = adapter as? ListItemAdapter ?: return
        // A null type or null details leaves the current rows as they are rather than clearing
        // them.
        if (type == null || details == null) return
        fun row(type: String, title: Int) = NutritionSettingsItem(type, context.getString(title))
        val items: List<ListItem> = when (type) {
            TYPE_MAIN -> listOf(
                row(TYPE_WEEKLY_GOAL, R.string.nutritionSettings_weeklyGoal),
                row(TYPE_CALORIES_MACROS, R.string.nutritionSettings_caloriesMacros),
                row(TYPE_CUSTOMIZE_MEALS, R.string.nutritionSettings_customizeMeals)
            )
            // One row per goal, in GOALS order. The row type holds the goal as text, so -0.25f
            // becomes "-0.25". The row is selected only when details.goal equals that value
            // exactly.
            TYPE_WEEKLY_GOAL -> GOALS.map {
                NutritionSettingsItem(it.toString(), String.format(Locale.getDefault(), context.getString(R.string.nutritionSettings_goal), it), details.goal == it)
            }
            TYPE_CALORIES_MACROS -> listOf(
                row(TYPE_DAILY_CALORIES, R.string.nutritionSettings_dailyCalories),
                row(TYPE_MACROS, R.string.nutritionSettings_macros)
            )
            TYPE_DAILY_CALORIES -> listOf(NutritionSettingsItemCalories(details.calories))
            TYPE_MACROS -> listOf(NutritionSettingsItemMacros(details))
            // The meal rows come first, in details order, followed by one row with a null meal, so
            // the adding row is always last, even when there are no meals.
            TYPE_CUSTOMIZE_MEALS -> details.meals.map { NutritionSettingsItemMeals(it) } + NutritionSettingsItemMeals(null)
            // If typeData is null or is not a NutritionMeal, the name row gets no meal.
            TYPE_NEW_MEAL -> listOf(NutritionSettingsItemMealsName(typeData as? NutritionMeal))
            else -> listOf()
        }
        // An unknown type reaches here with an empty list, which clears the rows.
        adapter.setItems(items)
    }
}
