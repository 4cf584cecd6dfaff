/*
 * Maps a JSON object's title and description fields onto two non-null strings that have no
 * defaults.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContentResponseTrainingPlanJourney(
    @SerializedName("title")
    @Expose
    var title: String,

    @SerializedName("description")
    @Expose
    var description: String
)
