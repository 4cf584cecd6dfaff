// Stand-in for Google's native ads template view (ads are not rebuilt): an empty FrameLayout, as no ad
// ever loads into it.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.formats.UnifiedNativeAd

class TemplateView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setNativeAd(nativeAd: UnifiedNativeAd) {}
}
