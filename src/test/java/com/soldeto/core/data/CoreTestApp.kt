/*
 * Builds a test Application that wires the core repositories and local data sources through Kodein
 * onto an in-memory Room database. It can also load the bundled content into that database. Kodein
 * resolves each binding lazily as a singleton, so the database and the repositories are created on
 * first request and then shared by every caller in the process. onCreate empties Hawk storage and
 * the active plan before any test runs. importContent then fills the database through
 * ContentRepository, as a download would.
 */
package com.soldeto.core.data

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.PlanRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.local.content.ContentLocalDataSource
import com.soldeto.core.data.source.local.log.LogLocalDataSource
import com.soldeto.core.data.source.local.plan.PlanLocalDataSource
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import com.soldeto.core.data.source.remote.response.ContentResponse
import com.soldeto.core.util.AppExecutors
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/** The core data layer joined by Kodein as the app does, over a fresh in-memory database. */
class CoreTestApp : Application(), KodeinAware {

    /**
     * Created on first access. Main-thread queries are allowed so tests can read DAOs from the
     * test thread without a background executor.
     */
    val db: AppDatabase by lazy {
        Room.inMemoryDatabaseBuilder(this, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    override val kodein = Kodein.lazy {
        bind<AppDatabase>() with singleton { db }
        bind<SharedPrefManager>() with singleton { SharedPrefManager.getInstance(this@CoreTestApp, AppExecutors()) }
        bind<ContentLocalDataSource>() with singleton { ContentLocalDataSource(this@CoreTestApp) }
        bind<ContentRepository>() with singleton { ContentRepository(this@CoreTestApp) }
        bind<LogLocalDataSource>() with singleton { LogLocalDataSource(this@CoreTestApp) }
        bind<LogRepository>() with singleton { LogRepository(this@CoreTestApp) }
        bind<PlanLocalDataSource>() with singleton { PlanLocalDataSource(this@CoreTestApp) }
        bind<PlanRepository>() with singleton { PlanRepository(this@CoreTestApp) }
        bind<WorkoutLocalDataSource>() with singleton { WorkoutLocalDataSource(this@CoreTestApp) }
    }

    override fun onCreate() {
        super.onCreate()
        // Hawk has to be initialised before deleteAll runs and before any repository reads it.
        // Deleting all keys keeps values from an earlier run out of a test.
        Hawk.init(this).build()
        Hawk.deleteAll()
        // Reading prefs resolves the SharedPrefManager singleton and clears the active plan it
        // keeps.
        val prefs: SharedPrefManager by instance()
        prefs.clearActivePlan()
    }

    /** Imports the bundled data set (assets/content.json) the way a content download is imported. */
    fun importContent() {
        // The JSON is parsed into ContentResponse on the calling thread, and use closes the reader
        // even if parsing throws.
        val content = assets.open("content.json").reader().use { Gson().fromJson(it, ContentResponse::class.java) }
        val repository: ContentRepository by instance()
        repository.import(content)
    }
}
