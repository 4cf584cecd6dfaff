/*
 * Runs the pro offer as an onboarding step, and sends both a purchase and a back press down the
 * same next() path. That path logs analytics, arms the onboarding discount alarm, then either
 * opens the main activity on plans or moves forward in the navigation graph.
 * OnboardingOldViewModel is the shared state, and it must be obtained before any of that runs.
 */
package com.soldeto.onboarding_old.training.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.go_pro.a.ProAFragment
import com.soldeto.go_pro.discount.DiscountReceiver
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.onboarding_old.R
import org.kodein.di.generic.instance

class OnboardingOldSubscribeFragment : ProAFragment() {
    private val viewModelFactory: OnboardingViewOldModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private lateinit var viewModelOnboarding: OnboardingOldViewModel

    init {
        // Set in init so the value is already in place before any lifecycle method of the base
        // class runs.
        type = "onboarding"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before super.onCreateView; next() reads this lateinit property and would throw
        // if called before this line.
        viewModelOnboarding = obtainViewModel(viewModelFactory, OnboardingOldViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSubscribed() {
        next()
    }

    override fun onBackClick() {
        next()
    }

    private fun next() {
        // Comparing with true treats a null LiveData value as not started.
        if (viewModelOnboarding.isOnboardingStart.value == true) {
            onboardingAnalytics.onboardingPro(this.getAnalyticsDuration())
        }

        DiscountReceiver.activateAlarm(requireContext(), "discount_onboarding", viewModelOnboarding.isSubscribed)

        // Any non-null value here, whatever it holds, ends onboarding and opens the main activity
        // on plans instead of advancing the graph.
        if (viewModelOnboarding.customPlanSuccess.value != null)
        {
            if (viewModelOnboarding.isOnboardingStart.value == true) {
                onboardingAnalytics.onboardingCompleted()
            }
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans")
        } else if (findNavController().currentDestination?.id == R.id.frag_training_subscribe)
        {
            // The destination check above stops a second call, such as subscribe and then back,
            // from navigating after this screen is left, where the action may not resolve.
            findNavController().navigate(R.id.action_next)
        }
    }
}
