/*
 * Holds one exercise as Gson parses it from a content response and converts it into the app's
 * Exercise model. Missing strings become empty strings, the hardness letter becomes a number, and
 * tag ids are wrapped as Tag objects.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Tag

data class ContentResponseExercise(
    @SerializedName("id")
    @Expose
    var id: Long = 0,

    @SerializedName("kind")
    @Expose
    var kind: String? = null,

    @SerializedName("version")
    @Expose
    var version: Long = 0,

    @SerializedName("source")
    @Expose
    var videoUrl: String? = null,

    @SerializedName("thumbnail")
    @Expose
    var imageUrl: String? = null,

    @SerializedName("muscles_involved")
    @Expose
    var musclesInvolved: String? = null,

    @SerializedName("raw_name")
    @Expose
    var rawName: String? = null,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("tags")
    @Expose
    var tags: List<Long>? = null,

    @SerializedName("alternative")
    @Expose
    var alternative: List<ContentResponseExerciseAlternative>? = null,

    @SerializedName("hardness")
    @Expose
    var level: String? = null
) {
    fun toExercise(): Exercise {
        // The last matching alternative of each kind wins
        val alternatives =
            alternative?.let { alternatives ->
                val easier = alternatives.lastOrNull { it.type != "HARDER" }
                val harder = alternatives.lastOrNull { it.type == "HARDER" }

                // When alternative is null the whole pair is null, so Exercise receives null in
                // both alternative positions.
                Pair(easier?.child, harder?.child)
            }

        // The hardness letter E maps to 1 and M maps to 2, while anything else maps to 3,
        // including null, so "H" gives 3.
        return Exercise(
            id,
            rawName ?: "",
            name ?: "",
            imageUrl ?: "",
            musclesInvolved ?: "",
            videoUrl ?: "",
            when (level) {
                "E" -> 1
                "M" -> 2
                else -> 3
            },
            alternatives?.first,
            alternatives?.second,
            null,
            kind
        ).apply {
            // The tag list always starts new, so it stays empty when the response has no tags, and
            // each id is paired with an empty string.
            tags = ArrayList()

            // Inside apply, plain tags refers to the Exercise's own list, so the qualified this is
            // needed to read the response's ids.
            this@ContentResponseExercise.tags?.forEach {
                this.tags?.add(Tag(it, ""))
            }
        }
    }
}
