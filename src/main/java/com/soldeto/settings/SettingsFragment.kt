/*
 * Builds the settings screen from settings_frag and wires its buttons to account, sync, contact,
 * policy and Google Fit actions. onCreateView stores root first, because button and showAccount
 * find their views through it. Server actions go through run, which works on the IO dispatcher and
 * then returns to the main thread to report any failure and refresh the account texts. showAccount
 * also runs on every onResume. The Google Fit switch mirrors googleRepository.isLoggedIn, and a
 * permission result carrying the Google Fit request code makes the repository check the login
 * again.
 */
package com.soldeto.settings

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.source.GoogleRepository
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.LinkUtils
import com.soldeto.core.util.MailUtil
import com.soldeto.core.util.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

/**
 * The account (signed in or not, sign in, sign out, delete), the last sync with a sync, Google Fit
 * on/off, contact us and the terms and privacy policy.
 */
class SettingsFragment : BaseFragment() {

    private val userRepository: UserRepository by instance()
    private val googleRepository: GoogleRepository by instance()
    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.settings_frag, container, false)
        button(R.id.btSignIn) { ActivityNavigationUtil.startActivityAuth(requireActivity()) }
        button(R.id.btSync) { run({ userRepository.sync() }, R.string.settings_failed) }
        button(R.id.btContact) {
            // The profile is read at tap time; if none has loaded, a null name and id are passed.
            val profile = userRepository.profile.value
            MailUtil.contact(requireContext(), profile?.name, profile?.id)
        }
        button(R.id.btPolicy) { LinkUtils.openLink(requireContext(), getString(R.string.policyLink)) }
        button(R.id.btSignOut) { run({ userRepository.signOut() }, R.string.settings_failed) }
        button(R.id.btDelete) {
            DialogUtil.areYouSure(requireContext(), R.string.settings_delete, R.string.settings_deleteDescription, object : DialogUtil.Callback {
                override fun onPositive() = run({ userRepository.deleteAccount() }, R.string.settings_failed)
            })
        }
        // The switch shows isLoggedIn through the observer instead of keeping its own checked
        // state.
        val googleFit = root.findViewById<CompoundButton>(R.id.swGoogleFit)
        googleRepository.isLoggedIn.observe(viewLifecycleOwner) { googleFit.isChecked = it }
        googleFit.setOnClickListener {
            if (googleRepository.isLoggedIn.value == true) googleRepository.disconnect()
            else googleRepository.requestPermissions(this)
            // A CompoundButton has already toggled itself by the time its click listener runs, so
            // this line puts it back to the current login state. Any later change arrives through
            // the observer.
            googleFit.isChecked = googleRepository.isLoggedIn.value == true
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        showAccount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored here.
        if (requestCode == GoogleRepository.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) googleRepository.checkLoggedIn()
    }

    private fun button(id: Int, click: () -> Unit) = root.findViewById<Button>(id).setOnClickListener { click() }

    /** Runs a server job off the main thread, then shows the account again (a message if it failed). */
    private fun run(job: suspend () -> Unit, failed: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            // Any Throwable thrown by the job counts as a failure. The failed argument is used as
            // a string resource for the toast.
            val ok = try { job(); true } catch (t: Throwable) { false }
            withContext(Dispatchers.Main) {
                // If the fragment was removed while the job ran, requireContext would throw, so
                // the result is dropped.
                if (!isAdded) return@withContext
                if (!ok) Toast.makeText(requireContext(), failed, Toast.LENGTH_SHORT).show()
                showAccount()
            }
        }
    }

    private fun showAccount() {
        // Being signed in is decided by whether Hawk holds a value under the token key, not by
        // whether a profile has loaded.
        val signedIn = Hawk.contains(getString(R.string.hawk_token))
        val profile = userRepository.profile.value
        // Example: when signed in with an empty email and a set name, the name is shown; with no
        // profile at all, the argument is the empty string.
        root.findViewById<TextView>(R.id.tvAccount).text =
            if (signedIn) getString(R.string.settings_signedIn, profile?.email?.ifEmpty { null } ?: profile?.name ?: "")
            else getString(R.string.settings_notSignedIn)
        val lastSync = userRepository.lastSynced()
        // A lastSynced value of 0 shows the never text. Any other value is formatted as
        // milliseconds into year-month-day hours:minutes.
        root.findViewById<TextView>(R.id.tvLastSync).text = getString(R.string.settings_lastSync,
            if (lastSync == 0L) getString(R.string.settings_never) else DateFormat.format("yyyy-MM-dd HH:mm", lastSync))
        // When signed out, only the sign-in button of these four is visible; when signed in, it is
        // hidden and sync, sign out and delete are shown.
        root.findViewById<View>(R.id.btSignIn).visibility = if (signedIn) View.GONE else View.VISIBLE
        for (id in listOf(R.id.btSync, R.id.btSignOut, R.id.btDelete)) {
            root.findViewById<View>(id).visibility = if (signedIn) View.VISIBLE else View.GONE
        }
    }
}
