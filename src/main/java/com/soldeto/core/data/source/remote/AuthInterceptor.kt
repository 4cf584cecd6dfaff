package com.soldeto.core.data.source.remote

import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the token that UserRepository.auth keeps in Hawk under hawk_token (the
 * string resource's value); requests before sign-in go out unsigned.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = Hawk.get("hawk_token", "")
        val request = chain.request()
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
