package com.soldeto.onboarding.nutrition.recommended

/** The buttons of the recommended calories and macros screen. */
interface OnboardingNutritionRecommendedListener {
    fun onEditClick()
    fun onTutClick()
    fun onFinishClick()
    fun onBackClick()
}
