/*
 * Turns a verified Twitter user into a sign-in call on the fragment's AuthViewModel, or shows the
 * error on failure.
 */
package com.soldeto.auth

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.User

/** The Twitter account of a new session signs in like the other providers. */
class VerifyCredentialsCallback(private val fragment: BaseAuthFragment) : Callback<User>() {

    override fun success(result: Result<User>) {
        val user = result.data
        // limit = 2 splits at the first space only: "A B C" gives first name "A" and last name "B
        // C", and a one-word name leaves the last name empty.
        val names = user.name.split(" ", limit = 2)
        fragment.authViewModel.auth("TWITTER", user.idStr, names[0], names.getOrElse(1) { "" },
            user.profileImageUrlHttps ?: "", user.email ?: "")
    }

    override fun failure(exception: TwitterException?) {
        fragment.displayError(exception?.message)
    }
}
