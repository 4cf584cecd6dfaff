package com.soldeto.onboarding.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, giving a no-argument constructor, so keys missing from the JSON
 * stay null.
 */
data class OnboardingValues(

    @SerializedName("onboarding_content_response")
    @Expose
    var source: String? = null,

    @SerializedName("goals")
    @Expose
    var goals: List<OnboardingGoal>? = null,

    @SerializedName("fitness_level_range")
    @Expose
    var level: List<OnboardingFitnessLevel>? = null,

    @SerializedName("equipment")
    @Expose
    var equipment: List<OnboardingEquipment>? = null
) {
    data class OnboardingGoal(
        @SerializedName("id")
        @Expose
        val id: String?,
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("video_filename")
        @Expose
        val videoFileName: String?,
        @SerializedName("index")
        @Expose
        val index: Int?
    )

    data class OnboardingFitnessLevel(
        @SerializedName("index")
        @Expose
        val index: Int?,
        @SerializedName("days")
        @Expose
        val days: List<Int>
    )

    data class OnboardingEquipment(
        @SerializedName("id")
        @Expose
        val id: String?,
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("index")
        @Expose
        val index: Int?,
        @SerializedName("image")
        @Expose
        val image: String?,
        @SerializedName("status")
        @Expose
        val status: String?,
        @SerializedName("function")
        @Expose
        val function: String?
    )
}
