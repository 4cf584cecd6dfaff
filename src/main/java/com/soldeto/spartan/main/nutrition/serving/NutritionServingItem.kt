package com.soldeto.spartan.main.nutrition.serving

import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

/** A custom serving of the food (e.g. 1 cup). */
class NutritionServingItem(val serving: NutritionFoodServing) : ListItem(R.layout.main_nutrition_serving_item)
