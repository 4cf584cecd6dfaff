/*
 * Shows the onboarding GDPR consent screen and sends the user on to the next step based on an
 * experiment variant read from Hawk storage, which defaults to "a-variant" when unset.
 * onCreateView inflates the binding, attaches the activity-scoped OnboardingViewModel and the
 * inherited authViewModel, reports step 2, wires the buttons and installs a back-press handler.
 * onActivityCreated runs afterwards and relies on the binding already being set. Some exit paths
 * write the onboardingIsFirst flag as false before leaving.
 */
package com.soldeto.onboarding.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.orhanobut.hawk.Hawk
import com.soldeto.auth.BaseAuthFragment
import com.soldeto.auth.BaseAuthListener
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.LinkUtils
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingAuthGdprFragBinding

import org.kodein.di.generic.instance

class OnboardingAuthGdprFragment : BaseAuthFragment(), BaseAuthListener {

    val onboardingViewModelFactory: OnboardingViewModelFactory by instance()

    private lateinit var binding: OnboardingAuthGdprFragBinding

    /**
     * Needs an attached context, so it must not be read before the fragment is attached; a missing
     * key yields false. Because lazy caches the value, later writes of false by this fragment do
     * not change it for this instance.
     */
    private val onboardingIsFirst by lazy { Hawk.get(requireContext().getString(R.string.hawk_onboardingIsFirst), false) }

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Only "b-variant" gets the direct-to-completed back behaviour; every other value,
        // including the default, takes the skip path below.
        val variant = Hawk.get(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")

        binding = OnboardingAuthGdprFragBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@OnboardingAuthGdprFragment.viewLifecycleOwner
            this.authViewModel = this@OnboardingAuthGdprFragment.authViewModel
            // Scoped to the activity, so this instance is shared with the other onboarding
            // fragments hosted there.
            this.viewModel = ViewModelProvider(requireActivity(), onboardingViewModelFactory)
                .get(OnboardingViewModel::class.java)
        }

        // postValue applies asynchronously, so observers see step 2 on a later main-thread pass.
        binding.viewModel?.currentFragNr?.postValue(2)

        setupOnClick()

        if (variant == "b-variant") {
            // Registered with viewLifecycleOwner, so the callback is dropped when this view is
            // destroyed and cannot fire on a stale binding.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_gdprToCompleted)
                }
            })
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Clears the first-run flag before leaving, then picks a destination; the skip
                    // analytics event is sent on every branch.
                    Hawk.put(context?.getString(R.string.hawk_onboardingIsFirst), false)
                    onSkipClick()

                    // Subscribed users go straight to the main activity; otherwise the
                    // monetization flag selects which subscribe screen opens.
                    if (binding.viewModel?.isSubscribed() == true) {
                        ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
                        onboardingAnalytics.onboardingSkip(analyticsDuration)
                    } else if (binding.viewModel?.newMonetizationEnabled() == true) {
                        findNavController().navigate(R.id.action_gdprToSubscribe)
                        onboardingAnalytics.onboardingSkip(analyticsDuration)
                    } else {
                        findNavController().navigate(R.id.action_gdprToSubscribeB)
                        onboardingAnalytics.onboardingSkip(analyticsDuration)
                    }
                }
            })
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The binding is assigned in onCreateView, which runs before this callback.
        binding.clContainer.insetMargin(
            top = true, bottom = true,
            margin = UnitUtil.dpToPx(16f, requireContext()).toInt()
        )
    }

    private fun setupOnClick() {
        // The variant is captured once here, so the click handler keeps this value for the life of
        // the view.
        val variant = Hawk.get(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")

        binding.btReadMore.setOnClickListener {
            LinkUtils.openLink(requireContext(), getString(R.string.policyLink))
        }

        binding.btOk.setOnClickListener {
            // Read once on the first click, not on each click.
            if (onboardingIsFirst) {
                onboardingAnalytics.onboardingTerms(analyticsDuration)
            }
            // Any variant value not listed here navigates nowhere, so the button only sends the
            // terms event.
            when (variant) {
                "a-variant" -> findNavController().navigate(R.id.action_toGoals)
                "b-variant" -> findNavController().navigate(R.id.action_gdprToCompleted)
                "c-variant" -> {
                    // A null viewModel makes this comparison false, which sends the user to the
                    // loading screen.
                    if (binding.viewModel?.isSubscribed() == false) {
                        onboardingAnalytics.onboardingCompleted(variant)
                        Hawk.put(context?.getString(R.string.hawk_onboardingIsFirst), false)

                        if (binding.authViewModel?.newMonetizationEnabled() == true) {
                            findNavController().navigate(R.id.action_gdprToSubscribe)
                        } else {
                            findNavController().navigate(R.id.action_gdprToSubscribeB)
                        }
                    } else {
                        onboardingAnalytics.onboardingCompleted(variant)
                        Hawk.put(context?.getString(R.string.hawk_onboardingIsFirst), false)
                        findNavController().navigate(R.id.action_gdprToLoading)
                    }
                }
            }
        }
    }
}
