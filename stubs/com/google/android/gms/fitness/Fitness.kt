// Stand-in for Google Fit (play-services-fitness, not served here): options name the data types asked for
// (granted with Google Sign-In's permission screen); the sessions client keeps the sessions inserted in
// memory (Fitness.sessions, the Fit service's store) and succeeds.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FitnessOptions private constructor() : GoogleSignInOptionsExtension {
    class Builder {
        fun addDataType(dataType: DataType, access: Int) = this
        fun build() = FitnessOptions()
    }

    companion object {
        const val ACCESS_READ = 0

        @JvmStatic
        fun builder() = Builder()
    }
}

class SessionsClient internal constructor() {
    fun insertSession(request: SessionInsertRequest): Task<Void> {
        Fitness.sessions += request.session
        return Tasks.forResult(null)
    }
}

object Fitness {
    /** The sessions inserted, oldest first. */
    val sessions = mutableListOf<Session>()

    @JvmStatic
    fun getSessionsClient(context: Context, account: GoogleSignInAccount) = SessionsClient()
}
