/*
 * Subclasses Kodein TypeReference to capture PlanRepository as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.PlanRepository
import org.kodein.di.TypeReference

class PlanRepositoryTypeReference :
    TypeReference<PlanRepository>()
