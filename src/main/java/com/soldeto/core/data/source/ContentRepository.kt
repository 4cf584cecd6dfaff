package com.soldeto.core.data.source

import android.content.Context
import com.soldeto.core.data.source.local.content.ContentLocalDataSource
import com.soldeto.core.data.source.remote.response.ContentResponse
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ContentRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val localDS: ContentLocalDataSource by instance()

    /** Stores the content in one transaction, with its version. */
    fun import(content: ContentResponse) {
        localDS.add(
            content.version,
            content.tags,
            content.exercises.map { it.toExercise() },
            content.workouts.map { it.toWorkout() },
            content.trainingPlans.map { it.toPlan() },
            content.nutritionPlans.map { it.toPlan() },
            content.packages.map { it.toPackageItem() }
        )
    }
}
