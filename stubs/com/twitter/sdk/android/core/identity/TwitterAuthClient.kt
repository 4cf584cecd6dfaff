// Stand-in for the Twitter Kit SDK's sign-in client (sign-in is not rebuilt): authorize opens a session
// (of the local account) at once, on the main thread.
package com.twitter.sdk.android.core.identity

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.succeed

class TwitterAuthClient {
    fun authorize(activity: Activity, callback: Callback<TwitterSession>) = succeed(callback, Result(TwitterSession()))

    /** No Twitter screen is ever started, so no result is ours. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
