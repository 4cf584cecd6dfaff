/*
 * Shows Material alert dialogs in two shapes: a message with a single button that only dismisses,
 * and a yes/no confirmation that calls Callback.onPositive only when yes is tapped. Each shape has
 * an overload taking string resource IDs, which resolves them through the context and delegates to
 * the String version.
 */
package com.soldeto.core.util

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtil {

    interface Callback {
        fun onPositive()
    }

    fun message(context: Context, title: Int, des: Int) =
        message(context, context.getString(title), context.getString(des))

    fun message(context: Context, title: String, des: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(des)
            .setPositiveButton(android.R.string.yes) { _, _ -> }
            .show()
    }

    fun areYouSure(context: Context, title: Int, des: Int, callback: Callback) =
        areYouSure(context, context.getString(title), context.getString(des), callback)

    fun areYouSure(context: Context, title: String, des: String, callback: Callback) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(des)
            .setPositiveButton(android.R.string.yes) { _, _ -> callback.onPositive() }
            .setNegativeButton(android.R.string.no) { _, _ -> }
            .show()
    }
}
