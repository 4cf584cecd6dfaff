package com.soldeto.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkUtils {
    /** Opens the page in the browser. */
    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** An article inside the app's flow; the browser shows it. */
    fun openCustomTabLink(context: Context, url: String) = openLink(context, url)
}
