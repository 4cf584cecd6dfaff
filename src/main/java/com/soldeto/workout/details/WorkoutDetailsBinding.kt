/*
 * Data binding adapters for the workout details screen. One passes the Workout and weight flag to
 * the RecyclerView's WorkoutDetailsAdapter. The other two fill a ChipGroup with description-styled
 * tags through ChipGroupBinding.bindTags.
 */
package com.soldeto.workout.details

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.soldeto.core.data.Tag
import com.soldeto.core.data.Workout
import com.soldeto.core.util.ChipGroupBinding
import com.soldeto.core.util.UnitUtil
import com.soldeto.workout.R
import java.util.concurrent.TimeUnit

object WorkoutDetailsBinding {

    @JvmStatic
    @BindingAdapter(value = ["app:workoutDetails_workout", "app:workoutDetails_weightAdded"], requireAll = true)
    fun RecyclerView.bindWorkoutDetails(workout: Workout?, weightAdded: Boolean) {
        // A null workout is ignored. The RecyclerView's adapter must already be a
        // WorkoutDetailsAdapter, or the cast throws.
        workout?.run {
            (adapter as WorkoutDetailsAdapter).setWorkout(workout, weightAdded)
        }
    }

    @JvmStatic
    @BindingAdapter("app:workoutDetails_time")
    fun ChipGroup.bindWorkoutDetailsTimeTags(workoutDuration: Long) {
        // Milliseconds are truncated to whole minutes: 150000 ms gives 2.
        val tags = mutableListOf<Tag>()
        tags += Tag(
            0,
            String.format(
                context.getString(R.string.workoutDetails_duration),
                TimeUnit.MILLISECONDS.toMinutes(workoutDuration)
            )
        )
        tags += Tag(
            1,
            String.format(
                context.getString(R.string.workoutDetails_calories),
                UnitUtil.timeToCal(workoutDuration)
            )
        )
        ChipGroupBinding.bindTags(this, tags, R.style.Spartan_Chip_Description)
    }

    /**
     * This overload shares its name with the time adapter and is chosen by the parameter type.
     */
    @JvmStatic
    @BindingAdapter("app:workoutDetails_tags")
    fun ChipGroup.bindWorkoutDetailsTimeTags(tags: MutableList<Tag>) {
        // An empty list gets a single custom tag. The caller's list is mutated, so later binds of
        // the same list are no longer empty and don't add it again.
        if (tags.isEmpty()) {
            tags += Tag(
                0,
                context.getString(R.string.custom)
            )
        }
        ChipGroupBinding.bindTags(this, tags, R.style.Spartan_Chip_Description)
    }
}
