/*
 * Shows the onboarding sign-in screen, binding its layout to the inherited auth view model with
 * this fragment as click listener, and moves to the next onboarding step once sign-in and content
 * loading both succeed. The success event is observed after the activity is created, and an
 * onboarding auth analytics event is logged only when the onboarding view model marks onboarding
 * as started.
 */
package com.soldeto.onboarding_old.training.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.soldeto.auth.BaseAuthFragment
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.databinding.OnboardingOldAuthFragBinding
import org.kodein.di.generic.instance

class OnboardingAuthFragment : BaseAuthFragment(), OnboardingAuthListener {
    private lateinit var binding: OnboardingOldAuthFragBinding
    protected lateinit var viewModel: OnboardingOldViewModel

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = OnboardingOldAuthFragBinding.inflate(inflater, container, false).apply {
            listener = this@OnboardingAuthFragment
            // Inside apply this sets the binding's view model, not the fragment field, which is
            // obtained afterwards from the factory.
            viewModel = this@OnboardingAuthFragment.authViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel = obtainViewModel(viewModelFactory, OnboardingOldViewModel::class.java)

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupEvents()

        binding.btFacebook.insetMargin(false, true, UnitUtil.dpToPx(16f, requireContext()).toInt())
        binding.llToolbar.insetMargin(true)
    }

    private fun setupEvents() {
        authViewModel.successEvent.observe(viewLifecycleOwner,  { event ->
            if (authViewModel.authIsSuccess.value!! && authViewModel.contentIsSuccess.value!!) {
                event?.let {
                    if (viewModel.isOnboardingStart.value == true)
                        // The event value is passed lowercased together with the inherited
                        // duration.
                        onboardingAnalytics.onboardingAuth(analyticsDuration, it.lowercase())
                    findNavController().navigate(R.id.action_next)
                }
            }
        })
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }
}
