/*
 * Callback for the sign-in screen's language control, bound as authListener.
 */
package com.soldeto.auth

interface AuthListener {
    fun onLanguageClick()
}
