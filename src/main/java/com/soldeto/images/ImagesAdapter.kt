/*
 * Backs a RecyclerView that always shows an "add" cell at position 0, followed by one image cell
 * per File. setItems replaces both the file list and the two selected files, then redraws every
 * row. Both kinds of view holder receive the same listener.
 */
package com.soldeto.images

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.images.databinding.ImagesAddBinding
import com.soldeto.images.databinding.ImagesImageBinding
import java.io.File

class ImagesAdapter(
    context: Context,
    val listener: ImagesListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_IMAGE = 1
    }

    /**
     * Both selected files are passed to every image holder on bind. Only setItems changes them.
     */
    private var selected1: File? = null
    private var selected2: File? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val list: MutableList<File> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ADD -> ImagesAddVH(ImagesAddBinding.inflate(inflater, parent, false), listener)
            TYPE_IMAGE -> ImagesImageVH(ImagesImageBinding.inflate(inflater, parent, false), listener)
            else -> throw IllegalArgumentException("No viewType: $viewType")
        }
    }

    // One extra item for the leading "add" cell
    override fun getItemCount() = list.size + 1

    /**
     * The add cell needs no data, so only image holders are bound. The shift by one maps position
     * 3 to list[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImagesImageVH) {
            val item = list[position - 1]
            holder.onBind(item, selected1, selected2)
        }
    }

    /**
     * Fill the list
     */
    fun setItems(items: List<File>, selected1: File?, selected2: File?) {
        this.selected1 = selected1
        this.selected2 = selected2
        list.clear()
        list.addAll(items)
        // Both the items and the selection may change, so a full refresh makes every visible row
        // rebind.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the add cell even when the list is empty, which is why getItemCount
        // returns 1 in that case.
        return if (position == 0) TYPE_ADD else TYPE_IMAGE
    }
}
