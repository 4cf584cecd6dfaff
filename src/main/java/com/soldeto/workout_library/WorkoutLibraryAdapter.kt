package com.soldeto.workout_library

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.Workout
import com.soldeto.core.util.recycler_view.BaseRecyclerListener
import com.soldeto.workout_library.databinding.MainWorkoutItemBinding

/** The library's workout cards; a tap goes to the listener with the workout. */
class WorkoutLibraryAdapter(private val activity: Activity?) : RecyclerView.Adapter<WorkoutLibraryAdapter.ViewHolder>() {

    private var listener: BaseRecyclerListener<Any>? = null
    private var items: List<Workout> = listOf()

    class ViewHolder(val binding: MainWorkoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setListener(listener: BaseRecyclerListener<Any>) {
        this.listener = listener
    }

    fun setItems(items: List<Workout>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MainWorkoutItemBinding.inflate(LayoutInflater.from(activity ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val workout = items[position]
        holder.binding.workout = workout
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener?.onItemClick(workout, it) }
    }
}
