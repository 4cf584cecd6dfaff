/*
 * Shows or hides a RecyclerView from a bound boolean, animating the change on Lollipop and later.
 */
package com.soldeto.core.util

import android.os.Build
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBinding {

    // Show or hide the list with an animated transition
    @BindingAdapter("app:listVisibility")
    @JvmStatic
    fun bindWorkoutListVisibility(view: RecyclerView, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AutoTransition().apply {
                duration = 180
                startDelay = 100
                // The transition is begun on the parent before visibility changes, so the parent's
                // next layout is animated: 100 ms delay, then 180 ms.
                TransitionManager.beginDelayedTransition(view.parent as ViewGroup, this)
            }

        }
        // GONE removes the list from layout, so siblings move into its space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
