/*
 * Shows a single circuit round: a description row built from a duration, followed by the round's
 * exercises. setItems replaces the whole list and redraws it, getItemViewType picks the row type
 * from each entry's class, and onBindViewHolder casts the entry back for its holder.
 */
package com.soldeto.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.workout.databinding.WorkoutRowCircuitDescriptionBinding
import com.soldeto.workout.databinding.WorkoutRowExerciseBinding

class WorkoutAdapterCircuit(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val items: MutableList<Any> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DESCRIPTION -> {
                WorkoutVhCircuitDescription(
                    WorkoutRowCircuitDescriptionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            TYPE_EXERCISE -> {
                WorkoutVhExercise(WorkoutRowExerciseBinding.inflate(inflater, parent, false), null)
            }

            else -> {
                throw IllegalArgumentException("Type not found $viewType")
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkoutVhCircuitDescription) {
            holder.onBind(items[position] as Long)
        } else if (holder is WorkoutVhExercise) {
            // Position 0 holds the duration, so the first exercise is at position 1 and the last
            // one at the final index.
            holder.onBind(items[position] as WorkoutExercise, position == 1, position == items.size -1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Long -> {
                TYPE_DESCRIPTION
            }

            is WorkoutExercise -> {
                TYPE_EXERCISE
            }

            else -> 0
        }
    }

    /**
     * Only the round's WorkoutExercise entries are kept; other entries such as Long values are
     * dropped, so none of them is shown as a second description row.
     */
    fun setItems(duration: Long, round: List<Any>) {
        items.clear()
        items.add(duration)

        round.forEach {
            if (it is WorkoutExercise) {
                items.add(it)
            }
        }

        notifyDataSetChanged()
    }

    companion object {
        const val TYPE_DESCRIPTION = 1

        const val TYPE_EXERCISE = 2
    }
}
