/*
 * Subclasses Kodein TypeReference to capture AnalyticsAltCustomPlanUtil as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import org.kodein.di.TypeReference

class AnalyticsAltCustomPlanUtilTypeReference : TypeReference<AnalyticsAltCustomPlanUtil>()
