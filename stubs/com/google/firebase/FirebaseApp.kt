// Stand-in for Firebase's FirebaseApp (firebase-common): the real one is set up from a Google services
// project config and library manifests that this build does not merge. Here it only holds the app's
// context for the Remote Config and Storage stand-ins; the Application hands it in with initializeApp.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            app ?: FirebaseApp(context.applicationContext).also { app = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
