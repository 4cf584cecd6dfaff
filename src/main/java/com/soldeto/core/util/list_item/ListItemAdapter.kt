/*
 * Drives a RecyclerView from a list of ListItem rows. Each row's layoutId doubles as its view
 * type, so onCreateViewHolder inflates that layout with data binding, and onBindViewHolder hands
 * the row and the shared listener to the binding. setItems replaces the list and lets DiffUtil
 * work out the changes to dispatch.
 */
package com.soldeto.core.util.list_item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.BR

/** One adapter for every list: each row inflates its own layout and binds item and listener. */
class ListItemAdapter(context: Context, private val listener: ListItemListener? = null) :
    RecyclerView.Adapter<ListItemAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var items: MutableList<ListItem> = mutableListOf()
        private set

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The new list is copied and stored before the diff runs, and the callback reads the old and
     * new lists by index; DiffUtil runs on the calling thread, so a long list costs time there.
     */
    fun setItems(newItems: List<ListItem>) {
        val old = items
        items = newItems.toMutableList()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].areItemsTheSame(items[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].areContentsTheSame(items[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int) = items[position].layoutId

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false))

    /**
     * executePendingBindings applies the values at once, so the row shows its item before it is
     * drawn.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, items[position])
        holder.binding.setVariable(BR.listener, listener)
        holder.binding.executePendingBindings()
    }
}
