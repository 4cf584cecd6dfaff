/*
 * Exercises the settings screen of a signed-in account through StandInServerRule, which opens the
 * screen, resolves dependencies and idles until a condition holds. One test syncs and then signs
 * out, checking the account line, the last-sync text and that the stored token is gone. The other
 * test deletes the account through the confirm dialog and then checks that the server rejects the
 * old token.
 */
package com.soldeto.settings

import android.app.Activity
import android.content.DialogInterface
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.remote.ServiceGenerator
import com.soldeto.workout.StandInServerRule
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings of an account signed in at the stand-in server, opened from the main screen's profile button. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val rule = StandInServerRule()

    /**
     * Read fresh from Hawk on each access; null when no token is stored.
     */
    private val token get() = Hawk.get<String>(rule.app.getString(R.string.hawk_token), null)

    /**
     * Turns a TextView's current text into a String so it compares directly with formatted
     * resources.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theAccountSyncsAndSignsOutLeavingNoToken() {
        val settings = rule.openSettings()
        assertEquals(settings.getString(R.string.settings_signedIn, "ann@example.com"), settings.text(R.id.tvAccount))
        val user = rule.get<UserRepository>()
        // Keeps the previous sync time so the wait below needs a strictly later one.
        val before = user.lastSynced()
        settings.findViewById<View>(R.id.btSync).performClick()
        // the screen shows the new sync's time once the sync is done
        rule.idleUntil { user.lastSynced() > before && settings.text(R.id.tvLastSync) == settings.getString(R.string.settings_lastSync, DateFormat.format("yyyy-MM-dd HH:mm", user.lastSynced())) }

        settings.findViewById<View>(R.id.btSignOut).performClick()
        rule.idleUntil { settings.text(R.id.tvAccount) == settings.getString(R.string.settings_notSignedIn) }
        assertEquals(null, token)
        // Once signed out, the sign-in button opens the auth screen.
        settings.findViewById<View>(R.id.btSignIn).performClick()
        assertEquals("com.soldeto.auth.AuthActivity", rule.nextStarted())
    }

    @Test
    fun deletingTheAccountRemovesTheUserAtTheServer() {
        val settings = rule.openSettings()
        // Kept before deleting, since deletion clears the token from Hawk.
        val deleted = token
        settings.findViewById<View>(R.id.btDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idleUntil { token == null }

        // A raw request to the base URL the app uses, with the old token as a bearer header; a 401
        // shows the server no longer accepts it.
        val request = URL(System.getProperty(ServiceGenerator.BASE_URL_PROPERTY) + "profile/plan").openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", "Bearer $deleted")
        assertEquals(401, request.responseCode)
        // Makes sure the request above carried a real token rather than the text null.
        assertNotEquals(null, deleted)
    }
}
