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

    private fun picture(name: String, modified: Long) =
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).apply { writeText("jpeg"); setLastModified(modified) }

    @Test
    fun transformationLinkListsTheStoredPicturesComparesTwoAndAddsOne() {
        Hawk.put(app.getString(R.string.hawk_token), "token")
        val older = picture("JPEG_20240101_100000.jpg", 1_000_000L)
        val newer = picture("JPEG_20240111_090000.jpg", 2_000_000L)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("spartan://app?action=transformation")).setClass(app, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        idle()
        val started = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<ImagesActivity>
        val activity = Robolectric.buildActivity(type, started).setup().get()
        idle()
        val root = activity.supportFragmentManager.fragments[0].requireView()
        val list = root.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals(3, list.adapter!!.itemCount) // the add cell, then newest first

        // two picked pictures are compared (10 days less an hour: 9 whole days)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(app.getString(R.string.images_timeDistance, "9"), root.findViewById<TextView>(R.id.tvTimeDistance).text.toString())
        assertEquals(mapOf(0 to newer, 1 to older), Hawk.get<Map<Int, File>>("selected_imgs"))

        // the add cell takes a picture with the camera; the new file joins the list as the first picked
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = ComponentName("camera", "camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val taken = File(PhotoUtil.currentPhotoPath).apply { writeText("jpeg") }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        idle()
        list.layout(0, 0, 1000, 4000)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(mapOf(0 to taken, 1 to newer), Hawk.get<Map<Int, File>>("selected_imgs"))
    }
}
