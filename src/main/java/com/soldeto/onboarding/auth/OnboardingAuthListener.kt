/*
 * Adds an onSkip callback to the shared auth listener contract.
 */
package com.soldeto.onboarding.auth

import com.soldeto.auth.BaseAuthListener

interface OnboardingAuthListener : BaseAuthListener {

    fun onSkip()
}
