/*
 * Carries the fields of a custom plan request under the JSON keys in @SerializedName. Every field
 * is nullable and defaults to null, so a partly filled body can be built with named arguments. A
 * Gson without serializeNulls, like ServiceGenerator's, leaves unset fields out.
 */
package com.soldeto.core.data.source.remote.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomPlanBody(
    @SerializedName("sex")
    @Expose
    var sex: String? = null,
    @SerializedName("goal")
    @Expose
    var goal: Int? = null,
    @SerializedName("fitnessLevel")
    @Expose
    var fitnessLevel: Int? = null,
    @SerializedName("equipment")
    @Expose
    var equipment: List<String>? = null,
    @SerializedName("grappling")
    @Expose
    var grappling: Boolean? = null,
    @SerializedName("striking")
    @Expose
    var striking: Boolean? = null,
    @SerializedName("birthday")
    @Expose
    var birthday: String? = null,
    @SerializedName("height")
    @Expose
    var height: Int? = null,
    @SerializedName("weight")
    @Expose
    var weight: Double? = null
)
