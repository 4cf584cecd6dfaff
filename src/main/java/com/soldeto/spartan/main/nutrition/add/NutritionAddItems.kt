package com.soldeto.spartan.main.nutrition.add

import com.soldeto.core.data.NutritionFood
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R

/** The quick-add form (first row in quick_add mode), filled with the entry being edited, if any. */
class NutritionAddItemQuick(val food: NutritionFood?) : ListItem(R.layout.main_nutrition_add_item_quick)

/** The row under the local results that searches all foods on the server. */
class NutritionAddItemSearch(val text: String) : ListItem(R.layout.main_nutrition_add_item_search)
