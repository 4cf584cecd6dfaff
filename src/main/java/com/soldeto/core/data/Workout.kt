package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A workout row; appId is the server id (0 for the rest-day placeholder and unsynced custom
 * workouts). warmUp and rounds mix WorkoutExercise items and Long rests (ms).
 */
@Entity(tableName = "workout")
data class Workout(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var appId: Long = 0L
) {
    var name: String = ""
    var description: String = ""
    var kind: String? = null
    /** free, pro, premium or custom (workouts of a custom plan) */
    var premium: String? = null
    var purchased: Boolean = false
    /** made by the user */
    var custom: Boolean = false
    var duration: Long = 0L

    @Ignore
    var tags: List<Tag>? = null
    @Ignore
    var equipment: List<Tag>? = null
    @Ignore
    var exercises: List<List<WorkoutExercise>>? = null
    @Ignore
    var warmUp: MutableList<Any>? = null
    @Ignore
    var rounds: MutableList<MutableList<Any>>? = null
    @Ignore
    var stretching: List<WorkoutExercise>? = null

    val isRestDay: Boolean
        get() = appId == 0L && !custom

    val tagsString: String
        get() = tags.orEmpty().joinToString(", ") { it.name }

    val equipmentString: String
        get() = equipment.orEmpty().joinToString(", ") { it.name }

    /** Exercises in the rounds (rests not counted). */
    fun roundExercises(): Int = rounds.orEmpty().sumOf { round -> round.count { it is WorkoutExercise } }
}
