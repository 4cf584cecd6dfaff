/*
 * Builds the rows shown for a workout in progress and feeds them to a RecyclerView. setWorkout
 * flattens the warm-up, rounds and stretching into one mixed list of exercises, Long rest values
 * and String headers, starting after the current position, and ends it with an "end" marker.
 * getItemViewType maps each entry's class to a row type, onCreateViewHolder builds the matching
 * holder and onBindViewHolder casts the entry back for it. Each setWorkout call diffs the new list
 * against the previous one.
 */
package com.soldeto.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.ExerciseDetails
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.workout.databinding.WorkoutRowEndBinding
import com.soldeto.workout.databinding.WorkoutRowExerciseBinding
import com.soldeto.workout.databinding.WorkoutRowHeaderRoundBinding
import com.soldeto.workout.databinding.WorkoutRowRestBinding

class WorkoutAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var items: List<Any> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EXERCISE -> {
                WorkoutVhExercise(WorkoutRowExerciseBinding.inflate(inflater, parent, false), null)
            }

            TYPE_REST -> {
                WorkoutVhRest(WorkoutRowRestBinding.inflate(inflater, parent, false))
            }

            TYPE_ROUND_HEADER -> {
                WorkoutVhHeaderRound(WorkoutRowHeaderRoundBinding.inflate(inflater, parent, false))
            }

            TYPE_END -> {
                WorkoutVhEnd(WorkoutRowEndBinding.inflate(inflater, parent, false))
            }

            else -> throw IllegalArgumentException("Type not found $viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Exercise rows learn whether they open or close a run of consecutive exercises; a missing
        // neighbour or one that is not a WorkoutExercise ends the run. For [header, exercise,
        // exercise, rest], position 1 gets first=true, last=false and position 2 gets first=false,
        // last=true.
        if (holder is WorkoutVhExercise) {
            holder.onBind(
                items[position] as WorkoutExercise,
                position - 1 < 0 || items[position - 1] !is WorkoutExercise,
                position + 1 >= items.size || items[position + 1] !is WorkoutExercise,
            )
        } else if (holder is WorkoutVhRest) {
            holder.onBind(items[position] as Long)
        } else if (holder is WorkoutVhHeaderRound) {
            // Headers are bound with their text; the "end" marker is also a String but its holder
            // gets no bind call here.
            holder.onBind(items[position] as String)
        }
    }

    /**
     * round -1 lists the warm-up, -2 the stretching, and any other value is the index of the
     * current round; entries at or before roundPosition in that section are left out, except in a
     * circuit round.
     */
    fun setWorkout(workout: Workout, round: Int, roundPosition: Int) {
        // Kept for the diff; the local items below shadows the field until it is assigned at the
        // end.
        val oldItems = items
        val items = ArrayList<Any>()

        if (round == -1) {
            workout.warmUp?.forEachIndexed { index, any ->
                if (index > roundPosition) {
                    items.add(any)
                }
            }
        }

        // Rounds are skipped when round is -2 and all get a header when it is -1. Otherwise
        // earlier rounds add nothing, the current round adds its remaining items without a header,
        // and later rounds get a header plus all items; e.g. round 1 of 3 drops round 0, lists
        // part of round 1 and all of round 2.
        if (round != -2) {
            workout.rounds?.forEachIndexed { roundIndex, roundItems ->
                if (roundIndex <= round && round != -1) {
                    if (roundIndex == round) {
                        // A round is a circuit when its first entry is a WorkoutExercise of type
                        // "circuit" and the entry at roundPosition is an exercise; then the whole
                        // round is listed.
                        if ((roundItems[roundPosition] is WorkoutExercise && (roundItems[0] as WorkoutExercise).exerciseDetails.type == "circuit")) {
                            //circuit handler
                            roundItems.forEachIndexed { roundItemIndex, roundItem ->
                                if (roundItem is WorkoutExercise) {
                                    // Exercises are copied with a new ExerciseDetails, so the
                                    // flags set below stay off the workout's own objects and the
                                    // previous list keeps its old values for the diff.
                                    WorkoutExercise(
                                        roundItem.exercise,
                                        ExerciseDetails(
                                            roundItem.exerciseDetails.round,
                                            roundItem.exerciseDetails.type,
                                            roundItem.exerciseDetails.duration,
                                            roundItem.exerciseDetails.rest,
                                            roundItem.exerciseDetails.behavior,
                                        )
                                    ).also {
                                        it.exerciseDetails.circuitActive = true
                                        // Only the exercise at roundPosition is marked active;
                                        // roundPosition 2 marks the third entry.
                                        it.exerciseDetails.circuitActivePosition =
                                            roundItemIndex == roundPosition
                                        items.add(it)
                                    }
                                } else {
                                    items.add(roundItem)
                                }
                            }
                        } else {
                            //normal handler
                            roundItems.forEachIndexed { roundItemIndex, roundItem ->
                                if (roundItemIndex > roundPosition) {
                                    items.add(roundItem)
                                }
                            }
                        }
                    }
                } else {
                    // Headers take the 1-based round number and the round count, e.g. the second
                    // of three rounds gives "2" and 3; circuit headers also pass the first
                    // exercise's behavior through WorkoutBinding.workoutTimer.
                    val roundName =
                        if (roundItems[0] is WorkoutExercise && (roundItems[0] as WorkoutExercise).exerciseDetails.type == "circuit") {
                            //circuit header
                            String.format(
                                context.getString(R.string.workout_roundCircuit),
                                "${roundIndex + 1}",
                                workout.rounds!!.size,
                                WorkoutBinding.workoutTimer((roundItems[0] as WorkoutExercise).exerciseDetails.behavior!!.toLong())
                            )
                        } else {
                            String.format(
                                context.getString(R.string.workout_round),
                                "${roundIndex + 1}",
                                workout.rounds!!.size
                            )
                        }
                    items.add(roundName)

                    roundItems.forEach {
                        items.add(it)
                    }
                }
            }
        }

        // Unless round is -2, stretching gets a header and all its entries; with -2 there is no
        // header and only entries after roundPosition remain.
        workout.stretching?.forEachIndexed { index, any ->
            if (index == 0 && round != -2) {
                items.add(context.getString(R.string.stretching))
            }

            if (index > roundPosition || round != -2) {
                items.add(any)
            }
        }

        // Always the last row; getItemViewType turns this exact string into the end type.
        items.add("end")

        // The diff is computed before the field is replaced and dispatched after, so callbacks
        // from the dispatch read the new list.
        val diffUtil =
            DiffUtil.calculateDiff(WorkoutDiffUtil(oldItems, items))
        this.items = items
        diffUtil.dispatchUpdatesTo(this)
    }

    private class WorkoutDiffUtil(
        private val oldItems: List<Any>,
        private val newItems: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * Exercises match by exercise id even when copied; other entries match by equals, so equal
         * rest values or header texts count as the same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItems[oldItemPosition] is WorkoutExercise) {
                newItems[newItemPosition] is WorkoutExercise && (oldItems[oldItemPosition] as WorkoutExercise).exercise.id == (newItems[newItemPosition] as WorkoutExercise).exercise.id
            } else {
                oldItems[oldItemPosition] == newItems[newItemPosition]
            }
        }

        /**
         * An exercise row is redrawn when its duration or either circuit flag changes, e.g. when
         * the active circuit position moves to the next exercise.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldItems[oldItemPosition] is WorkoutExercise) {
                (newItems[newItemPosition] is WorkoutExercise &&
                        (oldItems[oldItemPosition] as WorkoutExercise).exercise.id == (newItems[newItemPosition] as WorkoutExercise).exercise.id
                        && (oldItems[oldItemPosition] as WorkoutExercise).exerciseDetails.duration == (newItems[newItemPosition] as WorkoutExercise).exerciseDetails.duration
                        && (oldItems[oldItemPosition] as WorkoutExercise).exerciseDetails.circuitActive == (newItems[newItemPosition] as WorkoutExercise).exerciseDetails.circuitActive
                        && (oldItems[oldItemPosition] as WorkoutExercise).exerciseDetails.circuitActivePosition == (newItems[newItemPosition] as WorkoutExercise).exerciseDetails.circuitActivePosition)
            } else {
                oldItems[oldItemPosition] == newItems[newItemPosition]
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Workout -> {
                TYPE_DESCRIPTION
            }

            is WorkoutExercise -> {
                TYPE_EXERCISE
            }

            is Long -> {
                TYPE_REST
            }

            is String -> {
                // Only the exact "end" string becomes the end row; every other String is a header.
                if (items[position] == "end") {
                    TYPE_END
                } else {
                    TYPE_ROUND_HEADER
                }
            }

            else -> 0
        }
    }

    companion object {
        const val TYPE_DESCRIPTION = 1

        const val TYPE_EXERCISE = 2

        const val TYPE_REST = 3

        const val TYPE_ROUND_HEADER = 4

        const val TYPE_END = 5
    }
}
