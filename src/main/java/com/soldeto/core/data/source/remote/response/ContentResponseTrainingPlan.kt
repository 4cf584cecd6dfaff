/*
 * Turns a training plan record from remote JSON into a Plan domain object. toPlan copies the
 * scalar fields with empty-string fallbacks, then fills new tag, journey and workout lists from
 * the response; version is read but not copied.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soldeto.core.data.Plan
import com.soldeto.core.data.PlanJourney
import com.soldeto.core.data.Tag
import com.soldeto.core.data.Workout

/**
 * When the JSON omits color or journey, these defaults stand: a fixed color string and three
 * preset week entries.
 */
data class ContentResponseTrainingPlan (
		@Expose
		@SerializedName("id")
		var id: Long = 0L,
		@Expose
		@SerializedName("kind")
		var kind: String? = null,
		@Expose
		@SerializedName("raw_name")
		var rawName: String? = null,
		@Expose
		@SerializedName("thumbnail")
		var imageUrl: String? = null,
		@Expose
		@SerializedName("version")
		var version: Long = 0L,
		@Expose
		@SerializedName("color")
		var color: String? = "1E1A1B",
		@Expose
		@SerializedName("name")
		var name: String? = null,
		@Expose
		@SerializedName("description")
		var description: String? = null,
		@Expose
		@SerializedName("tags")
		var tags: List<Long>? = null,
		@Expose
		@SerializedName("workouts")
		var workouts: List<Long>? = null,
		@Expose
		@SerializedName("journey")
		var journey: List<ContentResponseTrainingPlanJourney> = listOf(
				ContentResponseTrainingPlanJourney(
						"Week 1: Endurance",
						"Combine high-intensity bodyweight training with comfortable runs"
				),
				ContentResponseTrainingPlanJourney(
						"Week 2-4: Conditioning",
						"Burn fat by running faster and training with more advanced exercises"
				),
				ContentResponseTrainingPlanJourney(
						"Week 5-9: Strength",
						"Combine high-intensity bodyweight training with comfortable runs"
				)
		),
) {
	/**
	 * type is always "training" and the response kind goes to kind; a null or empty color falls
	 * back to the field's default.
	 */
	fun toPlan(): Plan {
		// appId takes the response id while autoId stays 0L, the same pattern the workouts here
		// and the package plans use.
		val plan = Plan(
				autoId = 0L,
				appId = id,
				rawName = rawName ?: "",
				type = Plan.TYPE_TRAINING,
				name = name ?: "",
				description = description ?: "",
				imageUrl = imageUrl ?: "",
				color = if (color.isNullOrEmpty()) "1E1A1B" else color,
				kind = kind
		)

		// Lists are assigned before filling, so a plan with no tags, journey or workouts gets
		// empty lists, not null.
		plan.tags = ArrayList()
		tags?.let { tagIds ->
			for (tagId in tagIds) {
				plan.tags?.add(Tag(tagId.toLong(), ""))
			}
		}
		plan.journey = ArrayList()
		// Each journey entry, preset or received, keeps only its title and description; id is null
		// and planId is 0 for all of them.
		journey?.let { availableJourney ->
			for (journeyItem in availableJourney) {
				plan.journey?.add(
						PlanJourney(
								id = null,
								planId = 0,
								title = journeyItem.title,
								description = journeyItem.description,
						)
				)
			}
		}
		// The cast to ArrayList holds because this line assigns an ArrayList; workouts [12, 40]
		// yields two Workout entries with appIds 12 and 40.
		plan.trainingPlan = ArrayList()
		workouts?.let {workoutItems ->
			for (workoutId in workoutItems) {
				// Only the response id is known, kept as appId; id stays null.
				(plan.trainingPlan as ArrayList).add(Workout(null, workoutId.toLong()))
			}
		}
		return plan
	}
}
