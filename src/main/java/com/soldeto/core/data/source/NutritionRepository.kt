package com.soldeto.core.data.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.NutritionDay
import com.soldeto.core.data.NutritionDetails
import com.soldeto.core.data.NutritionFood
import com.soldeto.core.data.source.remote.ResponseNoContentException
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.data.source.remote.nutrition.NutritionService
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

/** The nutrition goals (kept in Hawk); their goal is null until set up. */
class NutritionRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    val nutritionDetails = MutableLiveData<NutritionDetails?>(Hawk.get<NutritionDetails?>(KEY_DETAILS, null) ?: notSetUp())

    fun saveNutritionDetails(details: NutritionDetails?) {
        if (details == null) Hawk.delete(KEY_DETAILS) else Hawk.put(KEY_DETAILS, details)
        nutritionDetails.postValue(details ?: notSetUp())
    }

    /** No goals yet (the nutrition page and onboarding read one): the values a profile without goals gets. */
    private fun notSetUp() = NutritionDetails(2000, 20, 60, 20, null, mutableListOf())

    private val nutritionApi = ServiceGenerator.createService(NutritionService::class.java)

    /** The server's foods whose name or brand holds every word of the query. */
    suspend fun search(query: String): List<NutritionFood> =
        ServiceGenerator.makeRequest(nutritionApi.search(query))!!.map { it.convert() }

    /** The food with this barcode, null when the server knows none. */
    suspend fun searchBarcode(barcode: String): NutritionFood? = try {
        ServiceGenerator.makeRequest(nutritionApi.searchBarcode(barcode))?.convert()
    } catch (t: ResponseNoContentException) {
        null
    }

    /** Adds a food for a barcode to the server's foods; values per 100 g, or 100 ml when not solid. */
    suspend fun createFood(barcode: String, name: String, calories: Int, protein: Int, carbs: Int, fat: Int,
        solid: Boolean): NutritionFood = ServiceGenerator.makeRequest(nutritionApi.create(mapOf("barcode" to barcode,
        "name" to name, "calories" to calories, "protein" to protein, "carbs" to carbs, "fats" to fat,
        "solid" to solid)))!!.convert()

    /** A day's diary: the goal's meals, each with the foods stored for it on that day. */
    fun getNutritionDay(day: String): NutritionDay {
        val stored = Hawk.get<NutritionDay?>(KEY_DAY + day, null)?.meals.orEmpty()
        return NutritionDay(day, nutritionDetails.value?.meals.orEmpty().map { meal ->
            meal.copy(foods = stored.firstOrNull { it.id == meal.id }?.foods ?: mutableListOf())
        })
    }

    fun saveNutritionDay(nutritionDay: NutritionDay) = Hawk.put(KEY_DAY + nutritionDay.day, nutritionDay)

    companion object {
        private const val KEY_DETAILS = "hawk_nutritionDetails"
        private const val KEY_DAY = "hawk_nutritionDay_"
    }
}
