/*
 * A Room row of table exercise, keyed by a given id; Serializable so it can travel inside
 * WorkoutExercise parcels.
 */
package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/** level: 1 easy, 2 medium, 3 hard (the hardness tag ids). kind: LOCKED or UNLOCKED. */
@Entity(tableName = "exercise")
data class Exercise(
    @PrimaryKey val id: Long,
    val rawName: String,
    val name: String,
    val imageUrl: String,
    val muscleImageUrl: String,
    val videoUrl: String,
    val level: Int,
    val modificationEasier: Long?,
    val modificationHarder: Long?,
    var fromCP: String?,
    val kind: String?
) : Serializable {
    /**
     * Declared in the body, tags and isPurchased are not columns and stay out of equals, hashCode
     * and copy.
     */
    @Ignore
    var tags: MutableList<Tag>? = null

    @Ignore
    var isPurchased: Boolean = false
}
