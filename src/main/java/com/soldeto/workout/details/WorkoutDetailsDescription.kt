package com.soldeto.workout.details

import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.Workout
import com.soldeto.workout.databinding.WorkoutDetailsDescriptionBinding

/** The first row: the workout's tags, equipment, duration, description and the add-weight row. */
class WorkoutDetailsDescription(val binding: WorkoutDetailsDescriptionBinding, listener: WorkoutDetailsListener) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setListener(listener)
    }

    fun onBind(workout: Workout, weightAdded: Boolean) {
        binding.setWorkout(workout)
        binding.setWeightAdded(weightAdded)
        binding.executePendingBindings()
    }
}
