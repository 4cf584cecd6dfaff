package com.soldeto.spartan.main.nutrition

import com.soldeto.core.data.NutritionDay
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

/** The head of a day: calories eaten against the daily goal, the weekly goal and the current weight. */
class NutritionItemProgress(val details: NutritionDetails, val nutritionDay: NutritionDay, val weight: WeightLog?) :
    ListItem(R.layout.main_nutrition_item_progress)
