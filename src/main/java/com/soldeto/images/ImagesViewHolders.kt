/*
 * Holds the two kinds of list cell for the images screen. One forwards a tap to take a picture.
 * The other shows a stored file with its pick number and reports that file when tapped.
 */
package com.soldeto.images

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.core.util.ImageBinding
import com.soldeto.images.databinding.ImagesAddBinding
import com.soldeto.images.databinding.ImagesImageBinding
import java.io.File

/** The list's first cell: take a new picture. */
class ImagesAddVH(binding: ImagesAddBinding, listener: ImagesListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { listener.onAddClick() }
    }
}

/** A stored picture, marked 1 or 2 when it is picked. */
class ImagesImageVH(private val binding: ImagesImageBinding, private val listener: ImagesListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(file: File, selected1: File?, selected2: File?) {
        ImageBinding.bindImage(binding.ivImage, file)
        // Compares with equals. If both slots held the same file, the cell would show 1.
        binding.tvSelected.text = when (file) {
            selected1 -> "1"
            selected2 -> "2"
            else -> ""
        }
        binding.tvSelected.visibility = if (binding.tvSelected.text.isEmpty()) View.GONE else View.VISIBLE
        // Set again on each bind because a recycled holder can show a different file.
        binding.root.setOnClickListener { listener.onImageClick(file) }
    }
}
