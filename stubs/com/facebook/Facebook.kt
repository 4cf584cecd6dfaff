// Stand-in for the Facebook Android SDK (sign-in is not rebuilt): there is no Facebook app or server, so a
// Graph /me request answers the one local account (signin.LocalAccount) as its profile.
package com.facebook

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import signin.LocalAccount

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

    /** Answers on the main thread with the local account's id, first_name, last_name and email. */
    fun executeAsync() {
        val profile = JSONObject().put("id", LocalAccount.id).put("first_name", LocalAccount.firstName)
            .put("last_name", LocalAccount.lastName).put("email", LocalAccount.email)
        Handler(Looper.getMainLooper()).post { callback.onCompleted(profile, GraphResponse(null)) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback) = GraphRequest(callback)
    }
}
