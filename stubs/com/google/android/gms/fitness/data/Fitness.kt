// Stand-in for Google Fit's data types and sessions (play-services-fitness, not served here): the Fit
// service is never reached, so they carry nothing further.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class DataType private constructor() {
    companion object {
        @JvmField
        val TYPE_STEP_COUNT_DELTA = DataType()
        @JvmField
        val AGGREGATE_STEP_COUNT_DELTA = DataType()
    }
}

class Session private constructor() {
    class Builder {
        fun setName(name: String?) = this
        fun setDescription(description: String?) = this
        fun setIdentifier(identifier: String?) = this
        fun setActivity(activity: String?) = this
        fun setStartTime(time: Long, unit: TimeUnit) = this
        fun setEndTime(time: Long, unit: TimeUnit) = this
        fun build() = Session()
    }
}
