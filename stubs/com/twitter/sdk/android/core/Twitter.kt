// Stand-in for the Twitter Kit SDK (sign-in is not rebuilt): there is no Twitter service here, so nobody
// is ever signed in and every call fails through its callback on the main thread.
package com.twitter.sdk.android.core

import android.os.Handler
import android.os.Looper
import com.twitter.sdk.android.core.services.AccountService

class TwitterException(message: String) : RuntimeException(message)

class Result<T>(@JvmField val data: T)

class TwitterSession

class SessionManager {
    /** No session is ever kept. */
    fun clearActiveSession() {}
}

class TwitterApiClient {
    val accountService = AccountService()
}

class TwitterCore private constructor() {
    val sessionManager = SessionManager()
    val apiClient = TwitterApiClient()

    companion object {
        private val instance = TwitterCore()

        @JvmStatic
        fun getInstance() = instance
    }
}

internal fun <T> fail(callback: Callback<T>, what: String) {
    Handler(Looper.getMainLooper()).post { callback.failure(TwitterException("$what is not available")) }
}
