package com.soldeto.core.data.source.remote.user

import com.android.billingclient.api.Purchase
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.Workout
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.data.source.remote.ServiceGenerator.makeRequest
import com.soldeto.core.data.source.remote.response.GetPlanResponse
import com.soldeto.core.data.source.remote.response.ProfileResponse

/** Each call throws ResponseNoContentException where the server holds nothing, and Throwable on errors. */
class UserRemoteDataSource {

    private val userApi = ServiceGenerator.createService(UserService::class.java)

    /** Signs in by provider (type) and social id; the server keeps one user, with one token, for each pair. */
    suspend fun auth(type: String, socialId: String, name: String, surname: String, image: String,
        email: String): ProfileResponse = makeRequest(userApi.auth(mapOf("type" to type,
        "social_id" to socialId, "name" to name, "surname" to surname, "image" to image, "email" to email)))!!

    suspend fun getPlan(): GetPlanResponse = makeRequest(userApi.getPlan())!!

    suspend fun setPlan(planId: Long, isRegular: Boolean, day: Int) {
        makeRequest(userApi.setPlan(GetPlanResponse(if (isRegular) "REGULAR" else "CUSTOM", planId, day)))
    }

    suspend fun deleteCustomWorkout(appId: Long) {
        makeRequest(userApi.deleteCustomWorkout(appId))
    }

    /** Returns the server's id for the workout. */
    suspend fun setSyncableCustomWorkout(workout: Workout): Long =
        makeRequest(userApi.setCustomWorkout(SyncedWorkout(0, workout)))!!.id

    /** The custom workouts the app doesn't hold yet, ready to store: appId set, no local id. */
    suspend fun getSyncableCustomWorkout(ids: String): List<Workout> =
        makeRequest(userApi.getCustomWorkouts(ids))!!.map { synced ->
            synced.workout!!.apply {
                id = null
                appId = synced.id
            }
        }

    /** Returns the server's id for the log. */
    suspend fun setSyncableLog(appId: Long, note: String, duration: Long, dateFormatted: String,
        isCustom: Boolean): Long = makeRequest(userApi.setLog(SyncedLog(0, appId,
        if (isCustom) "CUSTOM_WORKOUT" else "WORKOUT", duration, dateFormatted, note)))!!.id

    suspend fun getSyncableLog(ids: String): SyncedLogs = makeRequest(userApi.getLogs(ids))!!

    /** Returns the server's id for the weight. */
    suspend fun setSyncableWeight(weightLog: WeightLog): Long =
        makeRequest(userApi.setWeight(SyncedWeight(0, weightLog.weight, weightLog.date)))!!.id

    /** The weights the app doesn't hold yet, as new rows with their server ids. */
    suspend fun getSyncableWeight(ids: String): List<WeightLog> =
        makeRequest(userApi.getWeights(ids))!!.map { WeightLog(0L, it.id, it.weight, it.date) }

    suspend fun deleteWeight(appId: Long) {
        makeRequest(userApi.deleteWeight(appId))
    }

    /** True when the server recorded the purchase. */
    suspend fun setPurchase(purchase: Purchase): Boolean =
        makeRequest(userApi.setPurchase(mapOf("skus" to purchase.skus))) ?: false

    suspend fun setPolicy(date: String) {
        makeRequest(userApi.setPolicy(mapOf("policy_update" to date)))
    }

    suspend fun deleteAccount() {
        makeRequest(userApi.deleteAccount())
    }
}
