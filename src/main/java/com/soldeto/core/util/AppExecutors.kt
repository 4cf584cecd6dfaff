package com.soldeto.core.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Disk work on one background thread, results on the main thread. */
class AppExecutors {
    private val diskIO = Executors.newSingleThreadExecutor()
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    fun diskIO(): Executor = diskIO

    fun mainThread(): Executor = mainThread
}
