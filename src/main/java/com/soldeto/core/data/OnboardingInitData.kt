/*
 * Holds the onboarding options: an optional source and goal list, plus the fitness levels and
 * equipment to offer.
 */
package com.soldeto.core.data

import com.soldeto.core.data.source.remote.response.OnboardingResponse

data class OnboardingInitData constructor(
    val source: String?,
    val goal: List<OnboardingResponse.OnboardingGoal>?,
    val fitnessLevel: List<OnboardingResponse.OnboardingFitnessLevel>,
    val equipment: List<OnboardingResponse.OnboardingEquipment>
)
