// Stand-in for the Facebook Android SDK (sign-in is not rebuilt): there is no Facebook app or server to
// sign in with, so a login reports an error to its callback and a Graph request answers no profile.
package com.facebook

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class FacebookException(message: String?) : RuntimeException(message)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

interface CallbackManager {
    /** True when the result belonged to a Facebook request: none is ever started here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}

class AccessToken

class GraphResponse(val error: FacebookException?)

class GraphRequest private constructor(private val callback: GraphJSONObjectCallback) {

    var parameters = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    /** Answers on the main thread with no object, as without a connection to the Graph API. */
    fun executeAsync() {
        Handler(Looper.getMainLooper()).post {
            callback.onCompleted(null, GraphResponse(FacebookException("Graph API is not reachable")))
        }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback) = GraphRequest(callback)
    }
}
