package com.soldeto.core.util

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

import timber.log.Timber

object RateUtil {

    /**
     * Requests ReviewInfo asynchronously and launches the review flow only once it arrives; a
     * failed request is only logged.
     */
    fun display(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The activity must still be usable when this callback runs, since launchReviewFlow is
        // given it.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                Timber.e("request")
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Timber.e("kurcina")
                }
            } else {
                // There was some problem, log or handle the error code.
                Timber.e(task.exception)
            }
        }
    }
}
