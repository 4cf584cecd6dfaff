// Stand-in for the Firebase Crashlytics SDK: the real 18.4.3 needs an initialised FirebaseApp with project
// options, its registrar from a merged library manifest and a build id from the Crashlytics Gradle plugin.
// Here logs and recorded exceptions go to the Android log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
