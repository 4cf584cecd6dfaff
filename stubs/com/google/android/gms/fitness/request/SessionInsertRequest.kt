// Stand-in for Google Fit's session insert request (play-services-fitness, not served here).
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.Session

class SessionInsertRequest private constructor() {
    class Builder {
        fun setSession(session: Session) = this
        fun build() = SessionInsertRequest()
    }
}
