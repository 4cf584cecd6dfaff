/*
 * Holds the add-food sheet's state and turns searches into rows. searchRemote fetches foods from
 * the repository and keeps them as the set that searchLocal then filters on the device. Both
 * render through showFoods, which marks rows already in the multiple selection and appends a
 * server-search row when the text is not blank. Switching modes rebuilds the rows; quick-add mode
 * replaces them with a single form row.
 */
package com.soldeto.spartan.main.nutrition.add

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.NutritionMeal
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.util.SingleLiveEvent
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.main.nutrition.NutritionItemFood
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The add-food sheet: dialogMode "normal" (search), "multiple" (select several foods) or "quick_add"
 * (a food typed in by calories). The local search filters the foods the last server search found.
 */
class NutritionAddViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val nutritionRepository: NutritionRepository by instance()

    val meal = MutableLiveData<NutritionMeal>()
    val dialogMode = MutableLiveData("normal")
    val searchText = MutableLiveData("")
    val foods = MutableLiveData<List<ListItem>>(listOf())
    val multipleSelectFoods = MutableLiveData<List<NutritionFood>>(listOf())
    val searchError = SingleLiveEvent<Throwable>()
    val quickAddCompletedEvent = SingleLiveEvent<NutritionFood>()

    /**
     * The last server results. This list stays empty until searchRemote succeeds, so a local
     * search finds nothing before then.
     */
    private var found = listOf<NutritionFood>()
    private var quickAddEdit: NutritionFood? = null

    val itemsCopy: List<ListItem>
        get() = foods.value.orEmpty().toList()

    fun start(meal: NutritionMeal, quickAddEdit: NutritionFood?) {
        this.meal.value = meal
        this.quickAddEdit = quickAddEdit
        multipleSelectFoods.value = listOf()
        setQuickAdd(quickAddEdit != null)
    }

    fun searchLocal(text: String) {
        // In quick-add mode the rows hold the form, so typing must not replace it.
        if (dialogMode.value == "quick_add") return
        // Every word must occur in the name or the brand, so "greek yog" matches a food named
        // Greek Yogurt. Blank text gives no words, so every found food passes.
        val words = text.lowercase().split(" ").filter { it.isNotBlank() }
        val local = found.filter { food -> words.all { food.name.lowercase().contains(it) || food.brand.orEmpty().lowercase().contains(it) } }
        showFoods(local, text)
    }

    fun searchRemote(text: String) {
        viewModelScope.launch {
            try {
                found = nutritionRepository.search(text)
                // A result that arrives after the switch to quick-add is stored but not shown.
                if (dialogMode.value != "quick_add") showFoods(found, text)
            } catch (t: Throwable) {
                Timber.e(t)
                searchError.value = t
            }
        }
    }

    fun setQuickAdd(quickAdd: Boolean) {
        dialogMode.value = if (quickAdd) "quick_add" else "normal"
        // Leaving quick-add reruns the local filter on the current text to restore the result
        // rows.
        if (quickAdd) foods.value = listOf(NutritionAddItemQuick(quickAddEdit)) else searchLocal(searchText.value.orEmpty())
    }

    fun setMultipleSelect(multiple: Boolean) {
        dialogMode.value = if (multiple) "multiple" else "normal"
        // Leaving multiple mode clears the selection first, so every row is rebuilt unchecked.
        if (!multiple) multipleSelectFoods.value = listOf()
        // Food rows are replaced with new objects rather than changed, so observers get a fresh
        // list with the new check-box mode.
        foods.value = foods.value.orEmpty().map { row ->
            if (row !is NutritionItemFood) row
            else NutritionItemFood(row.food, multiple).apply { isSelected = multipleSelectFoods.value!!.contains(food) }
        }
    }

    fun addToMultipleSelect(food: NutritionFood) {
        multipleSelectFoods.value = multipleSelectFoods.value.orEmpty() + food
    }

    fun removeFromMultipleSelect(food: NutritionFood) {
        // List minus removes only the first equal element, which undoes a single plus from
        // addToMultipleSelect.
        multipleSelectFoods.value = multipleSelectFoods.value.orEmpty() - food
    }

    /** A food typed in: its values are for one entry of unit "quick_add"; an edited entry keeps its id. */
    fun quickAdd(name: String, calories: Int, protein: Int, carbs: Int, fat: Int) {
        // A new entry's id is made unique by the current time in milliseconds.
        quickAddCompletedEvent.value = NutritionFood(quickAddEdit?.id ?: "quick_add_${System.currentTimeMillis()}", name, null, false,
            calories, protein, carbs, fat, 1, "quick_add", listOf(), listOf())
    }

    private fun showFoods(list: List<NutritionFood>, text: String) {
        val multiple = dialogMode.value == "multiple"
        foods.value = list.map { NutritionItemFood(it, multiple).apply { isSelected = multipleSelectFoods.value.orEmpty().contains(food) } } +
            (if (text.isNotBlank()) listOf(NutritionAddItemSearch(text)) else listOf())
    }
}
