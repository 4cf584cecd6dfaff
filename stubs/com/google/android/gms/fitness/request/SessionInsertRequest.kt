// Stand-in for Google Fit's session insert request (play-services-fitness, not served here): the session to insert.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.Session

class SessionInsertRequest private constructor(val session: Session) {
    class Builder {
        private var session: Session? = null
        fun setSession(session: Session) = apply { this.session = session }
        fun build() = SessionInsertRequest(session!!)
    }
}
