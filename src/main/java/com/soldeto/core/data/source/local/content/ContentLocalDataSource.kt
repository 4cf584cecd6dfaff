/*
 * Imports a content bundle of tags, exercises, workouts, plans and packages into the Room
 * database, and records in Hawk which content version was stored under which app version. add runs
 * every step in one transaction. Exercises and workouts are written first, because plans look up
 * workout ids. Plans come before packages, which unlock their plans and workouts. For each entity
 * the existing row id and purchase flag are read first, the row is inserted, its old tag and link
 * rows are cleared and new ones are added; saveFile separately streams a downloaded body to disk.
 */
package com.soldeto.core.data.source.local.content

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.ExerciseDetails
import com.soldeto.core.data.PackageItem
import com.soldeto.core.data.PackagePlan
import com.soldeto.core.data.Plan
import com.soldeto.core.data.PlanNutrition
import com.soldeto.core.data.PlanWorkout
import com.soldeto.core.data.Tag
import com.soldeto.core.data.TagManager
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.WorkoutManager
import com.soldeto.core.data.source.local.AppDatabase
import okhttp3.ResponseBody
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The DAO fields are read while the object is constructed, so the Kodein container closest to the
 * context must already supply AppDatabase at that point.
 */
class ContentLocalDataSource(private val context: Context) : KodeinAware {
    override val kodein by closestKodein(context)
    private val appDatabase: AppDatabase by instance()

    private val tagDao = appDatabase.tagDao()
    private val exerciseDao = appDatabase.exerciseDao()
    private val workoutDao = appDatabase.workoutDao()
    private val planDao = appDatabase.planDao()
    private val packageDao = appDatabase.packageDao()

    fun add(version: Long, tags: List<Tag>, exercises: List<Exercise>, workouts: List<Workout>, trainingPlans: List<Plan>, nutritionPlans: List<Plan>, packageItems: List<PackageItem>) {
        // The Hawk writes come after every DAO step. The content version is stored only if all of
        // those steps returned without throwing.
        appDatabase.runInTransaction {
            tagDao.add(tags)
            addExercises(exercises)
            addWorkouts(workouts)
            addPlans(trainingPlans)
            addPlans(nutritionPlans)
            addPackages(packageItems)
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            Hawk.put(context.getString(R.string.hawk_contentAppVersion), packageInfo.versionName)
            setContentVersion(version)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getContentVersion(): Long {
        val versionSaved: String = Hawk.get(context.getString(R.string.hawk_contentAppVersion), "0")
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // If the version stored with the content differs from the installed app's versionName, 0
        // is returned, and that includes the "0" default when nothing was stored yet.
        if (versionSaved != packageInfo.versionName) return 0L
        // With matching app versions, the saved content version is returned, or the contentVersion
        // integer resource when none was saved.
        return Hawk.get(context.getString(R.string.hawk_contentVersion), context.resources.getInteger(R.integer.contentVersion).toLong())
    }

    private fun setContentVersion(v: Long) {
        Hawk.put(context.getString(R.string.hawk_contentVersion), v)
    }

    /**
     * The type string marks which kind of owner the id belongs to. A null tag list gives an empty
     * list, so the addManagers calls that follow get no rows.
     */
    private fun tagsToTagManagers(type: String, id: Long, tags: List<Tag>?): List<TagManager> {
        val tagManagers = mutableListOf<TagManager>()
        tags?.forEach {
            tagManagers.add(TagManager(null, type, id, it.id))
        }

        return tagManagers
    }

    fun addExercises(exercises: List<Exercise>) {
        exerciseDao.add(exercises)

        exercises.forEach {
            // Old tag links are removed before new ones are added, so importing the same exercise
            // again does not duplicate them.
            exerciseDao.clearTags(it.id)
            tagDao.addManagers(tagsToTagManagers("exercise", it.id, it.tags))
        }
    }

    fun addWorkouts(workouts: List<Workout>) {
        workouts.forEach {
            val appId = it.appId
            // The existing row id is looked up by appId so the insert below reuses that row
            // instead of adding a new workout.
            it.id = workoutDao.getWorkoutId(appId, false)
            // Purchase state is read before the insert so re-imported content keeps what the user
            // has bought; workouts handed in as purchased (custom plans) stay so.
            it.purchased = it.purchased || workoutDao.isPurchased(it.appId)

            Log.e("Workout Add", "${it.id} :: ${it.appId} :: ${it.premium}")

            // The row id returned by the insert becomes the workout id that every tag and exercise
            // link row below refers to.
            val rowId = workoutDao.insert(it)
            val id = rowId.toInt()
            it.id = id

            workoutDao.clearTags(rowId)
            workoutDao.clearEquipmentTags(rowId)
            tagDao.addManagers(tagsToTagManagers("workout", rowId, it.tags))
            tagDao.addManagers(tagsToTagManagers("workout_equipment", rowId, it.equipment))

            // The main exercise lists, warm-up and stretching all link to the same workout id, and
            // all of them are rebuilt after this one clear.
            workoutDao.clearExercises(rowId)

            it.exercises?.forEach { list ->
                addWorkoutManagers(id, list)
            }

            if (!it.warmUp.isNullOrEmpty())
                addWorkoutManagers(id, it.warmUp!! as MutableList<WorkoutExercise>)

            if (!it.stretching.isNullOrEmpty())
                addWorkoutManagers(id, it.stretching!!)
        }
    }

    /**
     * Each link row gets its own copy of the exercise details, and the whole list goes to the DAO
     * in one batch insert.
     */
    private fun addWorkoutManagers(id: Int, workoutExercises: List<WorkoutExercise>) {
        val workoutManagers = mutableListOf<WorkoutManager>()
        for (we in workoutExercises) {
            val wm = WorkoutManager(null, id, we.exercise.id,
                ExerciseDetails(
                    we.exerciseDetails.round, we.exerciseDetails.type, we.exerciseDetails.duration, we.exerciseDetails.rest,
                    we.exerciseDetails.behavior,
                ))

            workoutManagers.add(wm)
        }

        workoutDao.insertExercises(workoutManagers)
    }

    fun addPlans(plans: List<Plan>) {
        // Placeholder workout referenced by rest days in training plans
        val rsid: Long? = Hawk.get("hawk_restDayId", 0L)
        if (rsid != null && rsid == 0L) {
            Hawk.put("hawk_restDayId", workoutDao.insert(Workout(null, 0)))
        }

        plans.forEach {
            // The id of an existing plan is reused, and 0 is used when no plan with this appId
            // exists yet.
            val id = planDao.getPlanAutoId(it.appId) ?: 0L
            it.autoId = id

            // Custom plans are always marked purchased; other plans keep the purchase state
            // already in the database.
            it.isPurchased = if (!it.isCustom) planDao.isPurchased(it.appId) else true
            it.autoId = planDao.insert(it)

            planDao.clearTags(it.autoId)
            tagDao.addManagers(tagsToTagManagers("plan", it.autoId, it.tags))

            planDao.clearJourney(it.autoId)
            // Journey entries get the plan's row id before they are inserted, so they are linked
            // to this plan.
            it.journey?.forEach { journey ->
                journey.planId = it.autoId
            }
            if (it.journey != null)
                planDao.insertJourney(it.journey!!)

            if (it.type == "training") {
                planDao.clearWorkouts(it.autoId)
                val wList = mutableListOf<PlanWorkout>()

                Log.e("sss", "Plan")
                it.trainingPlan?.forEach { planWorkout ->
                    Log.e("sss", "Work :: ${planWorkout.appId} :: ${workoutDao.getCustomPlanWorkoutId(planWorkout.appId)}")
                    // An entry with appId 0 maps to the rest-day id. A nonzero appId is resolved
                    // through the custom-plan lookup when kind is "custom", and through the
                    // regular workout lookup otherwise.
                    val workId = if (planWorkout.appId != 0L) {
                        if (it.kind == "custom") {
                            workoutDao.getCustomPlanWorkoutId(planWorkout.appId)!!.toLong()
                        } else {
                            workoutDao.getWorkoutId(planWorkout.appId, false)!!.toLong()
                        }
                    }
                    else
                        Hawk.get<Long>("hawk_restDayId", 0L)
                    wList.add(PlanWorkout(null, it.autoId, workId))

                    Log.e("sss", "22   ${planWorkout.appId}")
                    // Only purchased plans that are not custom unlock their workouts here, and
                    // rest days are skipped.
                    if (planWorkout.appId != 0L && !it.isCustom && it.isPurchased) {
                        Log.e("sss", "Unlock   ${planWorkout.id}")
                        val wId = if (it.kind == "custom")
                            workoutDao.getCustomPlanWorkoutId(planWorkout.appId)
                        else
                            workoutDao.getWorkoutId(planWorkout.appId, false)
                        workoutDao.unlock(wId!!)
                    }
                    Log.e("sss", "33   ${planWorkout.appId}")
                }
                planDao.insertWorkouts(wList)
                Log.e("sss", "1123")
            }
            else {
                // Nutrition rows are keyed by the plan's appId, not its row id.
                planDao.clearNutrition(it.appId)
                planDao.insertNutrition(PlanNutrition(null, it.appId, it.nutritionPlan))
            }
        }
    }

    private fun addPackages(packages: List<PackageItem>) {
        packages.forEach {
            // The purchase flag is read before the insert so that re-imported packages keep their
            // state.
            it.isPurchased = packageDao.isPurchased(it.id)
            packageDao.insert(it)
            packageDao.clearTags(it.id)
            tagDao.addManagers(tagsToTagManagers("package", it.id, it.tags))

            packageDao.clearPlans(it.id)
            val plans = mutableListOf<PackagePlan>()
            it.plans?.forEach { plan ->
                plans.add(PackagePlan(null, it.id, plan.appId, plan.type))
            }
            packageDao.insertPlans(plans)

            // Packages with sku "free" are unlocked even when not purchased. Unlocking cascades
            // from the package to each of its plans and to each workout of those plans.
            if (it.isPurchased || it.sku == "free") {
                packageDao.unlock(it.id)
                val packPlans = packageDao.getPackagePlans(it.id)
                packPlans.forEach { pp ->
                    planDao.unlock(pp.autoId)
                    val workouts = planDao.getPlanWorkouts(pp.autoId)
                    workouts.forEach { w ->
                        workoutDao.unlock(w.id!!)
                    }
                }
            }
        }
    }

    /**
     * Non-custom training plans and all nutrition plans get their kind reset to empty. The
     * workouts of each package's plans are then labelled from that package's sku.
     */
    private fun setupKind() {
        val plan = planDao.getAllPlans("training", -1)
        plan.forEach {
            if (it.kind != "custom") {
                it.kind = ""
                planDao.insert(it)
            }
        }
        val nutPlan = planDao.getAllPlans("nutrition", -1)
        nutPlan.forEach {
            it.kind = ""
            planDao.insert(it)
        }

        val packages = packageDao.getAllPackages()
        packages.forEach {
            val packPlans = packageDao.getPackagePlans(it.id)
            packPlans.forEach { it2 ->
                planDao.insert(it2)
                setupWorkoutKind(it.sku, it2)
            }
        }
    }

    private fun setupWorkoutKind(sku: String?, plan: Plan) {
        val workouts = planDao.getPlanWorkouts(plan.autoId)
        workouts.forEach {
            // Example: under sku "pro", a workout labelled "premium" becomes "pro" and one
            // labelled "free" stays "free". Under any other sku, only a missing label is set, to
            // "premium".
            when (sku) {
                "free" -> {
                    it.premium = "free"
                }

                "pro" -> {
                    if (it.premium == null || (it.premium != "free" && it.premium != "pro"))
                        it.premium = "pro"
                }

                else -> {
                    if (it.premium == null)
                        it.premium = "premium"
                }
            }
            workoutDao.insert(it)
        }
    }

    fun saveFile(body: ResponseBody, file: File){
        try {
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val data = ByteArray(4096)
                    var count: Int
                    // read returns the number of bytes filled, or -1 at the end of the stream;
                    // only that count from the buffer is written.
                    while (inputStream.read(data).also { byteCount ->
                                count = byteCount
                            } != -1) {
                        outputStream.write(data, 0, count)
                    }
                    outputStream.flush()
                }
            }
        } catch (e: IOException) {
            // A partial file is removed and the failure is passed on to the caller
            file.delete()
            throw e
        }
    }
}
