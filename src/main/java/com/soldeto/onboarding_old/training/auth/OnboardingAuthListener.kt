/*
 * Click callbacks for the onboarding sign-in screen, adding a back action.
 */
package com.soldeto.onboarding_old.training.auth

import com.soldeto.auth.BaseAuthListener

interface OnboardingAuthListener : BaseAuthListener {
    fun onBackClick()
}
