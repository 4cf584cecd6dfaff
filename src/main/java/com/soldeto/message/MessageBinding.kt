/*
 * Provides two data-binding adapters for the message screen. One shows or hides a view and
 * animates the change across a given root. The other fills a horizontal layout with one equally
 * weighted progress bar per media item.
 */
package com.soldeto.message

import android.os.Build
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.soldeto.core.util.UnitUtil

object MessageBinding {

    @BindingAdapter("app:message_animVisibility", "app:message_animVisibility_root")
    @JvmStatic
    fun View.bindMessageAnimVisibility(visible: Boolean, root: ViewGroup) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val transition = AutoTransition()
            transition.duration = 180

            // This has to run before the visibility change below, so the transition records the
            // old layout and animates to the new one; below Lollipop the change is instant.
            TransitionManager.beginDelayedTransition(root, transition)
        }

        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:message_progress")
    @JvmStatic
    fun LinearLayout.bindProgressBars(mediaItemCount: Int) {
        // Old bars are cleared first, so binding a count of 3 after a count of 5 leaves three
        // bars, not eight.
        removeAllViews()
        for (i in 0 until mediaItemCount) {
            val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            progress.progressDrawable = ContextCompat.getDrawable(progress.context, R.drawable.bg_progress)
            val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            val margin = UnitUtil.dpToPx(2f, progress.context).toInt()
            lp.setMargins(margin, 0, margin, 0)
            progress.layoutParams = lp

            addView(progress)
        }
    }
}
