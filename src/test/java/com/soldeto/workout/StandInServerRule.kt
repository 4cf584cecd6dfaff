package com.soldeto.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.ContentRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.data.source.local.SharedPrefManager
import com.soldeto.core.data.source.remote.response.ContentResponse
import com.soldeto.core.data.source.remote.ServiceGenerator
import org.junit.rules.ExternalResource
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * The stand-in server for the app's calls, and the bundled content imported the way a download is,
 * into the real Application's emptied store; no plan active.
 */
class StandInServerRule : ExternalResource() {

    val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    inline fun <reified T : Any> get(): T = (app as KodeinAware).kodein.direct.instance()

    override fun before() {
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
        Hawk.deleteAll()
        get<SharedPrefManager>().clearActivePlan()
        get<AppDatabase>().clearAllTables() // the database outlives a test run's other tests
        val content = app.assets.open("content.json").reader().use { Gson().fromJson(it, ContentResponse::class.java) }
        get<ContentRepository>().import(content)
    }

    override fun after() = server.stop()

    /** Runs the main looper until done() holds (work on the disk executor posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** The screen that `start` opens from a plain activity, launched with the intent it was given. */
    fun <T : Activity> launchFrom(start: (Activity) -> Unit): T {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        return launch(shadowOf(app).nextStartedActivity)
    }

    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The main screen's profile button opens the settings of an account signed in at the stand-in server. */
    fun openSettings(): Activity {
        runBlocking { get<UserRepository>().auth("GOOGLE", "g-1", "Ann", "Lee", "", "ann@example.com") }
        val main = launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idleUntil { get<UserRepository>().lastSynced() != 0L } // the main screen's own sync
        while (nextStarted() != null) Unit
        val profile = ArrayList<View>()
        main.window.decorView.findViewsWithText(profile, main.getString(com.soldeto.spartan.R.string.main_profile), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        profile.single().performClick()
        return launch(shadowOf(app).nextStartedActivity)
    }
}
