/*
 * Review record whose fields all have defaults, so it can be built empty.
 */
package com.soldeto.onboarding.subscribe

class OnboardingSubscribeReviewModel (
    val id: Int? = null,
    val user: String = "",
    val date: String = "",
    val title: String = "",
    val content: String = ""
)
