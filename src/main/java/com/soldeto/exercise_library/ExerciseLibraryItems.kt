package com.soldeto.exercise_library

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.soldeto.core.data.Tag
import com.soldeto.core.util.list_item.ListItem

/** The two filter rows: hardness tags, then the exercise tags. */
class ExerciseLibraryItemFilter(val tags: List<Tag>) : ListItem(R.layout.exercise_library_item_filter) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ExerciseLibraryItemFilter
}

/** The native ad's row; the ad arrives after the list is shown. */
class ExerciseLibraryItemAd(var nativeAd: UnifiedNativeAd?) : ListItem(R.layout.exercise_library_item_ad) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ExerciseLibraryItemAd
    override fun areContentsTheSame(listItem: ListItem) = listItem is ExerciseLibraryItemAd && listItem.nativeAd == nativeAd
}
