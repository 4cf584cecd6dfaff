package com.soldeto.spartan.main.nutrition

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.NutritionDay
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.util.NutritionUtil
import com.soldeto.core.util.SingleLiveEvent
import android.os.Bundle
import java.util.Calendar
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The nutrition page's state, shared by the main screen's toolbar (goal and day shown): the
 * nutrition goals, the day on screen and the pager's days.
 */
class NutritionViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val nutritionRepository: NutritionRepository by instance()
    private val weightRepository: WeightRepository by instance()

    val nutritionDetails = nutritionRepository.nutritionDetails

    val currentWeight = weightRepository.currentWeight

    /** "calories" and "mealName" of the foods just added. */
    val foodAddedEvent = SingleLiveEvent<Bundle>()

    /** The day on screen: today once the page starts, then the day the pager settles on. */
    val currentCalendar = MutableLiveData<Calendar>()

    val nutritionItems = MutableLiveData<List<NutritionItem>>()

    /** The first time: one day, the current one (today), loaded; the page grows it to the days around it. */
    fun start() {
        if (nutritionItems.value.isNullOrEmpty()) {
            val calendar = currentCalendar.value ?: Calendar.getInstance()
            currentCalendar.value = calendar
            nutritionItems.value = listOf(NutritionItem(calendar))
            getNutritionDay(calendar)
        }
    }

    fun getItemsCopy(): MutableList<NutritionItem> = nutritionItems.value.orEmpty().toMutableList()

    /** Loads the diary of the pager's day on this calendar. */
    fun getNutritionDay(calendar: Calendar) = reload { it.isSameDay(calendar) }

    /** Reloads the days already loaded (the goals, meals or weight changed). */
    fun setNutritionDay() = reload { it.nutritionDay != null }

    fun addFoods(day: String, mealId: String, foods: List<NutritionFood>) {
        val meal = update(day, mealId) { it.foods.addAll(foods) } ?: return
        foodAddedEvent.value = bundleOf(
            "calories" to foods.sumOf { NutritionDay.eaten(it, it.calories) }.toString(),
            "mealName" to NutritionUtil.getMealName(getApplication(), meal.name)
        )
    }

    fun editFood(day: String, mealId: String, oldFood: NutritionFood, newFood: NutritionFood) {
        update(day, mealId) { meal -> meal.foods.indexOf(oldFood).takeIf { it >= 0 }?.let { meal.foods[it] = newFood } }
    }

    fun removeFood(day: String, mealId: String, food: NutritionFood) {
        update(day, mealId) { it.foods.remove(food) }
    }

    fun moveFood(day: String, fromMealId: String, toMealId: String, food: NutritionFood) {
        update(day, fromMealId) { it.foods.remove(food) }
        update(day, toMealId) { it.foods.add(food) }
    }

    /** Changes one meal of a stored day, saves it and shows it on its page; the meal, or null if the day has none with this id. */
    private fun update(day: String, mealId: String, change: (NutritionMeal) -> Unit): NutritionMeal? {
        val meals = nutritionRepository.getNutritionDay(day).meals.map { it.copy(foods = it.foods.toMutableList()) }
        val meal = meals.firstOrNull { it.id == mealId } ?: return null
        change(meal)
        nutritionRepository.saveNutritionDay(NutritionDay(day, meals))
        reload { it.nutritionDay != null && NutritionUtil.formatDate(it.calendar) == day }
        return meal
    }

    private fun reload(which: (NutritionItem) -> Boolean) {
        val details = nutritionDetails.value ?: return
        val items = getItemsCopy()
        items.filter(which).forEach {
            val nutritionDay = nutritionRepository.getNutritionDay(NutritionUtil.formatDate(it.calendar))
            it.nutritionDay = nutritionDay
            it.rows = listOf(NutritionItemProgress(details, nutritionDay, currentWeight.value)) +
                nutritionDay.meals.map { meal -> NutritionItemMeal(nutritionDay.day, meal) }
        }
        nutritionItems.value = items
    }
}
