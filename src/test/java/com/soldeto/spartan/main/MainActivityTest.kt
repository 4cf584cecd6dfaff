/*
 * Starts MainActivity the way a launcher would, from the package's launch intent, with a
 * StandInServer on a free port. It checks the Application type, the first-run redirect to
 * onboarding and the bottom navigation. A token in Hawk decides whether the start is a returning
 * user's: without one the activity redirects and finishes, with one it stays. Each launch idles
 * the main looper so navigation and any redirect have happened before the assertions.
 */
package com.soldeto.spartan.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import com.orhanobut.hawk.Hawk
import com.pridevel.spartan.SpartanApplication
import com.soldeto.spartan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.soldeto.core.data.source.remote.ServiceGenerator
import server.StandInServer
import java.io.File

/**
 * The app's start: the manifest's launcher through the manifest's Application, the first-run
 * redirect and the main screen's pages.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0, File("."))
        // ServiceGenerator reads this property, so it must be set before the activity builds any
        // service.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The class is resolved from the launch intent's component, so the test follows whatever the
     * manifest declares as launcher; the unchecked cast is not checked where it is made.
     */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<MainActivity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun returningUser() {
        // Any stored token makes the next start a returning user's start.
        Hawk.put(app.getString(R.string.hawk_token), "token")
    }

    @Test
    fun launcherStartsThroughTheApplicationWithEveryBinding() {
        returningUser()
        val activity = launch()

        assertTrue(app is SpartanApplication)
        assertTrue(!activity.isFinishing)
        // A returning user's start lands on the progress page.
        assertEquals(R.id.frag_progress, activity.findNavController(R.id.navHost).currentDestination!!.id)
    }

    @Test
    fun newInstallIsSentToOnboardingOnce() {
        val activity = launch()

        // nextStartedActivity consumes the recorded intent, so it can be read only once.
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.soldeto.onboarding.OnboardingActivity", next.component!!.className)
        assertTrue(activity.isFinishing)
        // Both flags are written as part of the first-run redirect.
        assertEquals(true, Hawk.get(app.getString(R.string.hawk_authSkip), false))
        assertEquals(true, Hawk.get(app.getString(R.string.hawk_onboardingIsFirst), false))

        // the flag keeps a second start on the main screen
        val second = launch()
        assertTrue(!second.isFinishing)
    }

    @Test
    fun eachBottomNavigationItemShowsItsPage() {
        returningUser()
        val activity = launch()
        val navController = activity.findNavController(R.id.navHost)

        val menu = activity.binding.bottomNav.menu
        // Walks the menu in order, and each item's id must also be the id of the navigation
        // destination it opens.
        for (i in 0 until menu.size()) {
            val page = menu.getItem(i).itemId
            activity.binding.bottomNav.selectedItemId = page
            // Idles so the navigation has happened before currentDestination is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, navController.currentDestination!!.id)
        }
    }
}
