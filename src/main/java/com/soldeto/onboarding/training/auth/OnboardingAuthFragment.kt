/*
 * Runs the sign-in step of onboarding and moves to the next destination once sign-in succeeds. The
 * binding gets this fragment as its click listener and the inherited authViewModel as its data. A
 * separate OnboardingViewModel is used only to check whether onboarding has started. Events are
 * observed from onActivityCreated, after onCreateView has set both view models.
 */
package com.soldeto.onboarding.training.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.soldeto.auth.BaseAuthFragment
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingAuthFragBinding
import org.kodein.di.generic.instance

class OnboardingAuthFragment : BaseAuthFragment(), OnboardingAuthListener {

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    private lateinit var binding: OnboardingAuthFragBinding

    /**
     * The binding's own viewModel variable holds authViewModel, not this field.
     */
    protected lateinit var viewModel: OnboardingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        this.binding = OnboardingAuthFragBinding.inflate(inflater, container, false).apply {
            listener = this@OnboardingAuthFragment
            viewModel = authViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupEvents()

        binding.btFacebook.insetMargin(checkBottom = true,
            margin = UnitUtil.dpToPx(16f, requireContext()).toInt())
        binding.llToolbar.insetMargin(checkTop = true)
    }

    private fun setupEvents() {
        authViewModel.successEvent.observe(viewLifecycleOwner, Observer { content ->
            if (authViewModel.authIsSuccess.value!!) {
                if (authViewModel.contentIsSuccess.value!! && content != null) {
                    // Analytics fire only for a started onboarding, with the content lowercased,
                    // but navigation happens either way.
                    if (viewModel.isOnboardingStart.value == true) {
                        onboardingAnalytics.onboardingAuth(analyticsDuration, content.toLowerCase())
                    }

                    findNavController().navigate(R.id.action_next)
                }
            }
        })
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }

}
