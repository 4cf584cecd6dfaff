/*
 * Turns a workout parsed from the content JSON into the app's Workout model. toWorkout copies the
 * scalar fields and replaces a null name or description with an empty string. It turns tag and
 * equipment ids into Tags with blank names. It sends every Item of the warm-up, the rounds and the
 * stretching through toWorkoutExercise, which pairs an id-only Exercise with ExerciseDetails
 * carrying a round number and a behavior label. A null list of any kind becomes an empty one, so
 * the resulting Workout never receives a null list from here.
 */
package com.soldeto.core.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.ExerciseDetails
import com.soldeto.core.data.Tag
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise

/** A workout: warm-up, rounds (numbered from 1) and stretching; durations and rests in ms. */
data class ContentResponseWorkout(
    @SerializedName("id") @Expose var id: Long = 0,
    @SerializedName("kind") @Expose var kind: String? = null,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("description") @Expose var description: String? = null,
    @SerializedName("duration") @Expose var duration: Long = 0,
    @SerializedName("tags") @Expose var tags: List<Long>? = null,
    @SerializedName("equipment") @Expose var equipment: List<Long>? = null,
    @SerializedName("warm_up") @Expose var warmUp: List<Item>? = null,
    @SerializedName("rounds") @Expose var rounds: List<List<Item>>? = null,
    @SerializedName("stretching") @Expose var stretching: List<Item>? = null
) {
    /** type is reps (duration = count) or time (duration in ms); rest follows the exercise. */
    data class Item(
        @SerializedName("exercise") @Expose var exercise: Long = 0,
        @SerializedName("type") @Expose var type: String? = null,
        @SerializedName("duration") @Expose var duration: Long? = null,
        @SerializedName("rest") @Expose var rest: Long? = null
    ) {
        /**
         * The Exercise holds only the id: its text fields are blank and the other fields are zero
         * or null. Here, only the id is meaningful.
         */
        fun toWorkoutExercise(round: Int, behavior: String) = WorkoutExercise(
            Exercise(exercise, "", "", "", "", "", 0, null, null, null, null),
            ExerciseDetails(round, type, duration, rest, behavior)
        )
    }

    fun toWorkout() = Workout(null, id).also { workout ->
        workout.kind = kind
        workout.name = name ?: ""
        workout.description = description ?: ""
        workout.duration = duration
        // Only ids come with the workout, so every Tag gets a blank name.
        workout.tags = tags.orEmpty().map { Tag(it, "") }
        workout.equipment = equipment.orEmpty().map { Tag(it, "") }
        // Warm-up items always count as round 1 and are labelled "warm_up". Only this list is made
        // mutable.
        workout.warmUp = warmUp.orEmpty().map { it.toWorkoutExercise(1, "warm_up") }.toMutableList()
        // Rounds are numbered by list index plus one. For example, the second inner list (index 1)
        // becomes round 2 with behavior "main". Each round stays its own list, so exercises is a
        // list of lists.
        workout.exercises = rounds.orEmpty().mapIndexed { index, round -> round.map { it.toWorkoutExercise(index + 1, "main") } }
        // Stretching items, like the warm-up, always count as round 1.
        workout.stretching = stretching.orEmpty().map { it.toWorkoutExercise(1, "stretching") }
    }
}
