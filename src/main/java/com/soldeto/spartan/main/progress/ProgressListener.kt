/*
 * Declares the callbacks of the progress page's cards. Methods that take a type receive the empty
 * card's type string, and onOpenImageClick takes a nullable file because either comparison slot
 * may be empty.
 */
package com.soldeto.spartan.main.progress

import com.soldeto.core.util.list_item.ListItemListener
import java.io.File

/**
 * Clicks on the progress page's cards (main_progress_item_*).
 */
interface ProgressListener : ListItemListener {
    fun onEmptyClick(type: String)
    fun onEmptyBtClick(type: String)
    fun onPlanClick()
    fun onPlanBtClick(item: ProgressItemPlan)
    fun onGoProClick()
    fun onHistoryClick()
    fun onAddImageClick()
    fun onOpenImageClick(file: File?)
    fun onAllImagesClick()
    fun onAddWeightClick()
    fun onAllWeightClick()
    fun onBadgesClick()
    fun onDiscountTimerClick()
}
