package com.soldeto.core.data.source

import android.content.Context
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.source.local.content.ContentLocalDataSource
import com.soldeto.core.data.source.remote.ResponseNoContentException
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.data.source.remote.content.ContentService
import com.soldeto.core.data.source.remote.response.ContentResponse
import com.soldeto.core.util.FileUtils
import java.io.File
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ContentRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val localDS: ContentLocalDataSource by instance()
    private val contentApi = ServiceGenerator.createService(ContentService::class.java)

    /** Downloads the content when the server has a newer version than the stored one, and imports it. */
    suspend fun sync() {
        try {
            ServiceGenerator.makeRequest(contentApi.get(localDS.getContentVersion()))?.let { import(it) }
        } catch (t: ResponseNoContentException) {
            // the stored content is the server's
        }
    }

    /** Saves each exercise's video as <rawName>.mp4 in the exercise video folder, unless it is there. */
    suspend fun downloadExerciseVideos(exercises: List<Exercise>) {
        exercises.filter { it.videoUrl.isNotEmpty() }.forEach {
            val file = File(FileUtils.getExerciseVideoFolder(context), "${it.rawName}.mp4")
            if (!file.exists()) {
                localDS.saveFile(ServiceGenerator.makeRequest(contentApi.download(it.videoUrl))!!, file)
            }
        }
    }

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
