/*
 * Declares the onboarding GET call, which takes its full URL on each call through @Url and appends
 * app and lang as query parameters.
 */
package com.soldeto.core.data.source.remote.onboarding

import com.soldeto.core.data.source.remote.response.OnboardingResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface OnboardingService {
    @GET
    fun fetch(@Url baseUrl: String, @Query("app") app: String, @Query("lang") lang: String): Call<OnboardingResponse>
}
