package com.pridevel.spartan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldeto.core.data.source.remote.ServiceGenerator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import server.StandInServer

/**
 * The host's part of starting the app (README: `mvn -q test -Pstart`): Robolectric creates the Application
 * that the manifest names, this launches the activity that the manifest marks MAIN/LAUNCHER, then prints
 * the visible texts top to bottom and writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // the app's server: the stand-in of stubs/server on a free local port, where the app's setting points
        val server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest marks no MAIN/LAUNCHER activity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        var activity = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // a new install is sent elsewhere first (the first-run redirect); the next start shows the launcher's screen
        shadowOf(activity).nextStartedActivity?.let {
            println("== first run: ${activity.javaClass.name} sent the new install to ${it.component?.className}")
            activity = Robolectric.buildActivity(type, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val root = activity.window.decorView
        println("== ${app.javaClass.name} started ${activity.javaClass.name}")
        texts(root).sortedWith(compareBy({ it.first }, { it.second })).forEach { println(it.third) }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
        server.stop()
    }

    private fun texts(view: View): List<Triple<Int, Int, String>> {
        if (!view.isShown) return emptyList()
        if (view is TextView && view.text.isNotBlank()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            return listOf(Triple(at[1], at[0], view.text.toString()))
        }
        return if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
