package com.soldeto.core.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One exercise row of a workout. */
@Entity(tableName = "workout_manager")
data class WorkoutManager(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val workoutId: Int,
    val exerciseId: Long,
    @Embedded val exerciseDetails: ExerciseDetails
)
