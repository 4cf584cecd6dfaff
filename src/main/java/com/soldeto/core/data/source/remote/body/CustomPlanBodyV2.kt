/*
 * Holds the second form of the custom plan request, with snake_case JSON keys. For trainingDays
 * ("week_calendar_combat") and appDays ("week_calendar") the property names differ from the keys.
 * Renaming those properties leaves the JSON unchanged, but editing the annotations changes what
 * the server receives.
 */
package com.soldeto.core.data.source.remote.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomPlanBodyV2(
    @SerializedName("age")
    @Expose
    var age: Int? = null,
    @SerializedName("week_calendar_combat")
    @Expose
    var trainingDays: List<String>?= null,
    @SerializedName("goals")
    @Expose
    var goals: List<String>? = null,
    @SerializedName("fitness_level")
    @Expose
    var fitnessLevel: Int? = null,
    @SerializedName("equipment")
    @Expose
    var equipment: List<String>? = null,
    @SerializedName("height")
    @Expose
    var height: Int? = null,
    @SerializedName("week_calendar")
    @Expose
    var appDays: List<String>? = null,
    @SerializedName("weight")
    @Expose
    var weight: Double? = null
)
