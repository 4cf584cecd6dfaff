/*
 * Room DAO for the workout table and its link tables workout_manager, tag_manager and
 * plan_workout. Most filters combine kind ('UNLOCKED' or 'LOCKED'), purchased, custom, appId and
 * premium. The exercise queries join workout_manager to exercise and return each exercise with its
 * round, type, duration, rest and behavior.
 */
package com.soldeto.core.data.source.local.workout

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.WorkoutManager

@Dao
interface WorkoutDao {

    /**
     * Leaves out rows that have appId 0 and are not custom.
     */
    @Query("SELECT * FROM workout WHERE (appId != 0 OR custom = 1)")
    fun getAllWorkouts(): List<Workout>

    @Query("SELECT * FROM workout WHERE kind = 'UNLOCKED' AND custom = 0")
    fun getFreeWorkouts(): List<Workout>

    @Query("SELECT * FROM workout WHERE kind = 'LOCKED' AND custom = 0")
    fun getPremiumWorkouts(): List<Workout>

    /**
     * Returns the lowest id among rows with a nonzero appId. WorkoutLocalDataSource uses it as a
     * fallback id.
     */
    @Query("SELECT id FROM workout WHERE appId != 0 ORDER BY id LIMIT 1")
    fun getFirstWorkoutId(): Int

    /**
     * Returns id itself when such a row exists. With no row, the Int result is 0, which
     * safeCheckWorkoutId tests for.
     */
    @Query("SELECT id FROM workout WHERE id = :id")
    fun getWorkoutId(id: Int): Int

    @Query("SELECT * FROM workout WHERE kind = 'LOCKED' AND purchased = 0 AND custom = 0")
    fun getLockedPremiumWorkouts(): List<Workout>

    @Query("SELECT * FROM workout WHERE kind = 'LOCKED' AND purchased = 1 AND custom = 0")
    fun getUnlockedPremiumWorkouts(): List<Workout>

    /**
     * REPLACE deletes a row with the same primary key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(workouts: List<Workout>)

    /**
     * Returns the rowid, which saveCustom uses as the workout's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(workout: Workout): Long

    /**
     * Removes every exercise link of the workout. saveCustom calls it before inserting the new
     * links.
     */
    @Query("DELETE FROM workout_manager WHERE workoutId = :id")
    fun clearExercises(id: Long)

    /**
     * Rows that are not custom stay untouched even when their id matches.
     */
    @Query("DELETE FROM workout WHERE id = :id AND custom = 1")
    fun deleteCustomWorkout(id: Int)

    @Query("DELETE FROM workout WHERE custom = 1")
    fun deleteAllCustomWorkout()

    /**
     * Custom workouts that have no appId yet.
     */
    @Query("SELECT * FROM workout WHERE custom = 1 AND appId = 0")
    fun getSyncableCustomWorkouts(): List<Workout>

    /**
     * Default conflict strategy (ABORT), unlike the workout inserts.
     */
    @Insert
    fun insertExercises(exercises: List<WorkoutManager>)

    @Query("SELECT * FROM workout WHERE id = :id")
    fun get(id: Int): Workout

    /**
     * IFNULL keeps links whose behavior is NULL, because NULL NOT IN (...) is not true. Ordering
     * by round and then by link id lets getRounds build rounds in a single pass.
     */
    @Query("SELECT exercise.*, wm.round, wm.type, wm.duration, wm.rest, wm.behavior FROM workout_manager wm INNER JOIN exercise ON exercise.id = wm.exerciseId WHERE wm.workoutId = :workoutId AND IFNULL(wm.behavior, '') NOT IN ('warm_up', 'stretching') ORDER BY wm.round, wm.id")
    fun getExercises(workoutId: Int): List<WorkoutExercise>

    /**
     * Only links with the given behavior, in insertion order by link id.
     */
    @Query("SELECT exercise.*, wm.round, wm.type, wm.duration, wm.rest, wm.behavior FROM workout_manager wm INNER JOIN exercise ON exercise.id = wm.exerciseId WHERE wm.workoutId = :workoutId AND wm.behavior = :behavior ORDER BY wm.id")
    fun getExercises(workoutId: Int, behavior: String): List<WorkoutExercise>

    /**
     * IS NOT, unlike !=, also keeps rows whose premium is NULL.
     */
    @Query("SELECT * FROM workout WHERE appId != 0 AND custom = 0 AND premium IS NOT 'custom'")
    fun getExplore(): List<Workout>

    /**
     * Custom workouts come first, then all rows in id order.
     */
    @Query("SELECT * FROM workout WHERE (appId != 0 OR custom = 1) AND premium IS NOT 'custom' ORDER BY custom DESC, id")
    fun getWorkouts(): List<Workout>

    @Query("SELECT * FROM workout WHERE custom = 1")
    fun getCustomWorkouts(): List<Workout>

    @Query("SELECT * FROM workout WHERE id = :id")
    fun getWorkout(id: Long): Workout

    @Query("SELECT * FROM workout WHERE appId = :appId AND custom = 0")
    fun getByAppId(appId: Long): Workout

    @Query("SELECT * FROM workout_manager WHERE exerciseId = :id")
    fun exerciseExsist(id: Long): List<WorkoutManager>

    @Query("DELETE FROM tag_manager WHERE type = 'workout' AND objectId = :id")
    fun clearTags(id: Long)

    @Query("DELETE FROM tag_manager WHERE type = 'workout_equipment' AND objectId = :id")
    fun clearEquipmentTags(id: Long)

    /**
     * A non-empty result means a custom workout with this name exists.
     */
    @Query("SELECT name FROM workout WHERE name = :name AND custom = 1")
    fun doesWorkoutExsists(name: String): List<String>

    /**
     * Matches custom and non-custom rows, and returns null when there is no row.
     */
    @Query("SELECT id FROM workout WHERE appId = :appId")
    fun getAnyWorkoutId(appId: Long): Int?

    @Query("SELECT id FROM workout WHERE appId = :appId AND custom = :isCustom")
    fun getWorkoutId(appId: Long, isCustom: Boolean): Int?

    @Query("SELECT planAutoId FROM plan_workout WHERE workoutId = :workoutId")
    fun getInPlanId(workoutId: Long): Long?

    @Query("SELECT id FROM workout WHERE appId = :appId AND premium = 'custom'")
    fun getCustomPlanWorkoutId(appId: Long): Int?

    @Query("SELECT * FROM workout WHERE premium = 'pro'")
    fun getProWorkouts(): List<Workout>

    /**
     * Sets purchased by row id.
     */
    @Query("UPDATE workout SET purchased = 1 WHERE id = :id")
    fun unlock(id: Int)

    /**
     * Non-custom row only.
     */
    @Query("SELECT purchased FROM workout WHERE appId = :appId AND custom = 0")
    fun isPurchased(appId: Long): Boolean

    /**
     * Same rows as getAllWorkouts, narrowed to those that are free or already purchased.
     */
    @Query("SELECT * FROM workout WHERE (appId != 0 OR custom = 1) AND (kind = 'UNLOCKED' OR purchased = 1)")
    fun getAllUnlocked(): List<Workout>

    @Query("SELECT * FROM workout WHERE kind = 'LOCKED' AND purchased = 0")
    fun getAllLocked(): List<Workout>
}
