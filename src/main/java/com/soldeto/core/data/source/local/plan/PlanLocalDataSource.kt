/*
 * Assembles plans for display. Each Plan read from PlanDao is filled with its tags, journey and
 * day count. The plan that SharedPrefManager records as active also gets its current day and week.
 * Training plans can also get their days as workouts with rounds from WorkoutLocalDataSource, and
 * nutrition plans get their text looked up by appId.
 */
package com.soldeto.core.data.source.local.plan

import android.content.Context
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Workout
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class PlanLocalDataSource(context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val appDatabase: AppDatabase by instance()
    private val prefManager: SharedPrefManager by instance()
    private val workoutLocalDS: WorkoutLocalDataSource by instance()
    private val planDao = appDatabase.planDao()
    private val tagDao = appDatabase.tagDao()

    /**
     * A limit of -1 returns every training plan, ordered by autoId.
     */
    fun getTrainingPlans(): List<Plan> = planDao.getAllPlans(Plan.TYPE_TRAINING, -1).map { fill(it) }

    fun getTrainingPlan(autoId: Long): Plan = fill(planDao.getPlan(autoId)).apply { trainingPlan = getPlanWorkouts(autoId) }

    fun getNutritionPlans(): List<Plan> =
        planDao.getAllPlans(Plan.TYPE_NUTRITION, -1).map { fill(it).apply { nutritionPlan = planDao.getNutrition(appId) } }

    /** The plan's days, each workout with its rounds (a rest day has none). */
    fun getPlanWorkouts(autoId: Long): List<Workout> =
        planDao.getPlanWorkouts(autoId).onEach { it.rounds = workoutLocalDS.getRounds(it.id!!, null) }

    fun getUnlockedPlans(): List<Plan> = planDao.getUnlockedPlans(Plan.TYPE_TRAINING).map { fill(it) }

    /** Tags, journey and days; the active plan gets its day and the week shown (from 1). */
    private fun fill(plan: Plan) = plan.apply {
        tags = tagDao.get(Plan.TYPE, autoId)
        journey = planDao.getJourney(autoId)
        totalWorkouts = planDao.totalPlanDays(autoId)
        // Plans other than the active one keep whatever activeDay and activeWeek values the Plan
        // object already holds.
        if (autoId == prefManager.activePlanId) {
            activeDay = prefManager.currentDay
            // When no week is stored, for example with day 9, the week is 9 / 7 + 1 = 2.
            activeWeek = prefManager.currentWeek
        }
    }
}
