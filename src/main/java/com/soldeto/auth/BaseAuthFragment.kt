/*
 * Runs social sign-in with Google, Facebook and Twitter, turning each provider's profile into an
 * AuthViewModel.auth call tagged with the provider name. onCreateView must run first. It obtains
 * the view model, builds the Google sign-in client and starts the view model, and
 * onActivityCreated then subscribes to error events. Each click handler sets authLoading to true
 * before it launches its provider flow, and failures or cancellations clear the flag through
 * displayError. Google results return through onActivityResult under RC_GOOGLE_SIGN_IN, and every
 * other result is passed to the Facebook callback manager.
 */
package com.soldeto.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.base.BaseFragment
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterApiClient
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Open so that concrete auth screens inherit the provider flows; both skip and error-retry clicks
 * end in skipAuth.
 */
open class BaseAuthFragment : BaseFragment(), BaseAuthListener {

    protected val viewModelFactory by instance<AuthViewModelFactory>()
    protected val analytics by instance<Analytics>()

    /**
     * Assigned in onCreateView, so any handler called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authViewModel: AuthViewModel

    /**
     * Shared by the callback registered in onFacebookClick and by onActivityResult, which forwards
     * non-Google results to it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private lateinit var signInClient: GoogleSignInClient
    /**
     * Assigned only after Twitter authorization succeeds, just before the credential check uses
     * it.
     */
    private lateinit var twitterApiClient: TwitterApiClient
    private val twitterAuthClient = TwitterAuthClient()

    companion object {
        private const val RC_GOOGLE_SIGN_IN = 100
        private const val RC_ONE_TAP = 101
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        authViewModel = obtainViewModel(viewModelFactory, AuthViewModel::class.java)

        // Asks Google for an ID token and the email address; the email is later passed to auth.
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_requestIdToken))
                .requestEmail()
                .build()

        signInClient = GoogleSignIn.getClient(requireContext(), googleSignInOptions)

        authViewModel.start()

        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Timber.e("BaseAuthFragment onActivityCreated")

        setupEvents()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code other than RC_GOOGLE_SIGN_IN, including the Facebook login result, goes
        // to callbackManager.
        when (requestCode) {
            RC_GOOGLE_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException instead of returning a failed account. A null
                    // id throws NullPointerException, which is not caught here. Missing names,
                    // photo or email become empty strings.
                    val account = task.getResult(com.google.android.gms.common.api.ApiException::class.java)
                    authViewModel.auth("GOOGLE", account?.id!!, account.givenName ?: "", account.familyName ?: "", account.photoUrl?.toString() ?: "", account.email ?: "")
                } catch (e: com.google.android.gms.common.api.ApiException) {
                    // Clears any account Google still has cached before the failure is reported.
                    if (GoogleSignIn.getLastSignedInAccount(requireContext()) != null) {
                        signInClient.signOut()
                    }
                    // 12501: the user cancelled the sign-in dialog
                    if (e.statusCode == 12501) displayError(null)
                    else {
                        Log.e("ERROR", e.toString())
                        displayError(e.message)
                    }
                }
            }
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSkipClick() {
        authViewModel.skipAuth()
    }

    override fun onFacebookClick() {
        authViewModel.authLoading.value = true
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The callback receives the profile as JSON. A null profile is recorded to
                // Crashlytics as a non-fatal exception and then silently resets loading.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { profile, response ->
                    if (profile != null) {
                        authViewModel.auth(
                            socialType = "FACEBOOK",
                            socialId = profile.getString("id"),
                            firstName = profile.getString("first_name"),
                            lastName = profile.getString("last_name"),
                            ignore = "https://graph.facebook.com/${profile.getString("id")}/picture?type=large",
                            email = if (profile.has("email")) profile.getString("email") else "",
                        )
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(Exception("FB GraphRequest.newMeRequest profile == null"))
                        displayError(null)
                    }
                }
                val parameters = Bundle()
                // These fields decide which profile keys come back; the callback reads id,
                // first_name, last_name and email.
                parameters.putString("fields", "id, first_name, last_name, email, picture")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                displayError(null)
            }

            override fun onError(exception: FacebookException) {
                Log.e("FB1","400")
                displayError(exception.message)
                // Logging out clears the Facebook session, so the next click starts a fresh login.
                LoginManager.getInstance().logOut()
            }
        })
    }

    override fun onTwitterClick() {
        authViewModel.authLoading.value = true
        twitterAuthClient.authorize(requireActivity(), object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) { // Success
                twitterApiClient = TwitterCore.getInstance().apiClient
                // The account check runs asynchronously, and its result goes to
                // VerifyCredentialsCallback, which holds this fragment.
                twitterApiClient.accountService.verifyCredentials(false, false, false).enqueue(VerifyCredentialsCallback(this@BaseAuthFragment))
            }

            override fun failure(exception: TwitterException?) { // Do something on failure
                if (exception != null) displayError(exception.message)
            }
        })
    }

    @Suppress("DEPRECATION")
    override fun onGoogleClick() {
        authViewModel.authLoading.value = true
        // The chosen account comes back through onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInClient.signInIntent, RC_GOOGLE_SIGN_IN)
    }

    override fun onErrorTryClick() {
        authViewModel.skipAuth()
    }

    /**
     * Events section
     */

    private fun setupEvents() {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        authViewModel.errorEvent.observe(viewLifecycleOwner) { errorMessage: String? ->
            displayError(errorMessage)
        }
    }

    /**
     * Utility section
     */

    fun displayError(errorMessage: String?) {
        authViewModel.authLoading.value = false
        errorMessage?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
