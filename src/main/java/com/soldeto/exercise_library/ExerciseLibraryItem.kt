/*
 * Wraps an exercise, along with its purchase state, as a list row.
 */
package com.soldeto.exercise_library

import com.soldeto.core.data.Exercise
import com.soldeto.core.util.list_item.ListItem

class ExerciseLibraryItem(
        val exercise: Exercise,
        val purchased: Boolean?
) : ListItem(R.layout.exercise_library_item) {

    override fun areItemsTheSame(listItem: ListItem): Boolean =
            listItem is ExerciseLibraryItem && listItem.exercise.id == this.exercise.id

    /**
     * Compares only ids, so a change to the purchase state alone does not count as changed
     * content.
     */
    override fun areContentsTheSame(listItem: ListItem): Boolean =
            listItem is ExerciseLibraryItem && listItem.exercise.id == this.exercise.id

}
