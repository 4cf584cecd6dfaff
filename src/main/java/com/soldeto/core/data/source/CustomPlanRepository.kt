/*
 * Builds a custom training plan from the user's questionnaire answers, stores it locally, makes it
 * the active plan and writes the answers back into the user profile. get and getV2 first ask the
 * remote data source for a plan. If none comes back and isEdit is false, they hand off to
 * getLocalCustomPlanOld or getLocalCustomPlan, which parse a JSON plan from the app assets through
 * localCustomPlan and getJSONFromAssets. Either path stores exercises, workouts and the plan
 * through setCustomPlan or setLocalCustomPlan, then maps the plan's appId to its database auto id
 * for prefManager.setActivePlan. Every collaborator is resolved from the Kodein container reached
 * through the given Context.
 */
package com.soldeto.core.data.source

import android.content.Context
import android.text.format.DateFormat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Workout
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.content.ContentLocalDataSource
import com.soldeto.core.data.source.remote.custom_plan.CustomPlanRemoteDataSource
import com.soldeto.core.data.source.remote.response.CustomPlanResponse
import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber
import java.io.IOException

/**
 * The dependencies below are Kodein property delegates, resolved on first use from the container
 * found through context.
 */
class CustomPlanRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    private val remoteDS: CustomPlanRemoteDataSource by instance()
    private val localDS: ContentLocalDataSource by instance()
    private val prefManager: SharedPrefManager by instance()
    private val appDatabase: AppDatabase by instance()
    private val userRepository: UserRepository by instance()
    private val contentRepository: ContentRepository by instance()
    private val planRepository: PlanRepository by instance()
    private val analyticsAltCustomPlan: AnalyticsAltCustomPlanUtil by instance()

    suspend fun get(
        sex: String,
        goal: String,
        fitnessLevel: String,
        equipment: List<String>,
        grapplingVal: String?,
        strikingVal: String?,
        bday: Long,
        height: Int,
        weight: Double,
        currentDayEdit: Int = 0,
        isEdit: Boolean?
    ) {
        // Only the exact strings "yes" and "no" map to true and false; any other value, including
        // null, becomes null, so "maybe" gives null rather than false.
        val grappling = if (grapplingVal == "yes") true else if (grapplingVal == "no") false else null
        val striking = if (strikingVal == "yes") true else if (strikingVal == "no") false else null
        // bday is taken as epoch milliseconds and formatted in the device's default time zone,
        // giving a string such as "1990-05-01 00:00:00".
        val birthday = DateFormat.format("yyyy-MM-dd HH:mm:ss", bday).toString()

        val customPlan =
            remoteDS.create(sex, goal, fitnessLevel, equipment, grappling, striking, birthday, height, weight)

        // The fallback runs only when the server sent no plan and isEdit is exactly false; with
        // isEdit null or true, control goes to the else branch even without a plan.
        if (customPlan.customPlan == null && (isEdit == false)) {
            // No plan from the server: fall back to the bundled plan
            getLocalCustomPlanOld(sex, goal, fitnessLevel, equipment, grapplingVal, strikingVal, bday, height, weight, currentDayEdit)
           // The error is logged after the fallback call, so it is not reached if the local plan
           // could not be stored.
           analyticsAltCustomPlan.logAltCustomPlanError ("Invalid Body Content", 1200)

        }else{

            // setCustomPlan returns the plan's appId, and the DAO turns that into the auto id that
            // setActivePlan stores; the !! requires that row to exist.
            val customPlanId = setCustomPlan(customPlan)

            prefManager.setActivePlan(
                appDatabase.planDao().getCustomPlanAutoId(customPlanId)!!,
                false,
                currentDayEdit
            )

            // The profile LiveData must already hold a value; the same object is changed field by
            // field and then saved, and it keeps the raw grapplingVal and strikingVal strings, not
            // the parsed booleans.
            userRepository.profile.value!!.sex = sex
            userRepository.profile.value!!.goal = goal
            userRepository.profile.value!!.level = fitnessLevel
            userRepository.profile.value!!.grappling = grapplingVal
            userRepository.profile.value!!.striking = strikingVal
            userRepository.profile.value!!.equipment = equipment.toMutableList()

            userRepository.saveProfile(userRepository.profile.value!!)

        }


    }

    suspend fun getV2(
        age: Int,
        trainingDays: List<String>,
        goals: List<String>,
        height: Int,
        equipment: List<String>,
        level: Int,
        appDays: List<String>,
        weight: Double,
        currentDayEdit: Int = 0,
        isEdit: Boolean?

    ) {
        // Unlike get, the V2 request sends age and the day lists as given, with no date formatting
        // or yes/no parsing.
        val customPlan = remoteDS.createV2(age, trainingDays, goals, height, equipment, level, appDays, weight)

        if (customPlan.customPlan == null && (isEdit == false)) {
            // No plan from the server: fall back to the bundled plan
            getLocalCustomPlan(age, trainingDays, goals, height, equipment, level, appDays, weight, currentDayEdit)

            analyticsAltCustomPlan.logAltCustomPlanError ("Invalid Body Content", 1200)


        }else {

            val customPlanId = setCustomPlan(customPlan)

            prefManager.setActivePlan(
                appDatabase.planDao().getCustomPlanAutoId(customPlanId)!!,
                false,
                currentDayEdit
            )

            // Only age, goals, level and equipment are copied into the profile; trainingDays,
            // appDays, height and weight reach only the server request.
            userRepository.profile.value!!.age = age
            userRepository.profile.value!!.goals = goals
            userRepository.profile.value!!.mmaLevel = level
            userRepository.profile.value!!.equipment = equipment.toMutableList()

            userRepository.saveProfile(userRepository.profile.value!!)

        }


    }

    /**
     * The plan always comes from the bundled asset, whatever the arguments; they serve only to
     * update the profile, in the same way as the else branch of getV2.
     */
    fun getLocalCustomPlan(
        age: Int,
        trainingDays: List<String>,
        goals: List<String>,
        height: Int,
        equipment: List<String>,
        level: Int,
        appDays: List<String>,
        weight: Double,
        currentDayEdit: Int = 0
    ){

        val customPlan = localCustomPlan()

        // A null asset plan leaves customPlanId null, and the !! below then stops before the
        // profile is changed.
        val customPlanId = customPlan?.let { setLocalCustomPlan(it) }
        Timber.e("Rowan customPlan "+ customPlanId)

        prefManager.setActivePlan(
            customPlanId?.let { appDatabase.planDao().getCustomPlanAutoId(it) }!!,
            false,
            currentDayEdit
        )

        userRepository.profile.value!!.age = age
        userRepository.profile.value!!.goals = goals
        userRepository.profile.value!!.mmaLevel = level
        userRepository.profile.value!!.equipment = equipment.toMutableList()

        userRepository.saveProfile(userRepository.profile.value!!)
        Timber.e("Inside offline GlobalScope 3")


    }

    /**
     * This is the offline counterpart of get: it loads the same asset plan as getLocalCustomPlan
     * but writes the older profile fields.
     */
    fun getLocalCustomPlanOld(
        sex: String,
        goal: String,
        fitnessLevel: String,
        equipment: List<String>,
        grapplingVal: String?,
        strikingVal: String?,
        bday: Long,
        height: Int,
        weight: Double,
        currentDayEdit: Int = 0
    ) {
        val grappling = if (grapplingVal == "yes") true else if (grapplingVal == "no") false else null
        val striking = if (strikingVal == "yes") true else if (strikingVal == "no") false else null

        val customPlan = localCustomPlan()

        val customPlanId = customPlan?.let { setLocalCustomPlan(it) }


        prefManager.setActivePlan(
            customPlanId?.let { appDatabase.planDao().getCustomPlanAutoId(it) }!!,
            false,
            currentDayEdit
        )

        userRepository.profile.value!!.sex = sex
        userRepository.profile.value!!.goal = goal
        userRepository.profile.value!!.level = fitnessLevel
        userRepository.profile.value!!.grappling = grapplingVal
        userRepository.profile.value!!.striking = strikingVal
        userRepository.profile.value!!.equipment = equipment.toMutableList()

        userRepository.saveProfile(userRepository.profile.value!!)

    }


    /**
     * Requires customPlan.customPlan and its plan to be non-null. It stores exercises, then
     * workouts, then the plan, and a null exercise or workout list simply gives an empty list.
     */
    suspend fun setCustomPlan(customPlan: CustomPlanResponse): Long {
        val exercises = arrayListOf<Exercise>()
        customPlan.customPlan!!.exercises?.forEach {
            val ex = it.toExercise()
            // Only this server path sets fromCP; setLocalCustomPlan leaves the field as toExercise
            // produced it.
            ex.fromCP = "Yes"
            exercises.add(ex)
        }
        // Videos are requested for the whole batch before the exercises are stored.
        contentRepository.downloadExerciseVideos(exercises)
        localDS.addExercises(exercises)

        val workouts = arrayListOf<Workout>()
        customPlan.customPlan!!.workouts?.forEach {
            val workout = it.toWorkout()
            // Both storage paths give every workout premium "custom" and purchased true.
            workout.premium = "custom"
            workout.purchased = true
            workouts.add(workout)
        }
        localDS.addWorkouts(workouts)

        val plan = customPlan.customPlan!!.plan!!.toPlan()
        // The plan gets the same kind, purchase flag and color string here and in
        // setLocalCustomPlan.
        plan.kind = "custom"
        plan.isPurchased = true
        plan.color = "121212"
        localDS.addPlans(listOf(plan))

        // The appId is returned, not the database auto id; callers convert it with
        // getCustomPlanAutoId.
        return plan.appId
    }

    /**
     * Works like setCustomPlan without the video download or the fromCP flag; it is not a suspend
     * function, so the non-suspending fallbacks can call it.
     */
    fun setLocalCustomPlan(customPlan: CustomPlanResponse): Long {
        Timber.e("Rowan setCustomPlan ${customPlan.customPlan}")

        val exercises = arrayListOf<Exercise>()
        customPlan.customPlan!!.exercises?.forEach {
            val ex = it.toExercise()
            exercises.add(ex)
        }
        localDS.addExercises(exercises)

        val workouts = arrayListOf<Workout>()
        customPlan.customPlan!!.workouts?.forEach {
            val workout = it.toWorkout()
            workout.premium = "custom"
            workout.purchased = true
            workouts.add(workout)
        }
        localDS.addWorkouts(workouts)

        val plan = customPlan.customPlan!!.plan!!.toPlan()
        plan.kind = "custom"
        plan.isPurchased = true
        plan.color = "121212"
        localDS.addPlans(listOf(plan))

        return plan.appId
    }

    /**
     * Reads whichever plan id setActivePlan last stored in preferences.
     */
    fun getActivePlan() = planRepository.getTrainingPlan(prefManager.activePlanId)

    // Reads the fallback custom plan bundled in the assets
    private fun localCustomPlan(): CustomPlanResponse? {
        return try {
            // Malformed JSON (JsonSyntaxException) yields null, which callers handle with a safe call
            // before setting the active plan.
            Gson().fromJson(getJSONFromAssets()!!, CustomPlanResponse::class.java)


        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Reads the whole asset into memory and returns null on IOException.
     */
    private fun getJSONFromAssets(): String? {
        val json: String?
        json = try {
            val inputStream = context?.assets?.open("alternative-custom-plan.json")
            val size = inputStream?.available()
            // The buffer is sized from available() and filled with a single read call, then
            // decoded as UTF-8.
            val buffer = size?.let { ByteArray(it) }
            inputStream?.read(buffer)
            inputStream?.close()
            buffer?.let { String(it, Charsets.UTF_8) }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

}
