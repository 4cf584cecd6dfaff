/*
 * Callbacks fired when the user picks pounds or kilograms for weight.
 */
package com.soldeto.onboarding.weight

interface OnboardingQuestionWeightListener {
    fun onLbsClick()
    fun onKgClick()
}
