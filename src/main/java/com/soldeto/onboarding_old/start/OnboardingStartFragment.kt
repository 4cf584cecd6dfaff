/*
 * Runs the first onboarding screen: it shares an activity-scoped view model with the other
 * onboarding screens and turns the layout's button clicks into navigation. On view creation it
 * logs an analytics event, sets the view model's type to "start" and calls start(). Once the
 * activity is created it adds inset margins and watches contentIsSuccess. Skip and content loading
 * can finish in either order: skip sets isExplore and opens the main activity if content has
 * already succeeded, and otherwise the observer opens it when content succeeds.
 */
package com.soldeto.onboarding_old.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.databinding.OnboardingStartFragBinding
import org.kodein.di.generic.instance

class OnboardingStartFragment: BaseFragment(), OnboardingStartListener {

    private lateinit var binding: OnboardingStartFragBinding

    private val viewModelFactory: OnboardingViewOldModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingStartFragBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Taken from the activity rather than the fragment, so every fragment of that activity
            // gets the same instance and its state.
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingOldViewModel::class.java)
            listener = this@OnboardingStartFragment
        }

        onboardingAnalytics.onboardingFirst()

        binding.viewModel!!.type.value = "start"
        binding.viewModel!!.start()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btSignIn.apply {
            insetMargin(bottom = true, margin = UnitUtil.dpToPx(16f, requireContext()).toInt())
        }

        binding.ivSkip.apply {
            insetMargin(top = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
        }

        // Handles content that succeeds after skip was pressed. If skip comes after success,
        // onSkipClick opens the main screen itself.
        binding.viewModel!!.contentIsSuccess.observe(viewLifecycleOwner, {
            if (it) {
                if (binding.viewModel!!.isExplore.value == true) {
                    toMain()
                }
            }
        })
    }

    override fun onStartClick() {
        // Acts only while this screen is the current destination, so a repeated tap after
        // navigation has begun does not run this action from another destination, where navigate
        // would throw.
        if (findNavController().currentDestination?.id == R.id.frag_onboardingStart) {

            if (context?.getString(com.soldeto.onboarding.R.string.appIdentifier) != "spartan.system") {
                onboardingAnalytics.onboardingStart(getAnalyticsDuration(), null)
            }

            // Either MMA flag picks the MMA route. A null view model falls through to the default
            // route.
            if (binding.viewModel?.isMma == true || binding.viewModel?.isMmaFemale == true) {
                findNavController().navigate(R.id.action_start_mma)
            } else {
                findNavController().navigate(R.id.action_start)
            }
        }
    }

    override fun onSkipClick() {
        onboardingAnalytics.onboardingSkip(getAnalyticsDuration())

        binding.viewModel!!.isExplore.value = true

        if (binding.viewModel!!.contentIsSuccess.value == true) {
            toMain()
        }
    }

    override fun onSignInClick() {
        if (findNavController().currentDestination?.id == R.id.frag_onboardingStart) {
            findNavController().navigate(R.id.action_auth)
        }
    }

    fun toMain() {
        with(ActivityNavigationUtil) {
            requireActivity().startActivityMain()
        }
    }
}
