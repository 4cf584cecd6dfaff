// Stand-in for the Twitter Kit SDK's account API (sign-in is not rebuilt): without a session every call
// fails through its callback.
package com.twitter.sdk.android.core.services

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.fail
import com.twitter.sdk.android.core.models.User

class AccountService {
    fun verifyCredentials(includeEntities: Boolean?, skipStatus: Boolean?, includeEmail: Boolean?) = Call<User>("verify_credentials")
}

class Call<T>(private val what: String) {
    fun enqueue(callback: Callback<T>) = fail(callback, "Twitter $what")
}
