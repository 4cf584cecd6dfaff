package com.soldeto.core.util

import android.content.Context
import java.io.File

/** Folders of downloaded media in the app's files; made when first asked for. */
object FileUtils {
    fun getMessageFolder(context: Context): File = folder(context, "message")

    fun getExerciseVideoFolder(context: Context): File = folder(context, "exercise_video")

    private fun folder(context: Context, name: String) = File(context.filesDir, name).apply { mkdirs() }
}
