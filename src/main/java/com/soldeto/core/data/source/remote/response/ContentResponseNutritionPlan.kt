/*
 * Holds one nutrition plan as Gson parses it and turns it into a Plan. Missing strings become
 * empty strings and each tag id becomes a Tag. The nutrition text is set on the plan after it is
 * built, not passed to the constructor.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Tag

data class ContentResponseNutritionPlan(
    @SerializedName("id")
    @Expose
    var id: Long = 0,

    @SerializedName("kind")
    @Expose
    var kind: String? = null,

    @SerializedName("raw_name")
    @Expose
    var rawName: String? = null,

    @SerializedName("thumbnail")
    @Expose
    var imageUrl: String? = null,

    @SerializedName("version")
    @Expose
    var version: Long = 0,

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("tags")
    @Expose
    var tags: List<Long>? = null,

    @SerializedName("nutrition")
    @Expose
    var text: String? = null
) {
    fun toPlan(): Plan {
        // The local id is always 0, and the server id goes into appId. Type and color are fixed
        // for every nutrition plan.
        return Plan(
            autoId = 0,
            appId = id,
            rawName = rawName ?: "",
            type = "nutrition",
            name = name ?: "",
            description = description ?: "",
            imageUrl = imageUrl ?: "",
            color = "1E1A1B",
            kind = kind
        ).apply {
            // The plan's tag list is replaced with a new empty list before copying, so it stays
            // empty when the response has no tags.
            tags = ArrayList()

            // The qualified this reads the response's id list rather than the Plan's own tags
            // inside apply.
            this@ContentResponseNutritionPlan.tags?.forEach {
                this.tags?.add(Tag(it, ""))
            }

            // An absent nutrition field is stored as an empty string, never null.
            nutritionPlan = this@ContentResponseNutritionPlan.text ?: ""
        }
    }

}
