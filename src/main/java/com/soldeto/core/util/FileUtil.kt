package com.soldeto.core.util

import android.content.Context
import java.io.IOException

object FileUtil {
    /** Whether the app bundles a file at this path in its assets. */
    fun assetPathExists(context: Context, path: String): Boolean = try {
        context.assets.open(path).close()
        true
    } catch (e: IOException) {
        false
    }
}
