/*
 * Two RecyclerView holders that fill their bindings from weight logs: the graph holder gets the
 * whole list and the unit, the row holder one log, the unit and the shared listener.
 */
package com.soldeto.weight_history

import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.data.WeightLog
import com.soldeto.weight_history.databinding.WeightHistoryGraphBinding
import com.soldeto.weight_history.databinding.WeightHistoryRowBinding

/** WeightHistoryAdapter's graph header: the chart of all logs. */
class WeightHistoryVHGraph(private val binding: WeightHistoryGraphBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(items: List<WeightLog>, unit: String) {
        binding.item = WeightHistoryGraphItem(items, unit)
        // Applies the new item at once instead of on the next frame, so a recycled holder does not
        // briefly show its previous data.
        binding.executePendingBindings()
    }
}

/** WeightHistoryAdapter's row: one log, with edit and delete. */
class WeightHistoryVHRow(
    private val binding: WeightHistoryRowBinding,
    private val listener: WeightHistoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(log: WeightLog, unit: String) {
        binding.item = WeightHistoryRowItem(log, unit)
        binding.listener = listener
        binding.executePendingBindings()
    }
}
