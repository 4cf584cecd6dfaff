package com.soldeto.auth

/** The sign-in buttons of every sign-in screen. */
interface BaseAuthListener {
    fun onSkipClick()
    fun onFacebookClick()
    fun onTwitterClick()
    fun onGoogleClick()
    fun onErrorTryClick()
}
