package com.soldeto.core.data.source.remote.nutrition

import com.soldeto.core.data.source.remote.response.NutritionFoodResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The server's food database: search by name, look up by barcode (204 when none), add a food. */
interface NutritionService {
    @GET("foods")
    fun search(@Query("query") query: String): Call<List<NutritionFoodResponse>>

    @GET("foods/barcode/{barcode}")
    fun searchBarcode(@Path("barcode") barcode: String): Call<NutritionFoodResponse>

    @POST("foods")
    fun create(@Body food: Map<String, @JvmSuppressWildcards Any>): Call<NutritionFoodResponse>
}
