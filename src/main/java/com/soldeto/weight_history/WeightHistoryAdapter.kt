/*
 * Shows a RecyclerView list with a graph item first and then one row per weight log. setItems
 * stores the unit and replaces the log list, then asks for a full redraw. getItemViewType keeps
 * position 0 for the graph, and onBindViewHolder shifts row positions down by one to find their
 * log. unit is only set in setItems, but the list is empty until then, so nothing is bound before
 * it.
 */
package com.soldeto.weight_history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.WeightLog
import com.soldeto.weight_history.databinding.WeightHistoryGraphBinding
import com.soldeto.weight_history.databinding.WeightHistoryRowBinding

class WeightHistoryAdapter (
    context: Context,
    private val listener: WeightHistoryListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private lateinit var unit: String
    private val items = mutableListOf<WeightLog>()

    companion object {
        const val TYPE_GRAPH = 0
        const val TYPE_ROW = 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_GRAPH else TYPE_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_GRAPH) {
            val binding = WeightHistoryGraphBinding.inflate(inflater, parent, false)
            holder = WeightHistoryVHGraph(binding)
        } else {
            val binding = WeightHistoryRowBinding.inflate(inflater, parent, false)
            holder = WeightHistoryVHRow(binding, listener)
        }
        return holder
    }

    // The graph occupies the first position, followed by one row per log
    override fun getItemCount(): Int {
        // With no logs the count is zero, so even the graph is hidden; three logs give four items.
        return if (items.isEmpty()) 0 else items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_GRAPH) {
            val vh = holder as WeightHistoryVHGraph
            // The graph gets the whole list, not a single log.
            vh.onBind(items, unit)
        }
        else if (holder.itemViewType == TYPE_ROW) {
            val vh = holder as WeightHistoryVHRow
            // Position 1 maps to items[0], because position 0 is the graph.
            val log = items[position-1]
            vh.onBind(log, unit)
        }
    }

    fun setItems(unit: String, weightLogs: List<WeightLog>) {
        this.unit = unit
        items.clear()
        items.addAll(weightLogs)
        // Redraws every item, including the graph, which depends on all logs.
        notifyDataSetChanged()
    }
}
