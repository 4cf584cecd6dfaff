// Stand-in for the Twitter Kit SDK's sign-in client (sign-in is not rebuilt): authorize fails at once.
package com.twitter.sdk.android.core.identity

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.fail

class TwitterAuthClient {
    fun authorize(activity: Activity, callback: Callback<TwitterSession>) = fail(callback, "Twitter sign-in")

    /** No Twitter screen is ever started, so no result is ours. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
