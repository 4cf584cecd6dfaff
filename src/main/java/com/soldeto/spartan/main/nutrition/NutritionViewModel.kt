package com.soldeto.spartan.main.nutrition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.source.NutritionRepository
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

    val nutritionDetails = nutritionRepository.nutritionDetails

    /** The day on screen; null until the pager settles on one. */
    val currentCalendar = MutableLiveData<Calendar>()

    val nutritionItems = MutableLiveData<List<NutritionItem>>()

    /** The first time: one day, the current one (today); the page grows it to the days around it. */
    fun start() {
        if (nutritionItems.value.isNullOrEmpty()) {
            nutritionItems.value = listOf(NutritionItem(currentCalendar.value ?: Calendar.getInstance()))
        }
    }

    fun getItemsCopy(): MutableList<NutritionItem> = nutritionItems.value.orEmpty().toMutableList()
}
