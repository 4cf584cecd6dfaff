/*
 * Runs the barcode lookup for the scanner sheet and reports the outcome through one-shot events.
 * search ignores calls while a lookup is running. Otherwise it launches the lookup in the view
 * model scope and clears the busy flag after success, not-found or failure alike.
 */
package com.soldeto.spartan.main.nutrition.scanner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/** Looks a scanned or typed barcode up on the server: found, not found (204) or an error. */
class NutritionScannerViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val nutritionRepository: NutritionRepository by instance()

    val permission = MutableLiveData<Boolean>()
    val flash = MutableLiveData<Boolean>()
    val searching = MutableLiveData<Boolean>()
    val searchSuccessEvent = SingleLiveEvent<NutritionFood?>()
    val searchNotFoundEvent = SingleLiveEvent<String>()
    val searchErrorEvent = SingleLiveEvent<Throwable>()

    fun start() {
        flash.value = false
        searching.value = false
    }

    fun search(barcode: String) {
        // A second code, scanned or typed, that arrives during a lookup is dropped, not queued.
        if (searching.value == true) return
        searching.value = true
        viewModelScope.launch {
            try {
                val food = nutritionRepository.searchBarcode(barcode)
                // A null food means not found; the barcode itself is sent so the observer knows
                // which code missed.
                if (food != null) searchSuccessEvent.value = food else searchNotFoundEvent.value = barcode
            } catch (t: Throwable) {
                Timber.e(t)
                searchErrorEvent.value = t
            }
            // This runs after the catch too, so an error also allows a new search.
            searching.value = false
        }
    }
}
