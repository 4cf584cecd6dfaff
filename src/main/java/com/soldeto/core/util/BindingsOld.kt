package com.soldeto.core.util

import android.widget.ImageView

object BindingsOld {
    /** Shows a bundled image (an assets path). */
    @JvmStatic
    fun setAppFont(view: ImageView, assetPath: String) = ImageBinding.bindAssetImage(view, assetPath)
}
