/*
 * Forwards events and the user id to the FirebaseAnalytics instance for the context; setUserId
 * attaches that id to events logged after it.
 */
package com.soldeto.core.util.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Events and the user id for Firebase Analytics. */
class FirebaseUtil(context: Context) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun event(event: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun user(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }
}
