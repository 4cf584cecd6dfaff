// Stand-in for Google Fit's data types and sessions (play-services-fitness, not served here): a data type
// is only named; a session holds its name, description, identifier, activity and times (milliseconds).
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

class Session private constructor(
    val name: String?, val description: String?, val identifier: String?, val activity: String?,
    val startTimeMillis: Long, val endTimeMillis: Long
) {
    class Builder {
        private var name: String? = null
        private var description: String? = null
        private var identifier: String? = null
        private var activity: String? = null
        private var start = 0L
        private var end = 0L
        fun setName(name: String?) = apply { this.name = name }
        fun setDescription(description: String?) = apply { this.description = description }
        fun setIdentifier(identifier: String?) = apply { this.identifier = identifier }
        fun setActivity(activity: String?) = apply { this.activity = activity }
        fun setStartTime(time: Long, unit: TimeUnit) = apply { start = unit.toMillis(time) }
        fun setEndTime(time: Long, unit: TimeUnit) = apply { end = unit.toMillis(time) }
        fun build() = Session(name, description, identifier, activity, start, end)
    }
}
