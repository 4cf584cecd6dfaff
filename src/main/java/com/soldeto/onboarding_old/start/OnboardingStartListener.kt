/*
 * Click callbacks from the start screen's layout, implemented by its fragment.
 */
package com.soldeto.onboarding_old.start

interface OnboardingStartListener {

    fun onStartClick()
    fun onSkipClick()
    fun onSignInClick()

}
