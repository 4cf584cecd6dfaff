package com.soldeto.core.data.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class WorkoutRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    /** True while a workout runs (a discount notification waits for its end). */
    val isWorkoutActive = MutableLiveData(false)

    private val localDS: WorkoutLocalDataSource by instance()

    /** A workout with its warm-up, rounds and stretching. */
    fun getWorkout(id: Int): Workout = localDS.get(id)

    fun customWorkoutExists(name: String) = localDS.customWorkoutExists(name)

    /** Stores a custom workout (id null: a new one); returns its id. */
    fun saveCustomWorkout(id: Int?, name: String, rounds: List<List<WorkoutExercise>>) = localDS.saveCustom(id, name, rounds)
}
