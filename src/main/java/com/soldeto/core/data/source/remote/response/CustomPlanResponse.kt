package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A custom plan as the server builds it from the answers (profile/customplan, profile/customplanv2) and as
 * assets/alternative-custom-plan.json holds it; customPlan is null when the server built none.
 */
data class CustomPlanResponse(
    @SerializedName("custom_plan")
    @Expose
    var customPlan: CustomPlan? = null
) {
    /** The plan with the exercises and workouts that only it uses, in the content's shapes. */
    data class CustomPlan(
        @SerializedName("exercises")
        @Expose
        var exercises: List<ContentResponseExercise>? = null,

        @SerializedName("workouts")
        @Expose
        var workouts: List<ContentResponseWorkout>? = null,

        @SerializedName("plan")
        @Expose
        var plan: ContentResponseTrainingPlan? = null
    )
}
