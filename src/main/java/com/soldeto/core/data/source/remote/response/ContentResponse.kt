package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soldeto.core.data.Tag

/** The whole content at one version (the content download, and assets/content.json). */
data class ContentResponse(
    @SerializedName("version") @Expose var version: Long = 0,
    @SerializedName("tags") @Expose var tags: List<Tag> = emptyList(),
    @SerializedName("exercises") @Expose var exercises: List<ContentResponseExercise> = emptyList(),
    @SerializedName("workouts") @Expose var workouts: List<ContentResponseWorkout> = emptyList(),
    @SerializedName("training_plans") @Expose var trainingPlans: List<ContentResponseTrainingPlan> = emptyList(),
    @SerializedName("nutrition_plans") @Expose var nutritionPlans: List<ContentResponseNutritionPlan> = emptyList(),
    @SerializedName("packages") @Expose var packages: List<ContentResponsePackage> = emptyList()
)
