/*
 * Holds one meal for the meal sheet. start stores the meal and turns each of its foods into a
 * plain food row without multiple select. The nutrition details are the repository's own LiveData.
 */
package com.soldeto.spartan.main.nutrition.meal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.main.nutrition.NutritionItemFood
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/** One meal of a day with its food rows; the goals' meals are the targets of a move. */
class NutritionMealViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val nutritionRepository: NutritionRepository by instance()

    val nutritionDetails = nutritionRepository.nutritionDetails
    val meal = MutableLiveData<NutritionMeal>()
    val foods = MutableLiveData<List<ListItem>>()

    fun start(meal: NutritionMeal) {
        this.meal.value = meal
        // The rows are built once per start, so later changes to the meal only show after another
        // start call.
        foods.value = meal.foods.map { NutritionItemFood(it) }
    }
}
