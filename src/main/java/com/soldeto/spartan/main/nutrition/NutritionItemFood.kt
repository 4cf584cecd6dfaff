package com.soldeto.spartan.main.nutrition

import android.widget.CheckBox
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemListener
import com.soldeto.spartan.R

/** A food row of the add and meal sheets; in multiple-select mode it shows a check box. */
class NutritionItemFood(var food: NutritionFood, val isMultipleSelect: Boolean = false) :
    ListItem(R.layout.main_nutrition_item_food) {
    var isSelected = false
}

/** The food rows' clicks, shared by the add and meal sheets' listeners. */
interface NutritionItemFoodListener : ListItemListener {
    fun onFoodClick(nutritionItemFood: NutritionItemFood)
    fun onFoodSelectedClick(checkBox: CheckBox, nutritionItemFood: NutritionItemFood)
    fun onFoodLongClick(checkBox: CheckBox, nutritionItemFood: NutritionItemFood): Boolean
}
