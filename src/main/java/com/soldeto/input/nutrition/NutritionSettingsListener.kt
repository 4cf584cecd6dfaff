/*
 * Declares the callbacks that the nutrition settings rows and their fields invoke. Because it
 * extends ListItemListener, any implementation can be used wherever a ListItemListener is
 * expected. The rows pass themselves, or their text fields, as arguments.
 */
package com.soldeto.input.nutrition

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.soldeto.core.util.list_item.ListItemListener

/**
 * Clicks on the nutrition settings' rows (main_nutrition_settings_item*).
 */
interface NutritionSettingsListener : ListItemListener {
    fun onArticleClick(url: String)
    /**
     * The row's type holds either a screen id or, for goal rows, the goal as text.
     */
    fun onItemClick(item: NutritionSettingsItem)
    fun onDailyCaloriePositiveClick(tiEditText: TextInputEditText, tiLayout: TextInputLayout)
    fun onMacrosChanged()
    fun onMacrosSaveClick()
    fun onMealEditNameClick(item: NutritionSettingsItemMeals)
    fun onMealNameSaveClick(tiMealName: TextInputLayout, name: String, item: NutritionSettingsItemMealsName)
    fun onMealNotificationClick(item: NutritionSettingsItemMeals)
    fun onMealDeleteClick(item: NutritionSettingsItemMeals)
    fun onSetupAccountClick()
}
