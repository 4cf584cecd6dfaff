// Stand-in for Stetho's OkHttp interceptor (not served here): without the Stetho debug bridge it passes
// each request through unchanged.
package com.facebook.stetho.okhttp3

import okhttp3.Interceptor
import okhttp3.Response

class StethoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
