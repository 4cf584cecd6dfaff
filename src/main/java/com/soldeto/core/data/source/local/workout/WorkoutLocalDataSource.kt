/*
 * Builds workouts from the Room workout, exercise and tag DAOs. get fills a row with its tags,
 * equipment, stretching, rounds and warm-up. Rounds and warm-up are lists of Any that mix
 * WorkoutExercise items with Long rest values placed between them. delete queues appIds in Hawk
 * when a token is stored, and saveCustom writes a custom workout and replaces its exercise links.
 */
package com.soldeto.core.data.source.local.workout

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.Workout
import com.soldeto.core.data.ExerciseDetails
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.WorkoutManager
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.exercise.ExerciseDao
import com.soldeto.core.data.source.local.tag.TagDao
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class WorkoutLocalDataSource(val context: Context) : KodeinAware {

    override val kodein: Kodein by closestKodein(context)

    private val appDatabase: AppDatabase by instance()

    private val tagDao = appDatabase.tagDao()

    private val exerciseDao = appDatabase.exerciseDao()

    private val workoutDao = appDatabase.workoutDao()

    /**
     * The row and tags use id as given. The exercise lists use safeCheckWorkoutId(id), which falls
     * back to the first workout with a nonzero appId when id has no row.
     */
    fun get(id: Int): Workout {
        val workout = workoutDao.get(id)

        val id1 = id.toLong()
        workout.tags = tagDao.get("workout", id1)

        workout.equipment = tagDao.get("workout_equipment", id1)

        workout.stretching = workoutDao.getExercises(safeCheckWorkoutId(id), "stretching")

        // The rest closing the last round is the first stretching exercise's rest, or null when
        // there is no stretching.
        workout.rounds = getRounds(safeCheckWorkoutId(id), workout.stretching?.takeIf { it.isNotEmpty() }?.get(0)?.exerciseDetails?.rest)
        Timber.e("Rounds in workout: ${workout.rounds?.size}")
        val warmUpExercises = workoutDao.getExercises(safeCheckWorkoutId(id), "warm_up")

        // The warm-up rest is the first round's first exercise rest; without rounds none is appended.
        val firstRest = (workout.rounds?.firstOrNull()?.firstOrNull() as? WorkoutExercise)?.exerciseDetails?.rest
        // Without rounds, the warm-up exercises are returned with no trailing rest.
        workout.warmUp = if (firstRest != null) getWarmUp(warmUpExercises, firstRest) else warmUpExercises.orEmpty().toMutableList<Any>()

        return workout
    }

    /**
     * For example, [A, B] with rest 10000 gives [A, B, 10000]. An empty or null list gives [] with
     * no rest.
     */
    private fun getWarmUp(exercises: List<WorkoutExercise>?, rest: Long): MutableList<Any> {
        val workoutExercises = mutableListOf<Any>()
        if (!exercises.isNullOrEmpty()) {
            workoutExercises.addAll(exercises)
            workoutExercises.add(rest)
        }
        return workoutExercises
    }

    /**
     * Groups the rows into rounds in a single pass that relies on the DAO's round ordering. For
     * example, rows (1, rest 0, A), (1, rest 6000, B) and (2, rest 8000, C) give [[A, 6000, B],
     * [C]]. The closing loop then makes the first round [A, 6000, B, 8000] and appends rest to the
     * last round when rest is not null.
     */
    fun getRounds(id: Int, rest: Long?): MutableList<MutableList<Any>> {
        val workoutExercises = mutableListOf<MutableList<Any>>()
        workoutDao.getExercises(id).forEach {
            // Loads the easier and harder variants by id when they are set.
            it.default.modificationEasier?.let { easier ->
                it.easier = exerciseDao.getExercise(easier)
            }
            it.default.modificationHarder?.let { harder ->
                it.harder = exerciseDao.getExercise(harder)
            }

            // Adds at most one new round per row.
            if (workoutExercises.size < it.exerciseDetails.round!!) {
                workoutExercises.add(mutableListOf())
            }
            // Still short only when a round number was skipped, for example 1 then 3. That row
            // then goes into the last list.
            if (workoutExercises.size < it.exerciseDetails.round!!) {
                // A rest of 5000 or more is placed before the exercise, but not at the start of a
                // round. A round's opening rest is added to the end of the previous round instead.
                if (it.exerciseDetails.rest!! >= 5000 && workoutExercises[workoutExercises.size - 1].size > 0) {
                    workoutExercises[workoutExercises.size - 1].add(it.exerciseDetails.rest!!)
                }
                workoutExercises[workoutExercises.size - 1].add(it)
            } else {
                if (it.exerciseDetails.rest!! >= 5000 && workoutExercises[it.exerciseDetails.round!! - 1].size > 0) {
                    workoutExercises[it.exerciseDetails.round!! - 1].add(it.exerciseDetails.rest!!)
                }
                workoutExercises[it.exerciseDetails.round!! - 1].add(it)
            }
        }

        // Each round ends with the rest before the next round; the last one gets the given rest
        workoutExercises.forEachIndexed { index: Int, round: MutableList<Any> ->
            if (index < workoutExercises.size - 1) {
                // Index 0 of a round is always a WorkoutExercise, because rests are only added to
                // non-empty lists.
                round.add((workoutExercises[index + 1][0] as WorkoutExercise).exerciseDetails.rest!!)
            } else if (index == workoutExercises.size - 1 && rest != null) {
                round.add(rest)
            }
        }
        return workoutExercises
    }

    fun getExplore(): List<Workout> {
        val workouts = workoutDao.getExplore()
        workouts.forEach {
            // A null id looks up tags for 0.
            it.tags = tagDao.get("workout", it.id?.toLong() ?: 0)
        }
        return workouts
    }

    fun delete(workout: Workout) {
        val token = Hawk.get(context.getString(R.string.hawk_token), "")
        // The appId is queued for deletion only when a token is stored and the appId is nonzero.
        if (token.isNotEmpty() && workout.appId != 0L) {
            val ids = Hawk.get(context.getString(R.string.hawk_deleteWorkouts), mutableListOf<Long>())
            ids.add(workout.appId)
            Hawk.put(context.getString(R.string.hawk_deleteWorkouts), ids)
        }
        // Removes only custom rows, but the exercise links are cleared in either case.
        workoutDao.deleteCustomWorkout(workout.id!!)
        workoutDao.clearExercises(workout.id!!.toLong())
    }

    /** A custom workout of this name exists already. */
    fun customWorkoutExists(name: String): Boolean = workoutDao.doesWorkoutExsists(name).isNotEmpty()

    /**
     * Stores a custom workout with its rounds, each exercise with its round, reps or time and the
     * rest before it; id (null: a new one) replaces that workout. Its duration counts the times and
     * rests. Returns the workout's id.
     */
    fun saveCustom(id: Int?, name: String, rounds: List<List<WorkoutExercise>>): Int {
        val exercises = rounds.flatten()
        // An existing row is loaded and overwritten, so it keeps its id and the fields not set
        // here.
        val workout = (id?.let { workoutDao.get(it) } ?: Workout()).apply {
            this.name = name
            kind = "UNLOCKED"
            custom = true
            // For example, a time exercise with duration 30000 and rest 10000 plus a reps exercise
            // with rest 5000 gives 45000.
            duration = exercises.sumOf { (if (it.exerciseDetails.type == "time") it.exerciseDetails.duration ?: 0L else 0L) + (it.exerciseDetails.rest ?: 0L) }
        }
        val rowId = workoutDao.insert(workout)
        // Clears the old links first, so an edited workout does not keep its earlier exercises.
        workoutDao.clearExercises(rowId)
        workoutDao.insertExercises(exercises.map {
            // Each link keeps the round, type, duration and rest, with a null behavior.
            with(it.exerciseDetails) { WorkoutManager(null, rowId.toInt(), it.exercise.id, ExerciseDetails(round, type, duration, rest, null)) }
        })
        return rowId.toInt()
    }

    /**
     * Returns id when a row has it, otherwise the first workout with a nonzero appId. Timber.e
     * logs the result at error level.
     */
    private fun safeCheckWorkoutId(id: Int): Int {
        val lockedWorkoutId = workoutDao.getWorkoutId(id)
        Timber.e("safeCheckWorkoutId $lockedWorkoutId")
        return if (lockedWorkoutId == 0) workoutDao.getFirstWorkoutId()
        else lockedWorkoutId
    }
}
