/*
 * Shows the pro page inside onboarding, reusing ProAFragment with its type set to "onboarding". A
 * successful subscription and a back press both go through next(). next() logs the pro step,
 * schedules the discount alarm, and then either finishes onboarding, if a custom plan already
 * succeeded, or moves to the next navigation destination. The onboarding view model is obtained in
 * onCreateView, before the superclass builds the view.
 */
package com.soldeto.onboarding.training.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.go_pro.a.ProAFragment
import com.soldeto.go_pro.discount.DiscountReceiver
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import org.kodein.di.generic.instance

class OnboardingSubscribeFragment: ProAFragment() {

    // Dependency injections
    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    // Private properties
    private lateinit var viewModelOnboarding: OnboardingViewModel

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    init {
        // Set PRO page type
        type = "onboarding"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // next() reads this lateinit property, so it must be assigned before any subscription or
        // back callback fires.
        viewModelOnboarding = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A successful subscription and a dismissal lead to the same path, so the flow never stops on
     * this page.
     */
    override fun onSubscribed() {
        next() // next fragment
    }

    // -------------------------------------------------------------------------
    // Clicks
    // -------------------------------------------------------------------------

    override fun onBackClick() {
        next() // next fragment
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private fun next() {
        // Logged only during the initial onboarding run. A null or false isOnboardingStart skips
        // it.
        if (viewModelOnboarding.isOnboardingStart.value == true) onboardingAnalytics.onboardingPro(getAnalyticsDuration())

        // Launch discount alarm
        DiscountReceiver.activateAlarm(requireContext(), "discount_onboarding",
                viewModelOnboarding.isSubscribed())

        // Move on: main screen if the custom plan is ready, otherwise the next fragment
        if (viewModelOnboarding.customPlanSuccess.value != null) {
            // Analytics
            if (viewModelOnboarding.isOnboardingStart.value == true) onboardingAnalytics.onboardingCompleted()
            // The plan finished loading earlier, so nothing is waiting for it and onboarding ends
            // here, the same way the loading fragment ends it.
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
        } else {
            // Navigating only from this destination keeps a second call from firing action_next
            // again after the controller has already moved on.
            if (findNavController().currentDestination?.id == R.id.frag_training_subscribe)
                findNavController().navigate(R.id.action_next)
        }
    }

}
