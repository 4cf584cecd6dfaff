/*
 * Onboarding step built on the ProAFragment subscription screen. When its view is created it gets
 * the shared OnboardingViewModel and posts step 12. Both a finished subscription and a back press
 * after onboarding is marked completed run next(). next() logs analytics on a first onboarding,
 * schedules the discount alarm, then opens the main "plans" screen or moves on through
 * action_nextB.
 */
package com.soldeto.onboarding.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.go_pro.a.ProAFragment
import com.soldeto.go_pro.discount.DiscountReceiver
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R

import org.kodein.di.generic.instance

class OnboardingSubscribeFragmentB: ProAFragment () {

    private lateinit var viewModelOnboarding: OnboardingViewModel

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    /**
     * Read lazily from Hawk on first access and then cached for this fragment's life, so later
     * Hawk writes are not seen; false when the key is absent.
     */
    val onboardingIsFirst by lazy { Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false) }
    val variant by lazy { Hawk.get(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant") }

    /**
     * Runs at construction, so type is already "onboarding" before any lifecycle callback reaches
     * the superclass.
     */
    init {
        type = "onboarding"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before next(), which reads viewModelOnboarding; touching the lateinit
        // field earlier throws UninitializedPropertyAccessException.
        viewModelOnboarding = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        // postValue delivers later on the main thread; the safe call skips it when currentFragNr
        // is null.
        viewModelOnboarding.currentFragNr?.postValue(12)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSubscribed() {
        next()
    }

    override fun onBackClick() {
        // A missing key counts as "No", which sends the user to the main plans screen; any other
        // stored value continues the flow as a purchase would.
        if (Hawk.get(context?.getString(R.string.hawk_onboardingCompleted), "No") == "No"){
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
        }
        else{
            next()
        }
    }

    /**
     * Next fragment
     */
    private fun next(){
        if (onboardingIsFirst){
            this.onboardingAnalytics.onboardingPro(analyticsDuration)
        }
        // This runs on every path and passes the current subscription state to the alarm.
        DiscountReceiver.activateAlarm(requireContext(), "discount_onboarding", viewModelOnboarding.isSubscribed())
        // A non-null customPlanSuccess ends onboarding in main plans; otherwise the flow navigates
        // only while still on frag_question_subscribeB, so a repeat call after leaving does
        // nothing.
        if (viewModelOnboarding.customPlanSuccess.value != null) {
            if (onboardingIsFirst){
                this.onboardingAnalytics.onboardingCompleted()
            }
            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
        } else if (findNavController().currentDestination?.id == R.id.frag_question_subscribeB) {
            findNavController().navigate(R.id.action_nextB)
        }
    }
}
