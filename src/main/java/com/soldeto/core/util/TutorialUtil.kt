/*
 * Shows one-time onboarding hints and stores their completion flags in Hawk under string keys.
 * showWorkoutNext slides a ViewPager2 sideways by 80dp and back, hinting that more pages follow.
 * It runs only while the tutorial_workoutNext flag is unset and sessionCounter is under 3.
 * setWorkoutNext sets that flag, which stops the peek on every later call. showWorkoutAlternative
 * sets its own flag before it opens a TapTargetView spotlight through showTutorial, so the hint
 * appears at most once, even if the user dismisses it.
 */
package com.soldeto.core.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import kotlin.jvm.JvmStatic

object TutorialUtil {

    @JvmStatic
    private fun showTutorial(
        target: View,
        activity: Activity,
        title: String,
        description: String,
        tapListener: TapTargetView.Listener,
        isCancelable: Boolean
    ):
            TapTargetView {

        // showFor attaches the overlay to the activity window and returns the overlay view. The
        // title font is loaded from assets on each call, and createFromAsset throws if the file is
        // missing.
        val tutorialView = TapTargetView.showFor(
            activity, TapTarget.forView(target, title, description)
                .outerCircleColor(R.color.colorAccent) // Specify a color for the outer circle
                .outerCircleAlpha(0.80f) // Specify the alpha amount for the outer circle
                .titleTextSize(20)
                .titleTextColor(R.color.textHighLight) // Specify a color for the title text
                .descriptionTextSize(16) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.textMediumLight) // Specify a color for the description text
                .descriptionTextAlpha(1f)
                .titleTypeface(
                    Typeface.createFromAsset(
                        activity.assets,
                        "font/TitilliumWeb-BoldItalic.ttf"
                    )
                )
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(isCancelable) // Whether tapping outside the outer circle dismisses the view
                .transparentTarget(true)
                .targetRadius(60), // Custom target radius
            tapListener
        )
        return tutorialView
    }

    fun ViewPager2.showWorkoutNext(sessionCounter: Int) {
        if (!Hawk.get("tutorial_workoutNext", false) && sessionCounter < 3) {
            //START PEEKING
            val animator = ValueAnimator()
            // Tracks which leg of the peek is running. It is 1 for the outward slide and becomes
            // -1 once the return slide starts, which stops onAnimationEnd from restarting the
            // animator a third time.
            var directionValue = 1
            //converts dp to pixels
            val dpToPx =
                UnitUtil.dpToPx(
                    80f,
                    context
                )
            //slides the horizontal scroll of the ViewPager2
            animator.setIntValues(0, dpToPx.toInt())
            animator.duration = 250
            animator.startDelay = 1500
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                // animatedValue is a boxed Int, so it goes through toString() to become an Int
                // offset. Setting scrollX shifts the pager's drawn content without changing its
                // current item.
                scrollX = it.animatedValue.toString().toInt()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The same animator is reused for the return leg. Over both legs it goes 0 to
                    // 80dp in 250 ms after a 1.5 s delay, then back to 0 in 220 ms after 0.5 s.
                    if (directionValue == 1) {
                        directionValue = -1
                        //reverse direction
                        animator.setIntValues(dpToPx.toInt(), 0)
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.duration = 220
                        animator.startDelay = 500
                        animator.start()
                    }
                }
            })
            animator.start()
        }
    }

    /**
     * Once the flag is true, showWorkoutNext does nothing, whatever sessionCounter is.
     */
    fun setWorkoutNext() {
        if (!Hawk.get("tutorial_workoutNext", false)) {
            Hawk.put("tutorial_workoutNext", true)
        }
    }

    @JvmStatic
    fun showWorkoutAlternative(activity: Activity, view: View) {
        // The flag is stored before the spotlight appears, so leaving the hint without tapping
        // still counts as seen.
        if (!Hawk.get("tutorial_workoutAlternative", false)) {
            Hawk.put("tutorial_workoutAlternative", true)
            val title = activity.getString(R.string.tutorial_workoutsAlternative)
            val description =
                activity.getString(R.string.tutorial_workoutsAlternativeDescription)
            showTutorial(view, activity, title, description, object :
                TapTargetView.Listener() {
                // After the default onTargetClick handling, the tap is passed on to the underlying
                // view through performClick, so the highlighted action still runs.
                override fun onTargetClick(tapView: TapTargetView) {
                    tapView.isClickable = true
                    super.onTargetClick(tapView)
                    view.performClick()
                }
            }, false)

        }
    }
}
