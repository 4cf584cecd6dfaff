package com.soldeto.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.remote.ServiceGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

/** Sign-in from the settings' sign-in screen (AuthActivity, AuthFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aSocialAccountSignsInThroughTheServerAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.authFragment) as AuthFragment

        // Google answers through the stand-in: no account, so no sign-in and no loading left
        activity.findViewById<View>(R.id.authContainer).findViewWithTag<View>("binding_1").performClick()
        fragment.onActivityResult(100, Activity.RESULT_OK, shadowOf(app).nextStartedActivity)
        assertEquals(false, fragment.authViewModel.authLoading.value)
        assertNull(Hawk.get(app.getString(R.string.hawk_token), null))

        // the account a provider hands back signs in on the server
        fragment.authViewModel.auth("GOOGLE", "g-1", "Ann", "Lee", "", "ann@example.com")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals("com.soldeto.spartan.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(true, Hawk.get<String>(app.getString(R.string.hawk_token), null)?.isNotEmpty())
    }
}
