/*
 * Serves training plans, nutrition plans, unlocked plans and a plan's workouts by passing each
 * query to a local data source. Trial availability combines a remote config flag with the stored
 * current day. Every collaborator is pulled lazily from the Kodein container closest to the
 * context.
 */
package com.soldeto.core.data.source

import android.content.Context
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Workout
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.plan.PlanLocalDataSource
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class PlanRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val localDS by instance<PlanLocalDataSource>()
    private val prefManager by instance<SharedPrefManager>()
    private val remoteConfigRepository by instance<RemoteConfigRepository>()

    /**
     * Returns true when the remote flag is on. If the flag is off, it returns true only once the
     * stored current day is above zero; for example, day 0 with the flag off gives false.
     */
    fun planTrial() = remoteConfigRepository.getCustomPlanTrial() || prefManager.currentDay > 0

    fun getTrainingPlans(): List<Plan> = localDS.getTrainingPlans()

    fun getTrainingPlan(autoId: Long): Plan = localDS.getTrainingPlan(autoId)

    fun getNutritionPlans(): List<Plan> = localDS.getNutritionPlans()

    fun getPlanWorkouts(autoId: Long): List<Workout> = localDS.getPlanWorkouts(autoId)

    fun getUnlockedPlans(): List<Plan> = localDS.getUnlockedPlans()
}
