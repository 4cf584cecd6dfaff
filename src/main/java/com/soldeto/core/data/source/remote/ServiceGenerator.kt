/*
 * Builds Retrofit service interfaces that share one Gson and one OkHttp configuration, and turns
 * their callback-based calls into suspending results. Callers get an interface from createService
 * and pass its Calls to makeRequest. makeRequest resumes with the body on 200 and throws for any
 * other code or a network failure. It also publishes status codes and some timings through two
 * LiveData fields that observers read.
 */
package com.soldeto.core.data.source.remote

import androidx.lifecycle.MutableLiveData

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

object ServiceGenerator {

    /**
     * Posted only for a 200 with a non-null body whose URL path has a "customplan" or
     * "customplanv2" segment. The value is received minus sent millis, e.g. sent at 1000 and
     * received at 1350 gives 350.
     */
    val responseTime = MutableLiveData<Long>()
    /**
     * Posted for every non-200 response, 204 included, and never cleared on success, so it keeps
     * the last failing code.
     */
    val errorCode = MutableLiveData<Int>()

    /** The setting that points the app at a server on this machine, e.g. the stand-in in stubs/server. */
    const val BASE_URL_PROPERTY = "server.url"

    // Read at each createService, so a server started after this object still gets the calls
    private val baseUrl get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://staging.api.mobile.example"

    /**
     * Lenient mode lets Gson parse JSON that strict parsing would reject.
     */
    private val gson = GsonBuilder()
        .setLenient()
        .create()

    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))

    private val loggingInterceptor = HttpLoggingInterceptor()
        .apply {
            // BODY logs headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }

    private val authInterceptor = AuthInterceptor()

    /**
     * Logging is added before authInterceptor, so it wraps it and logs the request as it is before
     * authInterceptor handles it.
     */
    private val httpClientBuilder = OkHttpClient.Builder()
        .addNetworkInterceptor(StethoInterceptor())
        .readTimeout(45, TimeUnit.SECONDS)
        .writeTimeout(45, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(authInterceptor)

    /**
     * Re-sets the base URL on the shared builder and builds a new client from the shared OkHttp
     * builder on each call.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return builder.baseUrl(baseUrl).client(httpClientBuilder.build())
            .build()
            .create(serviceClass)
    }

    /** The same as makeRequest(call), in the form the remote data sources call it. */
    @JvmName("makeCallRequest")
    suspend fun <O> Call<O>.makeRequest(): O? = makeRequest(this)

    suspend fun <O> makeRequest(call: Call<O>): O? {
        // suspendCoroutine must be resumed exactly once, so each branch below resumes once and
        // only once.
        return suspendCoroutine { continuation ->
            call.enqueue(object : Callback<O> {
                override fun onResponse(call: Call<O>, response: Response<O>) {
                    Timber.e("makeRequest response $response")
                    when {
                        response.code() == 200 -> {
                            if (response.body() != null) {
                                // The caller is resumed before the timing is posted, so the timing
                                // reaches observers after the result.
                                continuation.resume(response.body()!!)
                                if (call.request().url().pathSegments()
                                        .contains("customplanv2") || call.request().url()
                                        .pathSegments().contains("customplan")) {
                                    responseTime.postValue(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis())
                                }
                            } else {
                                // A 200 with an empty body returns null instead of throwing.
                                continuation.resume(null)
                            }
                        }
                        // 204 gets its own exception type so callers can tell "no content" apart
                        // from other failures.
                        response.code() == 204 -> {
                            errorCode.postValue(response.code())
                            continuation.resumeWithException(ResponseNoContentException())
                        }
                        else -> {
                            errorCode.postValue(response.code())
                            // Any code other than 200 or 204, such as 201 or 404, lands here, e.g.
                            // 404 gives "Something went wrong 404".
                            continuation.resumeWithException(Throwable("Something went wrong ${response.code()}"))
                        }
                    }
                }

                override fun onFailure(call: Call<O>, t: Throwable) {
                    // Network failures and timeouts (IOException) reach the caller without being
                    // recorded in Crashlytics.
                    if (t !is IOException) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                    continuation.resumeWithException(t)
                }

            })
        }
    }
}
