/*
 * Binding adapter for app:nativeAd: a non-null ad is set on the TemplateView and shown at
 * wrap-content height, while null hides the view with zero height.
 */
package com.soldeto.core.util

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import timber.log.Timber
import kotlin.jvm.JvmStatic

object TemplateViewBinding {
    @BindingAdapter("app:nativeAd")
    @JvmStatic
    fun TemplateView.bindNativeAd(nativeAd: UnifiedNativeAd?) {
        Timber.e("KOKALOOO: ${nativeAd == null}")
        if (nativeAd != null) {
            setNativeAd(nativeAd)
            visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // The other branch restores WRAP_CONTENT, so a later non-null ad reopens the slot.
            layoutParams.height = 0
            visibility = View.GONE
        }
    }
}
