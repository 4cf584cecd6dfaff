// Stand-in for Google Mobile Ads' native ad (ads are not rebuilt): none is ever loaded.
package com.google.android.gms.ads.formats

abstract class UnifiedNativeAd {
    fun interface OnUnifiedNativeAdLoadedListener {
        fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd)
    }
}
