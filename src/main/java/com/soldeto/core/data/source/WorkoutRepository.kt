package com.soldeto.core.data.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

class WorkoutRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)

    /** True while a workout runs (a discount notification waits for its end). */
    val isWorkoutActive = MutableLiveData(false)
}
