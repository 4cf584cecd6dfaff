package com.soldeto.spartan.main.progress

import com.soldeto.core.data.Badge
import com.soldeto.core.data.Log
import com.soldeto.core.data.WeightLog
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R
import java.io.File

/** The weekly discount's card; time: when the discount ends (ms). */
class ProgressItemWeeklyDiscount(val time: Long?) : ListItem(R.layout.main_progress_item_weekly_discount) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProgressItemWeeklyDiscount
    override fun areContentsTheSame(listItem: ListItem) = listItem is ProgressItemWeeklyDiscount && listItem.time == time
}

/** A card with nothing to show yet; type: ProgressFragment.TYPE_TRAINING, TYPE_WEIGHT or TYPE_IMAGES. */
class ProgressItemEmpty(val type: String) : ListItem(R.layout.main_progress_item_empty) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProgressItemEmpty && listItem.type == type
    override fun areContentsTheSame(listItem: ListItem) = areItemsTheSame(listItem)
}

/** The workouts logged in the last days. */
class ProgressItemHistory(val logs: List<Log>) : ListItem(R.layout.main_progress_item_history) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProgressItemHistory
    override fun areContentsTheSame(listItem: ListItem) = listItem is ProgressItemHistory && listItem.logs == logs
}

/** The current weight, shown in the profile's unit ("kg" or "lbs"). */
class ProgressItemWeight(val weightLog: WeightLog, val unit: String) : ListItem(R.layout.main_progress_item_weight) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProgressItemWeight
    override fun areContentsTheSame(listItem: ListItem) =
        listItem is ProgressItemWeight && listItem.weightLog == weightLog && listItem.unit == unit
}

/** The latest badge earned (none before the first) and the next one (none once every badge is earned). */
class ProgressItemBadges(val latestBadge: Badge?, val nextBadge: Badge?) : ListItem(R.layout.main_progress_item_badges) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProgressItemBadges
    override fun areContentsTheSame(listItem: ListItem) =
        listItem is ProgressItemBadges && listItem.latestBadge == latestBadge && listItem.nextBadge == nextBadge
}

/** The two progress pictures picked for comparison (slot 0, slot 1; either may be missing). */
class ProgressItemImages(val selected1: File?, val selected2: File?) : ListItem(R.layout.main_progress_item_images) {
    override fun areItemsTheSame(listItem: ListItem) = listItem is ProgressItemImages
    override fun areContentsTheSame(listItem: ListItem) =
        listItem is ProgressItemImages && listItem.selected1 == selected1 && listItem.selected2 == selected2
}
