package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An easier or harder ("HARDER") exercise to swap in; child is its exercise id. */
data class ContentResponseExerciseAlternative(
    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("child")
    @Expose
    var child: Long? = null
)
