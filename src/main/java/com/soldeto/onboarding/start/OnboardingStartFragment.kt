/*
 * Runs the first onboarding screen, where the user can start onboarding, sign in, or skip to the
 * main activity. On view creation the binding is inflated, the view model is stored in it, an
 * analytics event is logged, and the view model gets type "start" before start() is called.
 * Skipping sets isExplore and opens the main activity only if contentIsSuccess is already true.
 * Otherwise the contentIsSuccess observer opens it when loading succeeds, so skip works whether it
 * is tapped before or after the content arrives.
 */
package com.soldeto.onboarding.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingStartFragBinding
import org.kodein.di.generic.instance

class OnboardingStartFragment : BaseFragment(), OnboardingStartListener {

    private val viewModelFactory: OnboardingViewModelFactory by instance<OnboardingViewModelFactory>()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance<AnalyticsOnboardingUtil>()

    private lateinit var binding: OnboardingStartFragBinding

    /**
     * Every other method reads the view model back through binding.viewModel!!, so they depend on
     * this inflation having run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingStartFragBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
            listener = this@OnboardingStartFragment
        }

        // Logged each time the view is created, including recreation after returning to this
        // fragment.
        onboardingAnalytics.onboardingFirst()
        binding.viewModel!!.apply {
            type.value = "start"
            start()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            // The dp sizes are turned into whole pixels with toInt(), which drops any fraction.
            btSignIn.insetMargin(bottom = true, h = UnitUtil.dpToPx(16f, requireContext()).toInt())
            ivSkip.insetMargin(top = true, h = UnitUtil.dpToPx(8f, requireContext()).toInt())
        }

        // Leaving to main needs both a successful load and isExplore; this covers a skip tapped
        // before loading finished.
        binding.viewModel!!.contentIsSuccess.observe(viewLifecycleOwner, Observer<Boolean> { contentIsSuccess ->
            if (contentIsSuccess) {
                if (binding.viewModel!!.isExplore.value == true) {
                    toMain()
                }
            }
        })
    }

    override fun onStartClick() {
        // Navigates only while this fragment is the current destination, so a second tap after
        // navigation has already moved on does nothing.
        if(findNavController().currentDestination?.id == R.id.frag_onboardingStart) {
            onboardingAnalytics.onboardingStart(analyticsDuration)
            findNavController().navigate(R.id.action_start)
        }
    }

    /**
     * isExplore is set before checking contentIsSuccess, so if content is not ready yet, the
     * observer finishes the skip later.
     */
    override fun onSkipClick() {
        onboardingAnalytics.onboardingSkip(analyticsDuration)
        binding.viewModel!!.apply{
            isExplore.value = true

            if (contentIsSuccess.value == true) {
                toMain()
            }
        }
    }


    override fun onSignInClick() {
        if(findNavController().currentDestination?.id == R.id.frag_onboardingStart) {
            findNavController().navigate(R.id.action_auth)
        }
    }

    /**
     * startActivityMain is an extension defined in ActivityNavigationUtil, so it is called inside
     * with() on the host activity.
     */
    fun toMain() {
        val activity = requireActivity()

        with(ActivityNavigationUtil) {
            activity.startActivityMain()
        }
    }
}
