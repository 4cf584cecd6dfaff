/*
 * Subclasses Kodein TypeReference to capture MessageRepository as a runtime type.
 */
package com.soldeto.onboarding

import com.soldeto.core.data.source.MessageRepository
import org.kodein.di.TypeReference

class MessageRepositoryTypeReference :
    TypeReference<MessageRepository>()
