/*
 * Binds one horizontal row of checkable chips for the exercise library's tag filter. Each call
 * keeps only the tags whose hardness flag equals the hardness argument and installs a fresh
 * adapter over them. Each chip shows its tag's name and selected state and reports taps to the
 * listener.
 */
package com.soldeto.exercise_library

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.soldeto.core.data.Tag

object ExerciseLibraryBinding {

    /** One row of filter chips: the hardness tags (hardness true) or the other tags; a tap goes to the listener. */
    @JvmStatic
    fun bindExercisesFilterTags(view: RecyclerView, tags: List<Tag>, hardness: Boolean, listener: ExerciseLibraryListener?) {
        val rowTags = tags.filter { it.isIsHardness == hardness }
        // The layout manager is created only on the first bind; later binds keep the existing one.
        if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rowTags.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(Chip(parent.context).apply { isCheckable = true }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val tag = rowTags[position]
                (holder.itemView as Chip).apply {
                    text = tag.name
                    isChecked = tag.isSelected
                    // The listener gets the chip view and the tag; with a null listener a tap does
                    // nothing.
                    setOnClickListener { listener?.onFilterClick(it, tag) }
                }
            }
        }
    }
}
