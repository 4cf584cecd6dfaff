/*
 * Loads onboarding data from the server. It builds a Retrofit call through OnboardingService,
 * taking the endpoint URL and app identifier from string resources and the language from LangUtil.
 * ServiceGenerator.makeRequest then runs that call.
 */
package com.soldeto.core.data.source.remote.onboarding

import android.content.Context
import com.soldeto.core.R
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.data.source.remote.response.OnboardingResponse
import com.soldeto.core.util.LangUtil
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

class OnboardingRemoteDataSource(private val context: Context) : KodeinAware {
    override val kodein: Kodein by closestKodein(context)

    /**
     * One service instance is created per data source and reused by every fetch call.
     */
    private val onboardingApi = ServiceGenerator.createService(OnboardingService::class.java)

    suspend fun fetch(): OnboardingResponse {
        val request = onboardingApi.fetch(
            context.getString(R.string.onboarding_fetch_initData_url),
            context.getString(R.string.appIdentifier),
            LangUtil.getLanguage()
        )

        // The non-null assertion makes a null result from makeRequest throw a
        // NullPointerException, so callers never receive null.
        return ServiceGenerator.makeRequest(request)!!
    }
}
