/*
 * Subclasses Kodein TypeReference to capture SharedPrefManager as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.local.SharedPrefManager
import org.kodein.di.TypeReference

class SharedPrefManagerTypeReference :
    TypeReference<SharedPrefManager>()
