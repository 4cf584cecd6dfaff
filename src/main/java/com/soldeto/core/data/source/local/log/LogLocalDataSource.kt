/*
 * Wraps LogDao for callers, adds new log rows, and reads a plan's day count through PlanDao.
 */
package com.soldeto.core.data.source.local.log

import android.content.Context
import com.soldeto.core.data.Log
import com.soldeto.core.data.source.local.AppDatabase
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class LogLocalDataSource(context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val appDatabase: AppDatabase by instance()
    /**
     * This initializer runs at construction and resolves appDatabase from Kodein then, so the
     * Context must already reach a Kodein container.
     */
    private val logDao = appDatabase.logDao()

    fun getFromDate(date: Long): List<Log> = logDao.getFromDate(date)

    fun add(workoutId: Int, duration: Long, date: Long, note: String) {
        logDao.insert(Log(null, workoutId, 0L, duration, date, note))
    }

    fun totalPlanDays(planAutoId: Long): Int = appDatabase.planDao().totalPlanDays(planAutoId)

    val count: Int
        get() = logDao.count()
}
