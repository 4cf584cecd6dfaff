/*
 * Callback contract with two actions: a retry click and a report click.
 */
package com.soldeto.onboarding.loading

interface OnboardingQuestionLoadingListener {
    fun onTryClick()

    fun onReportClick()
}
