/*
 * Rebuilds a ChipGroup from a tag list on each binding, clearing existing chips first so repeated
 * binds never pile up duplicates, then adding one plain Chip per tag name in list order.
 */
package com.soldeto.core.util

import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.soldeto.core.data.Tag
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ChipBinding {

    @BindingAdapter("app:chipTags")
    @JvmStatic
    fun ChipGroup.bindTags(tags: List<Tag>?) {
        removeAllViews()

        // A null list leaves the group empty.
        Timber.e("Size: ${tags?.size}")

        tags?.forEach { tag ->
            Chip(context).also {
                it.text = tag.name
                addView(it)
            }
        }
    }
}
