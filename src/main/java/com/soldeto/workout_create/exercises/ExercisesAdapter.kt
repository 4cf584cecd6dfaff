/*
 * Feeds the exercise picker's RecyclerView from one flat list: the first entry is the tag list and
 * every later entry is an exercise. The view type is the layout id itself, so onCreateViewHolder
 * inflates it directly and onBindViewHolder picks the work by binding class. Both row kinds get
 * the same listener, which setListener can set before or after setItems.
 */
package com.soldeto.workout_create.exercises

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Tag
import com.soldeto.core.util.recycler_view.BaseRecyclerListener
import com.soldeto.workout_create.R
import com.soldeto.workout_create.databinding.FilterRowBinding
import com.soldeto.workout_create.databinding.ItemExerciseBinding

/** The exercise grid: item 0 is the tag list (the filter row), then the exercises. */
class ExercisesAdapter(private val context: Context?) : RecyclerView.Adapter<ExercisesAdapter.ViewHolder>() {

    var items: List<Any?> = listOf()
        private set
    private var listener: BaseRecyclerListener<Any>? = null

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setListener(listener: BaseRecyclerListener<Any>) {
        this.listener = listener
    }

    fun setItems(items: List<Any?>) {
        // toList copies the list, so later changes to the caller's own list do not alter what is
        // shown; notifyDataSetChanged then rebinds every row.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (position == 0) R.layout.filter_row else R.layout.item_exercise

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context ?: parent.context), viewType, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is FilterRowBinding -> {
                // The entry at 0 must be a List<Tag> and each later one an Exercise; any other
                // type throws ClassCastException here or below.
                binding.items = items[0] as List<Tag>
                binding.listener = listener
            }
            is ItemExerciseBinding -> {
                binding.exercise = items[position] as Exercise
                binding.listener = listener
            }
        }
        // Applies the new variables at once, so a recycled row is drawn with this item's data and
        // not the previous one's.
        holder.binding.executePendingBindings()
    }
}
