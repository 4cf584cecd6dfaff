/*
 * Kodein type token for resolving AnalyticsOnboardingUtil by its full generic type.
 */
package com.soldeto.onboarding.subscribe

import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil

import org.kodein.di.TypeReference

class OnboardingSubscribeFragmentAnalyticsOnboardingRef: TypeReference<AnalyticsOnboardingUtil>()
