/*
 * Row holders for the workout lists. Each wraps a data-binding class and fills its views in onBind
 * from an item the adapter hands it. Times go through WorkoutBinding.workoutTimer as m:ss, and an
 * exercise row shows its count as "x" plus the number unless its type is "time". Apart from the
 * binding, the only thing a holder keeps is the exercise row's optional listener.
 */
package com.soldeto.workout

import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.workout.databinding.WorkoutRowCircuitDescriptionBinding
import com.soldeto.workout.databinding.WorkoutRowEndBinding
import com.soldeto.workout.databinding.WorkoutRowExerciseBinding
import com.soldeto.workout.databinding.WorkoutRowHeaderBinding
import com.soldeto.workout.databinding.WorkoutRowHeaderRoundBinding
import com.soldeto.workout.databinding.WorkoutRowRestBinding
import com.soldeto.workout.details.WorkoutDetailsAdapter
import com.soldeto.workout.details.WorkoutDetailsListener

/** An exercise row: name and reps or time; a tap opens the exercise when a listener is given. */
class WorkoutVhExercise(val binding: WorkoutRowExerciseBinding, private val listener: WorkoutDetailsListener?) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(workoutExercise: WorkoutExercise, firstInRound: Boolean, lastInRound: Boolean) {
        binding.tvName.text = workoutExercise.exercise.name
        val details = workoutExercise.exerciseDetails
        // duration is in ms for a "time" exercise and a count otherwise: 45000 gives "0:45", and
        // 12 gives "x12".
        binding.tvDuration.text = if (details.type == "time") WorkoutBinding.workoutTimer(details.duration) else "x${details.duration}"
        // The click listener is set again on every bind, so a recycled row opens the exercise it
        // now shows. With a null listener a tap does nothing.
        binding.root.setOnClickListener { listener?.onExerciseClick(workoutExercise) }
    }
}

class WorkoutVhRest(val binding: WorkoutRowRestBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(rest: Long) {
        // rest is in ms, so 30000 fills the row string's placeholder with "0:30".
        binding.tvRest.text = binding.root.context.getString(R.string.workout_restRow, WorkoutBinding.workoutTimer(rest))
    }
}

/** The collapsible warm-up or stretching header. */
class WorkoutVhHeader(val binding: WorkoutRowHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(type: String, isCollapsed: Boolean) {
        val context = binding.root.context
        // Any type other than the warm-up constant gets the stretching title.
        val title = context.getString(if (type == WorkoutDetailsAdapter.TYPE_WARM_UP) R.string.workout_warmUp else R.string.stretching)
        // The prefix shows the state: "+ " when collapsed, "- " when expanded.
        binding.tvTitle.text = (if (isCollapsed) "+ " else "- ") + title
    }
}

class WorkoutVhHeaderRound(val binding: WorkoutRowHeaderRoundBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(title: String) {
        binding.tvTitle.text = title
    }
}

/**
 * The end row has nothing to bind.
 */
class WorkoutVhEnd(val binding: WorkoutRowEndBinding) : RecyclerView.ViewHolder(binding.root)

/** The circuit's rule: its exercises in a loop for the given time. */
class WorkoutVhCircuitDescription(val binding: WorkoutRowCircuitDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(duration: Long) {
        // duration is in ms: 120000 puts "2:00" into the description string.
        binding.tvTitle.text = binding.root.context.getString(R.string.workout_circuitDescription, WorkoutBinding.workoutTimer(duration))
    }
}
