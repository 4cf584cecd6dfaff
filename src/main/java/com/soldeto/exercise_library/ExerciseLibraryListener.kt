/*
 * Row callbacks of the exercise library: a tap on an exercise, a tap on a filter chip with its
 * view, and a tap on premium.
 */
package com.soldeto.exercise_library

import android.view.View
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Tag
import com.soldeto.core.util.list_item.ListItemListener

interface ExerciseLibraryListener : ListItemListener {
    fun onExerciseClick(exercise: Exercise)
    fun onFilterClick(view: View, tag: Tag)
    fun onPremiumClick()
}
