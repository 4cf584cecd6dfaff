/*
 * Adapter for the workout library list: position 0 is a filter row built from plain views, and
 * every other position is a data-bound workout card. The adapter never changes its own filter. A
 * tap only sends a new WorkoutsFilter to the listener, and the list and filter change only when
 * setItems is called. The listener therefore receives either a Workout or a WorkoutsFilter and
 * must tell them apart by type.
 */
package com.soldeto.workout_library

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutsFilter
import com.soldeto.core.util.recycler_view.BaseRecyclerListener
import com.soldeto.workout_library.databinding.MainWorkoutItemBinding

/**
 * The filter row (one option a workout type; a tap hands the listener the filter it sets, the
 * chosen one again clears it), then the library's workout cards; a tap goes to the listener with
 * the workout.
 */
class WorkoutLibraryAdapter(private val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: BaseRecyclerListener<Any>? = null
    private var items: List<Workout> = listOf()
    private var filter = WorkoutsFilter()

    class ViewHolder(val binding: MainWorkoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setListener(listener: BaseRecyclerListener<Any>) {
        this.listener = listener
    }

    fun setItems(items: List<Workout>, filter: WorkoutsFilter) {
        this.items = items
        this.filter = filter
        notifyDataSetChanged()
    }

    /**
     * One more row than there are workouts, for the filter row: with 3 workouts there are 4 rows,
     * and position 2 shows items[1].
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) R.layout.workouts_filter_row else R.layout.main_workout_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity ?: parent.context)
        return if (viewType == R.layout.workouts_filter_row) FilterViewHolder(inflater.inflate(viewType, parent, false))
        else ViewHolder(MainWorkoutItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val workout = items[position - 1]
            holder.binding.workout = workout
            holder.binding.executePendingBindings()
            // The listener is read at tap time, so a listener set after binding still gets the
            // click.
            holder.itemView.setOnClickListener { listener?.onItemClick(workout, it) }
        } else {
            bindFilter(holder.itemView, "custom", R.id.filter_custom, Color.WHITE)
            bindFilter(holder.itemView, "premium", R.id.filter_premium, Color.BLACK)
        }
    }

    private fun bindFilter(row: View, type: String, id: Int, textColor: Int) = with(WorkoutLibraryBindings) {
        val option = row.findViewById<View>(id)
        option.findViewById<ImageView>(R.id.iv_color).bindWorkoutHeaderColor(type)
        option.findViewById<ImageView>(R.id.iv_icon).bindWorkoutHeaderIcon(type)
        option.findViewById<TextView>(R.id.tv_text).apply { bindWorkoutHeaderText(type, "workouts"); setTextColor(textColor) }
        // An option is dimmed to 0.4 only when the other type is chosen; with no filter both
        // options are fully shown.
        option.alpha = if (filter.type == null || filter.type == type) 1f else 0.4f
        // Works as a toggle: with "custom" chosen, tapping custom sends WorkoutsFilter(null) and
        // tapping premium sends WorkoutsFilter("premium").
        option.setOnClickListener { listener?.onItemClick(WorkoutsFilter(if (filter.type == type) null else type), it) }
    }
}
