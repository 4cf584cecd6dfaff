package com.soldeto.core.data.source.local.user

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.Log
import com.soldeto.core.data.Profile
import com.soldeto.core.data.Workout
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/** What sync sends and takes back: the profile, the active plan, custom workouts and logs. */
class UserLocalDataSource(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val appDatabase: AppDatabase by instance()
    private val prefManager: SharedPrefManager by instance()
    private val workoutDao = appDatabase.workoutDao()
    private val logDao = appDatabase.logDao()
    private val planDao = appDatabase.planDao()

    /** A log to send, with the server id of its workout. */
    data class SyncableLog(val log: Log, val appId: Long, val isCustom: Boolean)

    fun saveProfile(profile: Profile?) {
        if (profile == null) Hawk.delete(context.getString(R.string.hawk_profile))
        else Hawk.put(context.getString(R.string.hawk_profile), profile)
    }

    /** Takes over the server's plan (its appId) and day; returns whether a stored plan was activated. */
    fun auth(token: String, policyDate: String, planId: Long, isRegular: Boolean, day: Int): Boolean {
        Hawk.put(context.getString(R.string.hawk_token), token)
        Hawk.put("hawk_policyDate", policyDate)
        val autoId = (if (isRegular) planDao.getPlanAutoId(planId) else planDao.getCustomPlanAutoId(planId)) ?: return false
        prefManager.setActivePlan(autoId, isRegular, day)
        return true
    }

    /** The server id of a plan stored under autoId, 0 if none. */
    fun getPlanId(autoId: Long): Long = if (autoId == 0L) 0L else planDao.getPlan(autoId).appId

    fun getActivePlanId(): Long = getPlanId(prefManager.activePlanId)

    fun getActivePlanDay(): Int = prefManager.currentDay

    val isRegular: Boolean
        get() = prefManager.isRegular

    fun getSyncableCustomWorkouts(): List<Workout> = workoutDao.getSyncableCustomWorkouts()

    /** Stores a custom workout under its server id, over the row it already has. */
    fun setSyncableCustomWorkouts(workout: Workout) {
        workout.custom = true
        workout.id = workout.id ?: workoutDao.getWorkoutId(workout.appId, true)
        workoutDao.insert(workout)
    }

    /** Server ids of the synced custom workouts, joined with commas. */
    fun getCustomWorkoutIds(): String =
        workoutDao.getCustomWorkouts().filter { it.appId != 0L }.joinToString(",") { it.appId.toString() }

    fun getSyncableLogs(): List<SyncableLog> = logDao.getSyncable().map {
        val workout = workoutDao.get(it.workoutId)
        SyncableLog(it, workout.appId, workout.custom)
    }

    fun setSyncableLogs(log: Log) {
        logDao.insert(log)
    }

    /** Server ids of the synced logs, joined with commas. */
    fun getLogIds(): String = logDao.getAppLogIds().joinToString(",")

    /** The local id of the workout with server id refId, -1 if none. */
    fun getLogWorkoutId(refId: Long, isCustom: Boolean): Int = workoutDao.getWorkoutId(refId, isCustom) ?: -1

    fun signOut() {
        Hawk.delete(context.getString(R.string.hawk_token))
        Hawk.delete(context.getString(R.string.hawk_profile))
        workoutDao.deleteAllCustomWorkout()
        prefManager.clearActivePlan()
    }
}
