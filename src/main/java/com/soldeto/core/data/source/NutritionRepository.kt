package com.soldeto.core.data.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.NutritionDetails
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

/** The nutrition goals (kept in Hawk); null until set up. */
class NutritionRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    val nutritionDetails = MutableLiveData<NutritionDetails?>(Hawk.get<NutritionDetails?>(KEY_DETAILS, null))

    fun saveNutritionDetails(details: NutritionDetails?) {
        if (details == null) Hawk.delete(KEY_DETAILS) else Hawk.put(KEY_DETAILS, details)
        nutritionDetails.postValue(details)
    }

    companion object {
        private const val KEY_DETAILS = "hawk_nutritionDetails"
    }
}
