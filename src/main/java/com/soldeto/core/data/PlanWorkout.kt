package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Day of a training plan, in insertion order; workoutId is the workout row id. */
@Entity(tableName = "plan_workout")
data class PlanWorkout(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val planAutoId: Long,
    val workoutId: Long
)
