/*
 * Holds the create-food form state and sends a new food to NutritionRepository from a coroutine.
 * start() must run first so that solid and loading have values. create() then sets loading and
 * hands the result to the dialog through foodCreatedEvent.
 */
package com.soldeto.spartan.main.nutrition.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.util.SingleLiveEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class NutritionCreateViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val nutritionRepository: NutritionRepository by instance()

    val solid = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val foodCreatedEvent = SingleLiveEvent<NutritionFood>()

    fun start() {
        solid.value = true
        loading.value = false
    }

    /**
     * On failure, loading is reset and the error is logged. On success, only the event is posted,
     * and the dialog dismisses itself in response.
     */
    fun create(barcode: String, name: String, calories: Int, protein: Int, carbs: Int, fat: Int) {
        loading.value = true
        GlobalScope.launch {
            try {
                // solid.value!! throws if start() was never called. postValue is used because this
                // runs inside the launched coroutine rather than on the caller's thread.
                val food = nutritionRepository.createFood(barcode, name, calories, protein, carbs, fat, solid.value!!)
                foodCreatedEvent.postValue(food)
            } catch (t: Throwable) {
                loading.postValue(false)
                Timber.e(t)
            }
        }
    }
}
