/*
 * Flattens a Workout into one mixed list and shows it in a RecyclerView. The list holds the
 * Workout itself, section header strings, round label strings, exercises, and other round entries
 * such as Long rests. setWorkout builds that list, diffs it against the current one with
 * WorkoutDiffUtil, then swaps it in and dispatches the changes. getItemViewType maps each
 * element's runtime type to a view type, and onCreateViewHolder builds the matching holder.
 * Clicking the warm-up or stretching header flips its collapse flag and rebuilds from items[0],
 * which setWorkout always fills with the Workout.
 */
package com.soldeto.workout.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.workout.R
import com.soldeto.workout.WorkoutBinding
import com.soldeto.workout.WorkoutVhExercise
import com.soldeto.workout.WorkoutVhHeader
import com.soldeto.workout.WorkoutVhHeaderRound
import com.soldeto.workout.WorkoutVhRest
import com.soldeto.workout.databinding.WorkoutDetailsDescriptionBinding
import com.soldeto.workout.databinding.WorkoutRowExerciseBinding
import com.soldeto.workout.databinding.WorkoutRowHeaderBinding
import com.soldeto.workout.databinding.WorkoutRowHeaderRoundBinding
import com.soldeto.workout.databinding.WorkoutRowRestBinding

class WorkoutDetailsAdapter(private val context: Context, private val listener: WorkoutDetailsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The value 0, returned by getItemViewType for unknown elements, matches none of these and
     * makes onCreateViewHolder throw.
     */
    companion object {
        const val TYPE_DESCRIPTION = 1
        const val TYPE_EXERCISE = 2
        const val TYPE_REST = 3
        const val TYPE_ROUND_HEADER = 4
        const val TYPE_HEADER = 5

        /**
         * These are marker strings stored in items as section headers. Any other String is treated
         * as a round label, so a label must never equal either marker.
         */
        const val TYPE_WARM_UP = "warm_up"
        const val TYPE_STRETCHING = "stretching"
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * setWorkout replaces this list as a whole, and nothing else writes it.
     */
    private var items: MutableList<Any> = mutableListOf()
    private var weightAdded = false
    /**
     * Both sections start collapsed, so the first setWorkout adds only their headers, not their
     * exercises.
     */
    private var isWarmUpCollapsed = true
    private var isStretchingCollapsed = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DESCRIPTION -> {
                WorkoutDetailsDescription(WorkoutDetailsDescriptionBinding.inflate(inflater, parent, false), listener)
            }
            TYPE_EXERCISE -> {
                WorkoutVhExercise(WorkoutRowExerciseBinding.inflate(inflater, parent, false), listener)
            }
            TYPE_REST -> {
                WorkoutVhRest(WorkoutRowRestBinding.inflate(inflater, parent, false))
            }
            TYPE_HEADER -> {
                WorkoutVhHeader(WorkoutRowHeaderBinding.inflate(inflater, parent, false))
            }
            TYPE_ROUND_HEADER -> {
                WorkoutVhHeaderRound(WorkoutRowHeaderRoundBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("Type not found $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkoutDetailsDescription -> {
                holder.onBind(items[position] as Workout, weightAdded)
            }

            is WorkoutVhExercise -> {
                // The two flags tell the row whether it starts or ends a run of exercises. For
                // [Workout, label, A, B, 30000L], A gets (true, false) and B gets (false, true).
                holder.onBind(
                    items[position] as WorkoutExercise,
                    if (position - 1 >= 0) items[position - 1] !is WorkoutExercise else true,
                    if (position + 1 < items.size) items[position + 1] !is WorkoutExercise else true
                )
            }

            is WorkoutVhRest -> {
                holder.onBind(items[position] as Long)
            }

            is WorkoutVhHeaderRound -> {
                holder.onBind(items[position] as String)
            }

            is WorkoutVhHeader -> {
                // This when has no else branch, so a String that is not a marker binds nothing.
                // Only the two markers map to TYPE_HEADER anyway.
                when (items[position] as String) {
                    TYPE_WARM_UP -> {
                        holder.onBind(TYPE_WARM_UP, isWarmUpCollapsed)
                    }

                    TYPE_STRETCHING -> {
                        holder.onBind(TYPE_STRETCHING, isStretchingCollapsed)
                    }
                }

                // The listener captures the position from this bind. Header contents always diff
                // as changed, so every rebuild rebinds the header and refreshes this position.
                holder.itemView.setOnClickListener {
                    when (items[position] as String) {
                        TYPE_WARM_UP -> {
                            isWarmUpCollapsed = !isWarmUpCollapsed
                        }

                        TYPE_STRETCHING -> {
                            isStretchingCollapsed = !isStretchingCollapsed
                            // onStretchingClick fires only on expand, not on collapse.
                            if (!isStretchingCollapsed) {
                                listener.onStretchingClick()
                            }
                        }
                    }
                    // This rebuilds with the stored weightAdded, so the new collapse flag decides
                    // whether the section's exercises are added or dropped.
                    setWorkout(items[0] as Workout, weightAdded)
                }
            }
        }
    }

    /**
     * Order matters here. The diff must see the old items, and items must hold the new list before
     * dispatchUpdatesTo, because the binds it triggers read items.
     */
    fun setWorkout(workout: Workout, weightAdded: Boolean) {
        // Flatmap workout
        val flatItems: MutableList<Any> = mutableListOf()
        // Save old weight data
        val oldWeightAdded = this.weightAdded
        // Add new data
        flatItems.add(workout)
        this.weightAdded = weightAdded

        // A null or empty warm-up adds no header at all, so the section cannot be toggled.
        val isWarmUpEmpty = workout.warmUp.isNullOrEmpty()
        if (!isWarmUpEmpty) {
            flatItems.add(TYPE_WARM_UP)
            if (!isWarmUpCollapsed) {
                workout.warmUp?.forEach { exercise ->
                    flatItems.add(exercise)
                }
            }
        }

        // Null rounds add nothing. Each round must have at least one entry, since round[0] is read
        // to choose the label.
        workout.rounds?.forEachIndexed { index, round ->
            if (round[0] is WorkoutExercise &&
                (round[0] as WorkoutExercise).exerciseDetails.type == "circuit"
            ) {
                // For the first of three rounds this formats "1" and 3, plus the timer text
                // derived from the first exercise's behavior.
                flatItems.add(
                    String.format(
                        context.getString(R.string.workout_roundCircuit),
                        (index + 1).toString(),
                        workout.rounds!!.size,
                        WorkoutBinding.workoutTimer(
                            (round[0] as WorkoutExercise).exerciseDetails.behavior?.toLong()
                        )
                    )
                )
            } else {
                flatItems.add(
                    String.format(
                        context.getString(R.string.workout_round),
                        (index + 1).toString(),
                        workout.rounds!!.size
                    )
                )
            }
            // Entries are appended as they are: exercises become TYPE_EXERCISE rows and Longs
            // become TYPE_REST rows.
            round.forEach {
                flatItems.add(it)
            }
        }

        val isStretchingEmpty = workout.stretching.isNullOrEmpty()
        if (!isStretchingEmpty) {
            flatItems.add(TYPE_STRETCHING)
            if (!isStretchingCollapsed) {
                workout.stretching?.forEach {
                    flatItems.add(it)
                }
            }
        }

        // calculateDiff runs synchronously on the calling thread.
        val diffResult = DiffUtil.calculateDiff(
            WorkoutDiffUtil(
                items,
                flatItems,
                oldWeightAdded,
                weightAdded
            )
        )

        items = flatItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Strings split on the marker values; every other String becomes a round label row.
        return when (val item = items[position]) {
            is Workout -> TYPE_DESCRIPTION
            is WorkoutExercise -> TYPE_EXERCISE
            is Long -> TYPE_REST
            is String -> if (item == TYPE_WARM_UP || item == TYPE_STRETCHING) TYPE_HEADER else TYPE_ROUND_HEADER
            else -> 0
        }
    }

    /**
     * Compares two flattened lists. The weight flags travel alongside because they are not stored
     * in the items themselves.
     */
    private class WorkoutDiffUtil(
        private val oldItems: MutableList<Any>,
        private val newItems: MutableList<Any>,
        private val oldWeightAdded: Boolean,
        private val newWeightAdded: Boolean
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        /**
         * Any Workout matches any Workout, which is only ever at index 0. Exercises match by
         * exercise.id, so the same id in two rounds counts as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when (oldItems[oldItemPosition]) {
                is Workout -> {
                    newItems[newItemPosition] is Workout
                }

                is WorkoutExercise -> {
                    (newItems[newItemPosition] is WorkoutExercise &&
                            (oldItems[oldItemPosition] as WorkoutExercise).exercise.id == (newItems[newItemPosition] as WorkoutExercise).exercise.id)

                }

                else -> {
                    // Labels, markers and Long rests match by equality. A different round count
                    // changes the label text, so those labels are replaced rather than updated.
                    oldItems[oldItemPosition] == newItems[newItemPosition]
                }
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Exercise contents also compare duration, so a duration change rebinds the row in
            // place.
            return when (oldItems[oldItemPosition]) {
                is Workout -> {
                    // Rebind the description when the weight state changes
                    oldWeightAdded == newWeightAdded
                }

                is WorkoutExercise -> {
                    (newItems[newItemPosition] is WorkoutExercise &&
                            (oldItems[oldItemPosition] as WorkoutExercise).exercise.id == (newItems[newItemPosition] as WorkoutExercise).exercise.id &&
                            (oldItems[oldItemPosition] as WorkoutExercise).exerciseDetails.duration == (newItems[newItemPosition] as WorkoutExercise).exerciseDetails.duration)
                }

                // Headers always report changed contents, so they rebind and show the current
                // collapse flag.
                WorkoutDetailsAdapter.TYPE_WARM_UP,
                WorkoutDetailsAdapter.TYPE_STRETCHING -> {
                    false
                }

                else -> {
                    oldItems[oldItemPosition] == newItems[newItemPosition]
                }
            }
        }
    }
}
