/*
 * Room queries for training and nutrition plans. autoId is the local key; appId is the server id,
 * which a regular plan and a custom plan can share, so lookups by appId also test kind. Journey
 * entries, days, nutrition text and tag links are kept in their own tables, keyed by the plan.
 */
package com.soldeto.core.data.source.local.plan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.Plan
import com.soldeto.core.data.PlanJourney
import com.soldeto.core.data.PlanNutrition
import com.soldeto.core.data.PlanWorkout
import com.soldeto.core.data.Workout

@Dao
interface PlanDao {

    /**
     * This returns null when no regular plan has this server id; UserLocalDataSource.auth then
     * activates nothing and returns false. IS NOT, unlike !=, also matches rows whose kind is
     * NULL.
     */
    @Query("SELECT autoId FROM plan WHERE appId = :appId AND kind IS NOT 'custom'")
    fun getPlanAutoId(appId: Long): Long?

    @Query("SELECT autoId FROM plan WHERE appId = :appId AND kind = 'custom'")
    fun getCustomPlanAutoId(appId: Long): Long?

    @Query("SELECT isPurchased FROM plan WHERE appId = :appId AND kind IS NOT 'custom'")
    fun isPurchased(appId: Long): Boolean

    /**
     * The returned row id is the plan's autoId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(plan: Plan): Long

    @Query("DELETE FROM tag_manager WHERE type = 'plan' AND objectId = :autoId")
    fun clearTags(autoId: Long)

    @Query("DELETE FROM plan_journey WHERE planId = :autoId")
    fun clearJourney(autoId: Long)

    @Insert
    fun insertJourney(journey: List<PlanJourney>)

    @Query("SELECT * FROM plan_journey WHERE planId = :autoId ORDER BY id")
    fun getJourney(autoId: Long): MutableList<PlanJourney>

    @Query("DELETE FROM plan_workout WHERE planAutoId = :autoId")
    fun clearWorkouts(autoId: Long)

    @Insert
    fun insertWorkouts(workouts: List<PlanWorkout>)

    /**
     * Nutrition text is keyed by the server appId, not by autoId as journey entries and days are.
     */
    @Query("DELETE FROM plan_nutrition WHERE appId = :appId")
    fun clearNutrition(appId: Long)

    @Insert
    fun insertNutrition(nutrition: PlanNutrition)

    @Query("SELECT text FROM plan_nutrition WHERE appId = :appId")
    fun getNutrition(appId: Long): String?

    @Query("UPDATE plan SET isPurchased = 1 WHERE autoId = :autoId")
    fun unlock(autoId: Long)

    /** The plan's days in order; a rest day is the rest-day workout. */
    @Query("SELECT workout.* FROM plan_workout INNER JOIN workout ON workout.id = plan_workout.workoutId WHERE plan_workout.planAutoId = :autoId ORDER BY plan_workout.id")
    fun getPlanWorkouts(autoId: Long): List<Workout>

    /** Days (rest days included) of a plan. */
    @Query("SELECT COUNT(*) FROM plan_workout WHERE planAutoId = :autoId")
    fun totalPlanDays(autoId: Long): Int

    /** limit -1 gives all. */
    @Query("SELECT * FROM plan WHERE type = :type ORDER BY autoId LIMIT :limit")
    fun getAllPlans(type: String, limit: Int): List<Plan>

    @Query("SELECT * FROM plan WHERE autoId = :autoId")
    fun getPlan(autoId: Long): Plan

    /**
     * A training plan counts as unlocked when it is bought or when its kind is exactly 'UNLOCKED';
     * in SQLite this = comparison is case-sensitive.
     */
    @Query("SELECT * FROM plan WHERE type = :type AND (isPurchased = 1 OR kind = 'UNLOCKED') ORDER BY autoId")
    fun getUnlockedPlans(type: String): List<Plan>
}
