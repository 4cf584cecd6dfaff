package com.soldeto.input.nutrition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.core.data.source.NutritionRepository
import com.soldeto.core.util.SingleLiveEvent
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The nutrition settings' state: the goals being edited (the repository's instance, changed in
 * place by the dialog, then saved).
 */
class NutritionSettingsViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val nutritionRepository: NutritionRepository by instance()

    val nutritionDetails = nutritionRepository.nutritionDetails

    /** Fired when the dialog closes after a change that the nutrition page reports. */
    val snackChangesApplied = SingleLiveEvent<Void>()

    fun start() {
    }

    fun saveNutritionDetails() {
        nutritionRepository.saveNutritionDetails(nutritionDetails.value)
    }
}
