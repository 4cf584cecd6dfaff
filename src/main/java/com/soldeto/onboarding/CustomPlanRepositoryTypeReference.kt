/*
 * Subclasses Kodein TypeReference to capture CustomPlanRepository as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.CustomPlanRepository
import org.kodein.di.TypeReference

class CustomPlanRepositoryTypeReference :
    TypeReference<CustomPlanRepository>()
