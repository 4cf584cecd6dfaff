package com.soldeto.core.data.source.local.workout

import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.WorkoutManager

/**
 * WorkoutLocalDataSource treats a 0 from getWorkoutId(id) as no match.
 */
interface WorkoutDao {

    fun getAllWorkouts(): List<Workout>

    fun getFreeWorkouts(): List<Workout>

    fun getPremiumWorkouts(): List<Workout>

    /**
     * Fallback id used by WorkoutLocalDataSource when getWorkoutId(id) returns 0.
     */
    fun getFirstWorkoutId(): Int

    fun getWorkoutId(id: Int): Int

    fun getLockedPremiumWorkouts(): List<Workout>

    fun getUnlockedPremiumWorkouts(): List<Workout>

    fun add(workouts: List<Workout>)

    fun insert(workout: Workout): Long

    fun clearExercises(id: Long)

    fun deleteCustomWorkout(id: Int)

    fun deleteAllCustomWorkout()

    fun getSyncableCustomWorkouts(): List<Workout>

    fun insertExercises(exercises: List<WorkoutManager>)

    fun get(id: Int): Workout

    fun getExercises(workoutId: Int): List<WorkoutExercise>

    /**
     * WorkoutLocalDataSource passes "stretching" and "warm_up" as behavior.
     */
    fun getExercises(workoutId: Int, behavior: String): List<WorkoutExercise>

    fun getExplore(): List<Workout>

    fun getWorkouts(): List<Workout>

    fun getCustomWorkouts(): List<Workout>

    fun getWorkout(id: Long): Workout

    fun getByAppId(appId: Long): Workout

    fun exerciseExsist(id: Long): List<WorkoutManager>

    fun clearTags(id: Long)

    fun clearEquipmentTags(id: Long)

    fun doesWorkoutExsists(name: String): List<String>

    fun getAnyWorkoutId(appId: Long): Int?

    fun getWorkoutId(appId: Long, isCustom: Boolean): Int?

    fun getInPlanId(workoutId: Long): Long?

    fun getCustomPlanWorkoutId(appId: Long): Int?

    fun getProWorkouts(): List<Workout>

    fun unlock(id: Long)

    fun isPurchased(appId: Long): Boolean

    fun getAllUnlocked(): List<Workout>

    fun getAllLocked(): List<Workout>
}
