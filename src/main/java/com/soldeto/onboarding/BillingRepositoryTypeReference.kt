/*
 * Subclasses Kodein TypeReference to capture BillingRepository as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.BillingRepository
import org.kodein.di.TypeReference

class BillingRepositoryTypeReference :
    TypeReference<BillingRepository>()
