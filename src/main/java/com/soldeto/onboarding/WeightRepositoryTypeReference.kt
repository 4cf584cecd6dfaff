/*
 * Subclasses Kodein TypeReference to capture WeightRepository as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.WeightRepository
import org.kodein.di.TypeReference

class WeightRepositoryTypeReference : TypeReference<WeightRepository>()
