// Stand-in for the Twitter Kit SDK's account API (sign-in is not rebuilt): the session's user is the local
// account (signin.LocalAccount); its e-mail only when asked for.
package com.twitter.sdk.android.core.services

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.models.User
import com.twitter.sdk.android.core.succeed
import signin.LocalAccount

class AccountService {
    fun verifyCredentials(includeEntities: Boolean?, skipStatus: Boolean?, includeEmail: Boolean?) = with(LocalAccount) {
        Call(User(id, listOfNotNull(firstName, lastName).joinToString(" "), email.takeIf { includeEmail == true }, null))
    }
}

class Call<T>(private val answer: T) {
    fun enqueue(callback: Callback<T>) = succeed(callback, Result(answer))
}
