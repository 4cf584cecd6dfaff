package com.soldeto.workout

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.GoogleRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.WeightRepository
import com.soldeto.core.data.source.WorkoutRepository
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import com.soldeto.core.util.SingleLiveEvent
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The workout shared by the details, player, completed and info screens: the loaded workout, the
 * run through its warm-up, rounds and stretching (exercises and rests in order), the timer state
 * that the player keeps here, and the log entry written at the end.
 */
class WorkoutViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val workoutLocalDS: WorkoutLocalDataSource by instance()
    private val logRepository: LogRepository by instance()
    private val planRepository: PlanRepository by instance()
    private val weightRepository: WeightRepository by instance()
    private val workoutRepository: WorkoutRepository by instance()
    private val billingRepository: BillingRepository by instance()
    private val googleRepository: GoogleRepository by instance()
    val prefManager: SharedPrefManager by instance()

    val workout = MutableLiveData<Workout>()
    val fromPlan = MutableLiveData(false)
    val weightAdded = MutableLiveData(false)
    var activePlan: Plan? = null

    /** The item on screen: a WorkoutExercise or a rest in ms (Long). */
    val currentExercise = MutableLiveData<Any>()
    val round = MutableLiveData(0)
    val roundPosition = MutableLiveData(0)
    val circuitCycles = MutableLiveData(0)
    val circuitDescription = MutableLiveData(false)
    val timerType = MutableLiveData<Int?>()
    val timerDuration = MutableLiveData<Long?>()
    val soundMode = MutableLiveData(1)
    val alternative = MutableLiveData(1)
    private val pause = MutableLiveData(false)

    val nextEvent = MutableLiveData<Any?>()
    val circuitBackEvent = SingleLiveEvent<Void>()
    val setupProgressBarEvent = SingleLiveEvent<Void>()
    val clearAnimationEvent = SingleLiveEvent<Void>()
    val alternative1Event = SingleLiveEvent<Int>()
    val alternative2Event = SingleLiveEvent<Void>()
    val workoutCompletedEvent = SingleLiveEvent<Void>()
    val workoutDeletedEvent = SingleLiveEvent<Void>()
    val workoutSavedEvent = SingleLiveEvent<Boolean>()
    val workoutCountBadgeEvent = SingleLiveEvent<Int>()
    val workoutCountBadge: Int get() = logRepository.getCount()

    val workoutDuration = MutableLiveData(0L)
    val where = MutableLiveData<String?>()
    val feedback = MutableLiveData<String?>()

    /** One entry a step: (round, position in the round, item); the warm-up is round -1, stretching -2. */
    private var steps = listOf<Triple<Int, Int, Any>>()
    private var index = 0
    private var startTime = 0L

    val analyticsBundle: Bundle?
        get() = workout.value?.let { Bundle().apply { putInt("workout_id", it.id ?: 0); putString("workout_name", it.name) } }

    fun start(id: Int, fromPlan: Boolean) {
        this.fromPlan.value = fromPlan
        if (fromPlan && prefManager.activePlanId != 0L) activePlan = planRepository.getTrainingPlan(prefManager.activePlanId)
        if (workout.value?.id != id) workout.value = workoutLocalDS.get(id)
        checkWeight()
    }

    fun refresh() {
        workout.value = workoutLocalDS.get(workout.value!!.id!!)
    }

    fun checkWeight() {
        weightAdded.value = weightRepository.currentWeight.value != null
    }

    fun deleteWorkout() {
        workoutLocalDS.delete(workout.value!!)
        workoutDeletedEvent.call()
    }

    fun isPause() = pause

    fun setSoundMode(mode: Int) {
        soundMode.value = mode
    }

    fun isSubscribed(): Boolean = billingRepository.purchase.value != null

    fun isWeeklySubscription(): Boolean =
        billingRepository.purchase.value?.skus?.any { it.contains("week") } == true

    /** The store offers an introductory price only for products it lists; the stand-in lists none. */
    fun isEligibleForIntroductoryPrice(): Boolean = !billingRepository.subscriptionSkuDetails.value.isNullOrEmpty()

    fun startWorkout() {
        val w = workout.value!!
        val list = mutableListOf<Triple<Int, Int, Any>>()
        w.warmUp?.forEachIndexed { i, it -> list.add(Triple(-1, i, it)) }
        w.rounds?.forEachIndexed { r, items -> items.forEachIndexed { i, it -> list.add(Triple(r, i, it)) } }
        w.stretching?.forEachIndexed { i, it -> list.add(Triple(-2, i, it)) }
        steps = list
        index = 0
        startTime = System.currentTimeMillis()
        circuitCycles.value = 0
        // The player opens on the start countdown (type 1), whose end shows the first step.
        currentExercise.value = null
        timerType.value = 1
        timerDuration.value = null
        workoutRepository.isWorkoutActive.value = true
    }

    /** Shows the step at the current index, or ends the workout after the last one. */
    fun setCurrentNextExercise() {
        if (index >= steps.size) {
            workoutDuration.value = System.currentTimeMillis() - startTime
            workoutRepository.isWorkoutActive.value = false
            workoutCompletedEvent.call()
            return
        }
        val (r, position, item) = steps[index]
        round.value = r
        roundPosition.value = position
        alternative.value = 1
        currentExercise.value = item
    }

    fun isFirstExercise() = index == 0

    /** The step after the current one (a WorkoutExercise or a rest), for the "next" row. */
    fun nextItem(): Any? = steps.getOrNull(index + 1)?.third

    /** A running circuit goes round its exercises again until its time is up (circuitFinished). */
    fun next() {
        val step = steps.getOrNull(index)
        if (step != null && circuitCycles.value!! > 0 && isCircuit(step.third) &&
            steps.drop(index + 1).none { it.first == step.first && isCircuit(it.third) }) {
            index = steps.indexOfFirst { it.first == step.first }
            circuitCycles.value = circuitCycles.value!! + 1
        } else {
            index++
        }
        setCurrentNextExercise()
    }

    /** Going back out of a running circuit stops it. */
    fun back() {
        if (index > 0) index--
        if (circuitCycles.value!! > 0 && !isCircuit(steps[index].third)) {
            circuitCycles.value = 0
            timerCanceled()
            circuitBackEvent.call()
        }
        setCurrentNextExercise()
    }

    private fun isCircuit(item: Any) = item is WorkoutExercise && item.exerciseDetails.type == "circuit"

    /** The timer of the step ran out (or the rest was skipped): its state is cleared before the next step shows. */
    fun timerExerciseFinished() {
        timerCanceled()
        next()
    }

    /** The step's exercise and its easier (0) and harder (2) forms; 1 is the exercise itself. */
    fun alternatives(): List<Exercise?> = (steps[index].third as WorkoutExercise).let { listOf(it.easier, it.exercise, it.harder) }

    /** Shows the current step with the exercise form chosen in the alternative dialog. */
    fun setAlternative(position: Int) {
        val step = steps[index].third as WorkoutExercise
        alternative.value = position
        currentExercise.value = WorkoutExercise(alternatives()[position]!!, step.exerciseDetails).apply {
            easier = step.easier
            harder = step.harder
        }
        alternative1Event.value = position
    }

    fun timerCanceled() {
        timerType.value = null
        timerDuration.value = null
    }

    /** The circuit's time is up: the rest of its round is skipped. */
    fun circuitFinished() {
        val r = steps.getOrNull(index)?.first
        while (index < steps.size && steps[index].first == r && steps[index].third is WorkoutExercise) index++
        circuitCycles.value = 0
        timerCanceled()
        setCurrentNextExercise()
    }

    /** A workout left unfinished (quit, or the screen closed) is no longer running. */
    override fun onCleared() {
        workoutRepository.isWorkoutActive.value = false
    }

    fun skipWarmUp() {
        while (index < steps.size && steps[index].first == -1) index++
        setCurrentNextExercise()
    }

    /** Logs the workout (and, from the plan, moves the plan on a day), then reports whether a plan ran. */
    fun saveWorkout(note: String) {
        val w = workout.value!!
        val end = System.currentTimeMillis()
        logRepository.add(w.id!!, workoutDuration.value ?: 0L, end, note, fromPlan.value == true)
        googleRepository.insertSession(w, end - (workoutDuration.value ?: 0L), end)
        workoutCountBadgeEvent.value = logRepository.getCount()
        workoutSavedEvent.value = fromPlan.value == true
    }
}
