/*
 * Fills a ChipGroup with one Chip per Tag, each themed through a ContextThemeWrapper built from
 * the given style resource and labelled with the tag's name.
 */
package com.soldeto.core.util

import android.view.ContextThemeWrapper
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.soldeto.core.data.Tag

object ChipGroupBinding {
    /** One chip per tag, in the given chip style. */
    @JvmStatic
    fun bindTags(chipGroup: ChipGroup, tags: List<Tag>?, style: Int) {
        // Removing the old chips first makes a rebind replace them rather than append; a null list
        // leaves the group empty.
        chipGroup.removeAllViews()
        tags?.forEach { tag ->
            chipGroup.addView(Chip(ContextThemeWrapper(chipGroup.context, style)).apply { text = tag.name })
        }
    }
}
