/*
 * Data class wrapping a list of review records, with equality by content.
 */
package com.soldeto.onboarding.subscribe

data class OnboardingSubscribeReviews (
    val reviews: List<OnboardingSubscribeReviewModel>,
)
