/*
 * Subclasses Kodein TypeReference to capture AnalyticsOnboardingUtil as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import org.kodein.di.TypeReference

class AnalyticsOnboardingUtilTypeReference :
    TypeReference<AnalyticsOnboardingUtil>()
