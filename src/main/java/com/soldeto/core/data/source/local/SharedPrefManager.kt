package com.soldeto.core.data.source.local

import android.content.Context
import com.soldeto.core.util.AppExecutors

/**
 * The active training plan (its autoId, 0 = none), the day reached in it (0-based) and whether it
 * is a regular (not custom) plan; a finished custom plan is kept for the next sync.
 */
class SharedPrefManager private constructor(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("spartan_prefs", Context.MODE_PRIVATE)

    val activePlanId: Long
        get() = prefs.getLong(KEY_PLAN_ID, 0L)

    val currentDay: Int
        get() = prefs.getInt(KEY_DAY, 0)

    val isRegular: Boolean
        get() = prefs.getBoolean(KEY_REGULAR, false)

    /** The week shown (from 1): it stays on a finished week until that week's end is seen (nextWeekInPlan). */
    val currentWeek: Int
        get() = prefs.getInt(KEY_WEEK, currentDay / 7 + 1)

    fun setActivePlan(autoId: Long, isRegular: Boolean, day: Int) {
        prefs.edit().putLong(KEY_PLAN_ID, autoId).putBoolean(KEY_REGULAR, isRegular).putInt(KEY_DAY, day)
            .putInt(KEY_WEEK, day / 7 + 1).apply()
    }

    /** Moves the shown week on to the one the current day lies in. */
    fun nextWeekInPlan() {
        prefs.edit().putInt(KEY_WEEK, currentDay / 7 + 1).apply()
    }

    /** Starts a plan at its first day. */
    fun activatePlan(planAutoId: Long, isFavorite: Boolean) = setActivePlan(planAutoId, isFavorite, 0)

    /** Moves to the next day; past the last of totalDays the plan is done and no plan is active. */
    fun nextDayInPlan(totalDays: Int) {
        val day = currentDay + 1
        if (day < totalDays) {
            prefs.edit().putInt(KEY_DAY, day).apply()
        } else {
            if (!isRegular) prefs.edit().putLong(KEY_CP_DONE, activePlanId).putInt(KEY_CP_DONE_DAY, day).apply()
            clearActivePlan()
        }
    }

    fun clearActivePlan() {
        prefs.edit().remove(KEY_PLAN_ID).remove(KEY_DAY).remove(KEY_REGULAR).remove(KEY_WEEK).apply()
    }

    fun getCustomPlanDone(): Long = prefs.getLong(KEY_CP_DONE, 0L)

    fun getCustomPlanDoneDay(): Int = prefs.getInt(KEY_CP_DONE_DAY, 0)

    fun clearCustomPlanDone() {
        prefs.edit().remove(KEY_CP_DONE).remove(KEY_CP_DONE_DAY).apply()
    }

    companion object {
        private const val KEY_PLAN_ID = "active_plan_id"
        private const val KEY_DAY = "active_plan_day"
        private const val KEY_REGULAR = "active_plan_regular"
        private const val KEY_WEEK = "active_plan_week"
        private const val KEY_CP_DONE = "custom_plan_done"
        private const val KEY_CP_DONE_DAY = "custom_plan_done_day"

        @Volatile
        private var INSTANCE: SharedPrefManager? = null

        /** Preferences are written with apply(), off the calling thread, so the executors are not needed. */
        @JvmStatic
        fun getInstance(context: Context, appExecutors: AppExecutors): SharedPrefManager =
            INSTANCE ?: synchronized(this) { INSTANCE ?: SharedPrefManager(context).also { INSTANCE = it } }
    }
}
