/*
 * Binding adapters that fill ImageView from XML layouts with a resource, a hex tint or an image
 * loaded through Glide. The drawable, url and asset adapters all forward to bindImage. bindImage
 * adds a white placeholder and picks a circle crop or a rounded-corner crop before loading, and it
 * empties the view when given null.
 */
package com.soldeto.core.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import timber.log.Timber

object ImageBinding {

    // Set image resource, or clear it when no icon is given
    @BindingAdapter("app:icon")
    @JvmStatic
    fun bindIcon(view: ImageView, icon: Int?) {
        view.setImageResource(icon ?: 0)
    }

    // Tint the image with a hex color given without the leading '#'
    @BindingAdapter("app:iconTint")
    @JvmStatic
    fun bindIconTint(view: ImageView, color: String) {
        // The '#' is added here, so "FF0000" parses as opaque red and "80FF0000" as
        // half-transparent red. A value that already starts with '#' or is malformed makes
        // Color.parseColor throw IllegalArgumentException.
        val csl = ColorStateList.valueOf(Color.parseColor("#$color"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.imageTintList = csl
        } else {
            ImageViewCompat.setImageTintList(view, csl);
        }
    }

    /**
     * With requireAll = false a layout may set any subset of these attributes, and data binding
     * passes false and 0 for the ones left out.
     */
    @BindingAdapter(value = ["app:loadImage", "app:circular", "app:roundCorner"], requireAll = false)
    @JvmStatic
    fun bindImage(view: ImageView, any: Any?, isCircular: Boolean = false, roundCorner: Int = 0) {
        if (any != null) {
            val requestOptions = RequestOptions()
            requestOptions.placeholder(ColorDrawable(Color.WHITE))
            // If both are set, the circle crop wins, and a corner radius only applies when it is
            // above zero. The radius is given in dp and turned into pixels before use.
            if (isCircular) {
                requestOptions.circleCrop()
            } else if (roundCorner > 0) {
                Timber.e("Corner")
                val radius = UnitUtil.dpToPx(roundCorner.toFloat(), view.context).toInt()
                // CenterCrop runs first, so the corners are rounded on the cropped bitmap that
                // fills the view rather than on the source image.
                requestOptions.transform(CenterCrop(), RoundedCorners(radius))
            }
            // The model can be whatever the callers pass, such as a String URL, a Uri or a
            // Drawable. The request follows the lifecycle of the view's context.
            Glide.with(view.context)
                .load(any)
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view)
        } else {
            // With no source the view is cleared so it shows nothing rather than the image it held
            // before.
            view.setImageDrawable(null)
        }
    }

    /**
     * Kotlin overloads of one name, told apart by parameter type. Neither passes circular or
     * corner options.
     */
    @BindingAdapter("app:drawableImage")
    @JvmStatic
    fun bindUrlImage(view: ImageView, drawable: Drawable) {
        bindImage(view, drawable)
    }

    @BindingAdapter("app:url")
    @JvmStatic
    fun bindUrlImage(view: ImageView, url: String?) {
        bindImage(view, url)
    }

    // Load image from assets
    @BindingAdapter(value = ["app:assetPath", "app:circular"], requireAll = false)
    @JvmStatic
    fun bindAssetImage(view: ImageView, assetPath: String?, isCircular: Boolean = false) {
        bindImage(view, Uri.parse("file:///android_asset/$assetPath"), isCircular)
    }

}
