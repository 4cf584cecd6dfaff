/*
 * Kodein type token for resolving AnalyticsMonetizationUtil by its full generic type.
 */
package com.soldeto.onboarding.subscribe

import com.soldeto.core.util.analytics.analytics_monetization.AnalyticsMonetizationUtil

import org.kodein.di.TypeReference

class OnboardingSubscribeFragmentAnalyticsMonetizationRef: TypeReference<AnalyticsMonetizationUtil>()
