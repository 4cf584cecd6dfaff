/*
 * Applies a type string, through a data-binding attribute, to an onboarding foreground view: it
 * swaps the background drawable and alpha so the view moves between a dimmed start state and
 * opaque training or nutrition states.
 */
package com.soldeto.onboarding_old

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object OnboardingOldBinding {
    @BindingAdapter("app:onboarding_foreground_type")
    @JvmStatic
    fun bindOnboardingForeground(
        view: View,
        type: String?,
    ) {
        when (type) {
            "start" -> {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_custom_plan)
                view.alpha = 0.2f
            }

            "training" -> {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_custom_plan)
                // Fades only when not already opaque, so rebinding the same type does not run the
                // animation again.
                if (view.alpha < 1.0f) {
                    view.animate()
                        .alpha(1.0f)
                        .setDuration(250)
                }
            }

            "nutrition" -> {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_nutrition_onboarding)
                if (view.alpha < 0.1f) {
                    val anim: Animation =
                        AlphaAnimation(view.alpha, 1F)
                    anim.duration = 350
                    view.startAnimation(anim)
                    // AlphaAnimation changes only what is drawn, so alpha is set to 1 here to keep
                    // the view opaque once the animation ends.
                    view.alpha = 1f
                }
            }

            else -> {
                view.background = null
            }
        }
    }
}
