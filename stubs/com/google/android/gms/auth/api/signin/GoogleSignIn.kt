// Stand-in for Google Sign-In (play-services-auth; sign-in is not rebuilt): the answer to the sign-in intent
// is the one local account (signin.LocalAccount). The permission screen's OK keeps that account as the last
// signed-in one (in the app's preferences, as Play services keeps it), with the extension asked for (the app
// asks only Google Fit's) granted; revoking access forgets it.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import signin.LocalAccount

/** Extra scopes (e.g. Google Fit) asked for with sign-in. */
interface GoogleSignInOptionsExtension

class GoogleSignInAccount(val id: String?, val givenName: String?, val familyName: String?, val photoUrl: Uri?, val email: String?)

class GoogleSignInOptions private constructor() {
    class Builder() {
        constructor(options: GoogleSignInOptions) : this()
        fun requestIdToken(serverClientId: String) = this
        fun requestEmail() = this
        fun addExtension(extension: GoogleSignInOptionsExtension) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInClient internal constructor(private val context: Context) {
    /** Asks the Google sign-in screen of Play services; its answer is read by getSignedInAccountFromIntent. */
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
    fun signOut(): Task<Void> = Tasks.forResult(null)
    fun revokeAccess(): Task<Void> {
        GoogleSignIn.keep(context, false)
        return Tasks.forResult(null)
    }
}

object GoogleSignIn {
    private const val PREFS = "google_signin"

    internal fun keep(context: Context, granted: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("granted", granted).apply()

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)

    private fun localAccount() = with(LocalAccount) { GoogleSignInAccount(id, firstName, lastName, null, email) }

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> = Tasks.forResult(localAccount())

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        if (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("granted", false)) localAccount() else null

    /** The one account kept is kept with the extension granted. */
    @JvmStatic
    fun hasPermissions(account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension) = account != null

    /**
     * Opens Play services' permission screen; its OK keeps the local account with the extension granted.
     * The result then reaches the fragment's onActivityResult under requestCode.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun requestPermissions(fragment: Fragment, requestCode: Int, account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension) {
        val context = fragment.requireContext().applicationContext
        lateinit var screen: ActivityResultLauncher<Intent>
        screen = fragment.requireActivity().activityResultRegistry.register("google_permissions", ActivityResultContracts.StartActivityForResult()) {
            screen.unregister()
            if (it.resultCode == Activity.RESULT_OK) keep(context, true)
            fragment.onActivityResult(requestCode, it.resultCode, it.data)
        }
        screen.launch(Intent("com.google.android.gms.auth.GOOGLE_PERMISSIONS"))
    }
}
