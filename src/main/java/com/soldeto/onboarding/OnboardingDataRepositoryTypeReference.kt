package com.soldeto.onboarding

import com.soldeto.core.data.source.OnboardingDataRepository
import org.kodein.di.TypeReference

/**
 * Subclassing keeps the OnboardingDataRepository type argument readable for Kodein at runtime.
 */
class OnboardingDataRepositoryTypeReference : TypeReference<OnboardingDataRepository>()
