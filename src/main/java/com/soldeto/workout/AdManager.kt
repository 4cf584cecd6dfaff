package com.soldeto.workout

import android.content.Context

/**
 * The end-of-workout interstitial. Ads are a stand-in service here (no ad SDK is served): there is
 * no ad to prepare, so nothing is shown.
 */
object AdManager {

    fun setupInterstitialEndWorkout(context: Context) {
    }
}
