/*
 * Subclasses Kodein TypeReference to capture UserRepository as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.UserRepository
import org.kodein.di.TypeReference

class UserRepositoryTypeReference :
    TypeReference<UserRepository>()
