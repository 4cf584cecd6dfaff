// Stand-in for Google Fit (play-services-fitness, not served here): without a signed-in Google account
// and the Fit service, options carry nothing and session inserts fail.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.data.DataType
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
    fun insertSession(request: SessionInsertRequest): Task<Void> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available")))
}

object Fitness {
    @JvmStatic
    fun getSessionsClient(context: Context, account: GoogleSignInAccount) = SessionsClient()
}
