package com.soldeto.workout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.ExerciseBinding.bindExerciseImage
import com.soldeto.core.util.PlayerViewBinding
import java.util.concurrent.TimeUnit

object WorkoutBinding {

    /** A time in ms as m:ss; null as 0:00. */
    @JvmStatic
    fun workoutTimer(duration: Long?): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration ?: 0L)
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    /** The "next" list: what follows the current step (round -1 warm-up, -2 stretching). */
    @JvmStatic
    fun bindWorkoutList(list: RecyclerView, workout: Workout?, round: Int?, roundPosition: Int?) {
        if (workout != null && round != null && roundPosition != null) {
            (list.adapter as? WorkoutAdapter)?.setWorkout(workout, round, roundPosition)
        }
    }

    /** The circuit list of the current round, when that round is a circuit. */
    @JvmStatic
    fun bindCircuitList(list: RecyclerView, workout: Workout?, round: Int?) {
        val items = workout?.rounds?.getOrNull(round ?: -1) ?: return
        val first = items[0] as? WorkoutExercise ?: return
        if (first.exerciseDetails.type == "circuit") {
            (list.adapter as? WorkoutAdapterCircuit)?.setItems(first.exerciseDetails.behavior!!.toLong(), items)
        }
    }

    /** The next step in the collapsed row: an exercise's picture and name, or the rest and its length. */
    @JvmStatic
    fun bindNextItem(name: TextView, image: ImageView, rest: View, next: Any?) {
        image.visibility = if (next is WorkoutExercise) View.VISIBLE else View.GONE
        rest.visibility = if (next is Long) View.VISIBLE else View.GONE
        name.text = when (next) {
            is WorkoutExercise -> next.exercise.name.also { image.bindExerciseImage(next.exercise) }
            is Long -> name.context.getString(R.string.workout_restRow, workoutTimer(next))
            else -> ""
        }
    }
}

/** The current exercise's video (muted and looped by the player); a rest shows none. */
fun bindWorkoutVideo(view: PlayerView, current: Any?) {
    if (current is WorkoutExercise) PlayerViewBinding.bindVideo(view, current.exercise)
}

/** The current step's name with its reps, "Rest" for a rest; a running circuit adds its cycle. */
fun TextView.bindCurrentExerciseName(current: Any?, circuitCycles: Int) {
    text = when (current) {
        is WorkoutExercise -> {
            val details = current.exerciseDetails
            val name = if (details.type == "time") current.exercise.name else "${current.exercise.name} x${details.duration}"
            if (details.type == "circuit" && circuitCycles > 0) context.getString(R.string.workout_circuitCycle, name, circuitCycles) else name
        }
        is Long -> context.getString(R.string.workout_rest)
        else -> ""
    }
}
