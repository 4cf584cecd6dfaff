/*
 * Retry and report button callbacks for the plan loading screen.
 */
package com.soldeto.onboarding_old.training.loading

interface OnboardingTrainingLoadingListener {
    fun onTryClick()

    fun onReportClick()
}
