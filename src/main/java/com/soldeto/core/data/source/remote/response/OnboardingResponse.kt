/*
 * Describes the onboarding payload as Gson-mapped classes. A top-level response holds a source
 * string and lists of goals, fitness-level ranges and equipment, each element in its own nested
 * data class. Wire keys come from @SerializedName, so Kotlin names such as source, level and
 * videoFileName differ from the JSON keys.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every top-level field is a nullable var that defaults to null, so callers must handle a missing
 * section.
 */
data class OnboardingResponse(
    @Expose
    @SerializedName("onboarding_content_response")
    var source: String? = null,

    @Expose
    @SerializedName("goals")
    var goals: List<OnboardingGoal>? = null,

    @Expose
    @SerializedName("fitness_level_range")
    var level: List<OnboardingFitnessLevel>? = null,

    @Expose
    @SerializedName("equipment")
    var equipment: List<OnboardingEquipment>? = null,
) {
    data class OnboardingGoal(
        @Expose
        @SerializedName("id")
        val id: String?,

        @Expose
        @SerializedName("title")
        val title: String?,


        @Expose
        @SerializedName("video_filename")
        val videoFileName: String?,

        @Expose
        @SerializedName("index")
        val index: Int?,
    )

    /**
     * Here days is declared non-nullable, the only such field in these nested classes, while index
     * stays nullable as elsewhere.
     */
    data class OnboardingFitnessLevel(
        @Expose
        @SerializedName("index")
        val index: Int?,

        @Expose
        @SerializedName("days")
        val days: List<Int>
    )

    data class OnboardingEquipment(
        @Expose
        @SerializedName("id")
        val id: String?,

        @Expose
        @SerializedName("title")
        val title: String?,

        @Expose
        @SerializedName("index")
        val index: Int?,

        @Expose
        @SerializedName("image")
        val image: String?,

        @Expose
        @SerializedName("status")
        val status: String?,

        @Expose
        @SerializedName("function")
        val function: String?,
    )
}
