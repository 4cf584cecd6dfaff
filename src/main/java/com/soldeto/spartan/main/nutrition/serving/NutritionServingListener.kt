package com.soldeto.spartan.main.nutrition.serving

import com.soldeto.core.data.NutritionFoodServing
import com.soldeto.core.util.list_item.ListItemListener

/** Clicks of the serving sheet and its custom-serving rows. */
interface NutritionServingListener : ListItemListener {
    fun onAddClick()
    fun onCustomServing(serving: NutritionFoodServing)
}
