// Stand-in for the Twitter Kit SDK (sign-in is not rebuilt): there is no Twitter service here; sign-in and
// the account call answer the one local account (signin.LocalAccount) through their callback on the main thread.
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

internal fun <T> succeed(callback: Callback<T>, result: Result<T>) {
    Handler(Looper.getMainLooper()).post { callback.success(result) }
}
