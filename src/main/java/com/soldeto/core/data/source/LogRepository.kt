/*
 * Records completed workouts in the local log and, for workouts run from a plan, moves the stored
 * plan position forward one day.
 */
package com.soldeto.core.data.source

import android.content.Context
import com.soldeto.core.data.Log
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.log.LogLocalDataSource
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class LogRepository(val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    private val localDS: LogLocalDataSource by instance()
    private val prefManager: SharedPrefManager by instance()

    fun getFromDate(date: Long): List<Log> {
        return localDS.getFromDate(date)
    }


    fun add(workoutId: Int, duration: Long, date: Long, note: String, fromPlan: Boolean): Boolean {
        localDS.add(workoutId, duration, date, note)
        if (fromPlan) {
            prefManager.nextDayInPlan(localDS.totalPlanDays(prefManager.activePlanId))
        }
        // This is read after nextDayInPlan, so it reflects any change that call made to
        // activePlanId; it is always false when fromPlan is false.
        return fromPlan && prefManager.activePlanId == 0L
    }

    fun getCount(): Int {
        return localDS.count
    }
}
