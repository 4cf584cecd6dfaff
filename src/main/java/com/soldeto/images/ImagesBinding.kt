/*
 * Provides data-binding adapters for the images screen. One passes the image list and the two
 * selected files to the RecyclerView's ImagesAdapter. The other parses capture times from the two
 * selected files' names and shows the whole-day gap between them in a TextView.
 */
package com.soldeto.images

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.io.nameWithoutExtension
import kotlin.math.abs
import kotlin.text.removePrefix

object ImagesBinding {

    /**
     * Set items to recycler view
     */
    @JvmStatic
    @BindingAdapter("app:progressImagesBig", "app:selected1", "app:selected2")
    fun bindProgressImagesBig(recyclerView: RecyclerView, images: List<File>?, selected1: File?, selected2: File?) {
        // A null list leaves the adapter unchanged. The cast fails if the RecyclerView's adapter
        // is not an ImagesAdapter.
        images?.let {
            (recyclerView.adapter as ImagesAdapter).setItems(images, selected1, selected2)
        }
    }

    /**
     * Both selections must be set before a distance is shown; otherwise the empty-distance text is
     * used.
     */
    @JvmStatic
    @BindingAdapter("app:selected1", "app:selected2")
    fun bindTimeDistance(view: TextView, selected1: File?, selected2: File?) {
        if (selected1 != null && selected2 != null) {
            // The file name, after the "JPEG_" prefix is removed, must match this pattern, or
            // parse throws. Parsing uses the default locale and time zone.
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
            val selected1Date = simpleDateFormat.parse(selected1.nameWithoutExtension.removePrefix("JPEG_"))
            val selected2Date = simpleDateFormat.parse(selected2.nameWithoutExtension.removePrefix("JPEG_"))

            // The absolute value makes the result independent of which file was selected first.
            val millisecondDistance = abs(selected1Date!!.time - selected2Date!!.time)
            val distanceDays = TimeUnit.MILLISECONDS.toDays(millisecondDistance)

            // toDays truncates, so a gap of 23 hours counts as 0 days and shows the same-day text,
            // while 47 hours counts as 1 day.
            if (distanceDays == 0L) {
                view.text = view.context.getString(R.string.images_timeDistanceSame)
            } else if (distanceDays == 1L) {
                view.text = view.context.getString(R.string.images_timeDistanceOne)
            } else view.text = String.format(view.context.getString(R.string.images_timeDistance), distanceDays.toString())
        } else view.text = view.context.getString(R.string.images_emptyTimeDistance)
    }
}
