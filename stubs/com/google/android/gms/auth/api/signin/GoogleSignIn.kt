// Stand-in for Google Sign-In (play-services-auth; sign-in is not rebuilt): the answer to the sign-in intent
// is the one local account (signin.LocalAccount); no account is kept as last signed in, so permission
// checks answer false and sign-out has nothing to do.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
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

class GoogleSignInClient internal constructor() {
    /** Asks the Google sign-in screen of Play services; its answer is read by getSignedInAccountFromIntent. */
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
    fun signOut(): Task<Void> = Tasks.forResult(null)
    fun revokeAccess(): Task<Void> = Tasks.forResult(null)
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> = with(LocalAccount) {
        Tasks.forResult(GoogleSignInAccount(id, firstName, lastName, null, email))
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null

    @JvmStatic
    fun hasPermissions(account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension) = account != null

    /** There is no permission screen to open: the fragment gets no result. */
    @JvmStatic
    fun requestPermissions(fragment: Fragment, requestCode: Int, account: GoogleSignInAccount?, extension: GoogleSignInOptionsExtension) {}
}
