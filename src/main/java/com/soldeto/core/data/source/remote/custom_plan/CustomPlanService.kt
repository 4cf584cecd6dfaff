/*
 * Declares the Retrofit endpoints for custom plans: a read and a create on profile/customplan, and
 * a second pair on profile/customplanv2. Each method takes the same app, trial and lang query
 * values and returns an unexecuted Call, which the caller must run.
 */
package com.soldeto.core.data.source.remote.custom_plan

import com.soldeto.core.data.source.remote.body.CustomPlanBody
import com.soldeto.core.data.source.remote.body.CustomPlanBodyV2
import com.soldeto.core.data.source.remote.response.CustomPlanResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomPlanService {
    /**
     * Shares its path with create below; only the HTTP method tells the read apart from the write.
     */
    @GET("profile/customplan")
    fun get(
        @Query("app") app: String,
        @Query("trial") trial: String,
        @Query("lang") lang: String
    ): Call<CustomPlanResponse>

    @GET("profile/customplanv2")
    fun getV2(
        @Query("app") app: String,
        @Query("trial") trial: String,
        @Query("lang") lang: String
    ): Call<CustomPlanResponse>

    @POST("profile/customplan")
    fun create(
        @Query("app") app: String,
        @Query("trial") trial: String,
        @Query("lang") lang: String,
        @Body customPlanBody: CustomPlanBody
    ):
            Call<CustomPlanResponse>

    /**
     * Takes CustomPlanBodyV2, so the two create endpoints expect different payload types.
     */
    @POST("profile/customplanv2")
    fun createV2(
        @Query("app") app: String,
        @Query("trial") trial: String,
        @Query("lang") lang: String,
        @Body customPlanBody: CustomPlanBodyV2
    ):
            Call<CustomPlanResponse>
}
