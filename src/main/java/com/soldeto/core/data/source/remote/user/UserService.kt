package com.soldeto.core.data.source.remote.user

import com.soldeto.core.data.Workout
import com.soldeto.core.data.source.remote.response.GetPlanResponse
import com.soldeto.core.data.source.remote.response.ProfileResponse
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's data on the server; every call but auth carries the token (AuthInterceptor).
 * The GET calls of synced items take the ids the app already holds, comma-separated, and answer the others.
 */
interface UserService {
    @POST("auth")
    fun auth(@Body body: Map<String, String>): Call<ProfileResponse>

    @GET("profile/plan")
    fun getPlan(): Call<GetPlanResponse>

    @POST("profile/plan")
    fun setPlan(@Body plan: GetPlanResponse): Call<Unit>

    @GET("profile/workouts")
    fun getCustomWorkouts(@Query("ids") ids: String): Call<List<SyncedWorkout>>

    @POST("profile/workouts")
    fun setCustomWorkout(@Body workout: SyncedWorkout): Call<SyncedWorkout>

    @DELETE("profile/workouts/{id}")
    fun deleteCustomWorkout(@Path("id") id: Long): Call<Unit>

    @GET("profile/logs")
    fun getLogs(@Query("ids") ids: String): Call<SyncedLogs>

    @POST("profile/logs")
    fun setLog(@Body log: SyncedLog): Call<SyncedLog>

    @GET("profile/weights")
    fun getWeights(@Query("ids") ids: String): Call<List<SyncedWeight>>

    @POST("profile/weights")
    fun setWeight(@Body weight: SyncedWeight): Call<SyncedWeight>

    @DELETE("profile/weights/{id}")
    fun deleteWeight(@Path("id") id: Long): Call<Unit>

    @POST("profile/purchase")
    fun setPurchase(@Body body: Map<String, @JvmSuppressWildcards List<String>>): Call<Boolean>

    @POST("profile/policy")
    fun setPolicy(@Body body: Map<String, String>): Call<Unit>

    @DELETE("profile")
    fun deleteAccount(): Call<Unit>
}

/** id is the server's id; the app keeps it as the workout's appId. */
data class SyncedWorkout(val id: Long, val workout: Workout?)

/** referenceId is the workout's appId, type CUSTOM_WORKOUT for a custom workout; date as Log.dateFormatted. */
data class SyncedLog(
    val id: Long,
    val referenceId: Long,
    val type: String,
    val duration: Long,
    val date: String,
    val note: String?
) {
    val formatedDate: Long
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date)!!.time
}

data class SyncedLogs(val data: List<SyncedLog>)

data class SyncedWeight(val id: Long, val weight: Double, val date: Long)
