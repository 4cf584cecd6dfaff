/*
 * Tests the pictures screen through Robolectric: pictures stored in the app's external Pictures
 * folder, the comparison of two picked pictures, and new pictures taken with a camera app. Each
 * test starts a new StandInServer and points ServiceGenerator at it. takePicture registers a
 * camera activity that answers the capture intent, writes the photo file the app asked for and
 * returns RESULT_OK. views and texts flatten a view tree so that cards can be found by their text.
 * The picks are read back from Hawk under "selected_imgs", a map from slot to file.
 */
package com.soldeto.images

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.core.util.PhotoUtil
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ImagesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writes a small file and sets its modification time, so ordering by time is under the test's
     * control.
     */
    private fun picture(name: String, modified: Long) =
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).apply { writeText("jpeg"); setLastModified(modified) }

    @Test
    fun transformationLinkListsTheStoredPicturesComparesTwoAndAddsOne() {
        Hawk.put(app.getString(R.string.hawk_token), "token")
        val older = picture("JPEG_20240101_100000.jpg", 1_000_000L)
        val newer = picture("JPEG_20240111_090000.jpg", 2_000_000L)

        // The link is aimed at MainActivity explicitly, and MainActivity is expected to start the
        // pictures screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("spartan://app?action=transformation")).setClass(app, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        idle()
        val started = shadowOf(app).nextStartedActivity
        // The started activity's class is read from its intent, and the activity is built from
        // that same intent so it keeps the extras.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<ImagesActivity>
        val activity = Robolectric.buildActivity(type, started).setup().get()
        idle()
        val root = activity.supportFragmentManager.fragments[0].requireView()
        val list = root.findViewById<RecyclerView>(R.id.list)
        // Layout creates the view holders that the clicks need.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals(3, list.adapter!!.itemCount) // the add cell, then newest first

        // two picked pictures are compared (10 days less an hour: 9 whole days)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        // Only whole days are shown, so 9 days and 23 hours reads as 9.
        assertEquals(app.getString(R.string.images_timeDistance, "9"), root.findViewById<TextView>(R.id.tvTimeDistance).text.toString())
        // Position 1 is the newer picture and lands in slot 0; the older picture lands in slot 1.
        assertEquals(mapOf(0 to newer, 1 to older), Hawk.get<Map<Int, File>>("selected_imgs"))
    }

    /** Takes a picture with a camera app when tap() asks for one; the picture is kept and registered in MediaStore. */
    private fun takePicture(activity: Activity, tap: () -> Unit): File {
        // With both permissions granted, the app goes straight to the camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = ComponentName("camera", "camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        // The camera activity needs the DEFAULT category to match an implicit capture intent.
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tap()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // PhotoUtil.currentPhotoPath is the file the app handed to the camera, so the test writes
        // it as a camera would.
        val taken = File(PhotoUtil.currentPhotoPath).apply { writeText("jpeg") }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        idle()
        assertTrue(taken.exists())
        val name = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)
        // The cursor is read row by row into display names, and use closes it.
        val registered = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, null, null, null)!!
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        // On failure, the message lists the names that were registered.
        assertTrue(registered.toString(), taken.name in registered)
        return taken
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    private fun texts(list: RecyclerView): List<CharSequence> {
        // A tall layout binds every card, so all of their texts can be read.
        list.measure(0, 0); list.layout(0, 0, 1000, 8000)
        return views(list).filterIsInstance<TextView>().map { it.text }
    }

    /** FileProvider keeps the first test's folders for the process: the pictures are taken in one test. */
    @Test
    fun picturesTakenFromTheProgressCardAndThePicturesScreenBecomeTheFirstPicked() {
        Hawk.put(app.getString(R.string.hawk_token), "token")
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        val cards = main.findViewById<RecyclerView>(R.id.list)
        val takePhoto = app.getString(R.string.progress_takePhoto)
        // Polls up to 100 times, 20 ms apart, until the empty pictures card shows.
        repeat(100) { if (app.getString(R.string.progress_emptyImages) !in texts(cards)) { Thread.sleep(20); idle() } }

        // The picture is taken through the progress card's take-photo text.
        val first = takePicture(main) { views(cards).first { it is TextView && it.text == takePhoto }.performClick() }
        repeat(100) { if (app.getString(R.string.progress_images) !in texts(cards)) { Thread.sleep(20); idle() } }
        // The first picture taken becomes slot 0.
        assertEquals(mapOf(0 to first), Hawk.get<Map<Int, File>>("selected_imgs"))

        // the pictures card opens the pictures screen; its add cell takes the next one (a second later: names are by the second)
        views(cards).first { it is TextView && it.text == app.getString(R.string.progress_images) }.let { it.parent.parent as View }.performClick()
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(shadowOf(app).nextStartedActivity.component!!.className) as Class<ImagesActivity>).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.list).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        Thread.sleep(1000)
        // Position 0 is the add cell.
        val second = takePicture(activity) { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        // Lays the list out again so the new picture is bound.
        list.layout(0, 0, 1000, 4000)
        assertEquals(3, list.adapter!!.itemCount)
        // The new picture takes slot 0 and moves the first one to slot 1.
        assertEquals(mapOf(0 to second, 1 to first), Hawk.get<Map<Int, File>>("selected_imgs"))
    }
}
