package com.soldeto.workout_create.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.source.WorkoutRepository
import com.soldeto.core.util.SingleLiveEvent
import com.soldeto.core.util.list_item.ListItem

/**
 * The workout being made: its rounds of exercises, each exercise's details holding its round
 * (from 1), position, reps or time and the rest before it (for the first of a round: the rest
 * after the round before).
 */
class EditWorkoutViewModel(application: Application, private val workoutRepository: WorkoutRepository) : AndroidViewModel(application) {

    private val rounds = mutableListOf<MutableList<WorkoutExercise>>()
    val items = MutableLiveData<List<ListItem>>()
    val name = MutableLiveData("")
    /** {round, position}: the slot an exercise is picked for (a new one, or one to replace). */
    val addExerciseEvent = SingleLiveEvent<Map<String, Int>>()
    /** The result's type: "ADD", "CLONE" or "EDIT". */
    val savedEvent = SingleLiveEvent<String>()

    private var started = false
    private var type: String? = null
    private var editId: Int? = null

    fun start(id: Int, type: String?) {
        if (started) return
        started = true
        this.type = type
        if (id != 0) {
            val workout = workoutRepository.getWorkout(id)
            name.value = workout.name
            if (type == "EDIT") editId = id
            workout.rounds?.forEach { round -> rounds.add(round.filterIsInstance<WorkoutExercise>().toMutableList()) }
        }
        if (rounds.isEmpty()) rounds.add(mutableListOf())
        refresh()
    }

    fun addRound() {
        rounds.add(mutableListOf())
        refresh()
    }

    fun addExercise(round: Int) {
        addExerciseEvent.value = mapOf("round" to round, "position" to rounds[round - 1].size)
    }

    /** A picked exercise fills its slot; one that replaces another keeps that one's reps or time and rest. */
    fun setExercise(workoutExercise: WorkoutExercise) {
        val round = rounds[workoutExercise.exerciseDetails.round!! - 1]
        val position = workoutExercise.exerciseDetails.position
        if (position in round.indices) round[position] = WorkoutExercise(workoutExercise.exercise, round[position].exerciseDetails)
        else round.add(workoutExercise)
        refresh()
    }

    fun editExercise(round: Int, position: Int, type: String, duration: Long) {
        rounds[round - 1][position].exerciseDetails.apply {
            this.type = type
            this.duration = duration
        }
        refresh()
    }

    fun deleteExercise(round: Int, position: Int) {
        rounds[round - 1].removeAt(position)
        refresh()
    }

    fun editRest(round: Int, position: Int, rest: Long) {
        rounds[round - 1][position].exerciseDetails.rest = rest
        refresh()
    }

    fun hasExercises() = rounds.any { it.isNotEmpty() }

    /** False when another custom workout has the name. The empty rounds are left out. */
    fun save(name: String): Boolean {
        if (name != this.name.value || type != "EDIT") {
            if (workoutRepository.customWorkoutExists(name)) return false
        }
        rounds.removeAll { it.isEmpty() }
        refresh()
        workoutRepository.saveCustomWorkout(editId, name, rounds)
        savedEvent.value = type ?: "ADD"
        return true
    }

    private fun refresh() {
        val list = mutableListOf<ListItem>()
        rounds.forEachIndexed { r, round ->
            list.add(EditWorkoutItemRound(r + 1))
            round.forEachIndexed { p, exercise ->
                exercise.exerciseDetails.round = r + 1
                exercise.exerciseDetails.position = p
                list.add(EditWorkoutItemExercise(exercise, r > 0 || p > 0))
            }
        }
        items.value = list
    }
}
