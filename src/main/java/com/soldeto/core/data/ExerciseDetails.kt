package com.soldeto.core.data

import androidx.room.Ignore
import java.io.Serializable

/** behavior is warm_up, stretching or main; durations and rests are in ms. */
data class ExerciseDetails(
    var round: Int?,
    var type: String?,
    var duration: Long?,
    var rest: Long?,
    var behavior: String?
) : Serializable {
    @Ignore
    var position: Int = 0
    @Ignore
    var circuitActive: Boolean = false
    @Ignore
    var circuitActivePosition: Boolean = false
}
