/*
 * Covers an activity with an accent-coloured circle that grows from a view's centre. fullActivity
 * only stores the activity and the view. go() adds a full-size cover to the decor view, runs a
 * circular reveal out to the decor's diagonal, calls onEnd and then removes the cover.
 */
package com.soldeto.core.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.soldeto.core.R
import kotlin.math.hypot

/** A circle growing from a view over the whole activity, before the next screen opens. */
object CircularAnim {

    fun fullActivity(activity: Activity, view: View) = FullActivity(activity, view)

    class FullActivity(private val activity: Activity, private val view: View) {
        fun go(onEnd: () -> Unit) {
            val decor = activity.window.decorView as ViewGroup
            // Gives the window position of the view's top-left corner; adding half the view's size
            // gives the centre. For example, a view 100 px wide at x 40 gives cx 90.
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            val cx = location[0] + view.width / 2
            val cy = location[1] + view.height / 2
            val cover = View(activity).apply { setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent)) }
            // The cover is attached to the decor before the reveal is created, so the animation
            // has a parent to draw in.
            decor.addView(cover, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The decor's diagonal: from any centre inside it, no corner is farther away, so the
            // circle ends up covering the whole window.
            val radius = hypot(decor.width.toFloat(), decor.height.toFloat())
            ViewAnimationUtils.createCircularReveal(cover, cx, cy, 0f, radius).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // onEnd runs before the cover is removed, so whatever it starts begins
                        // while the accent colour still hides the current screen.
                        onEnd()
                        decor.removeView(cover)
                    }
                })
                start()
            }
        }
    }
}
