/*
 * Kodein type token for resolving OnboardingViewModelFactory by its full generic type.
 */
package com.soldeto.onboarding.subscribe

import com.soldeto.onboarding.OnboardingViewModelFactory

import org.kodein.di.TypeReference

class OnboardingSubscribeFragmentViewModelFactoryRef: TypeReference<OnboardingViewModelFactory>()
