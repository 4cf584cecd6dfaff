/*
 * Shows the onboarding terms screen. When the view is created, it gets two view models from the
 * injected factory and starts building a custom plan from the training choices. It also makes the
 * agreement text open the policy link. After the activity is created, it applies inset padding and
 * blocks back navigation. Agreeing logs analytics and then navigates onward.
 */
package com.soldeto.onboarding.training.terms

import android.text.method.LinkMovementMethod
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.LinkUtils
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingTermsFragBinding
import com.soldeto.onboarding.training.OnboardingTrainingViewModel
import org.kodein.di.generic.instance

class TermsFragment : BaseFragment(), TermsListener {
    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance<AnalyticsOnboardingUtil>()
    private lateinit var binding: OnboardingTermsFragBinding
    protected lateinit var viewModel: OnboardingViewModel
    protected lateinit var viewModelTraining: OnboardingTrainingViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        viewModelTraining =
            obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)
        binding = OnboardingTermsFragBinding.inflate(inflater, container, false)
        // The binding calls this fragment's onAgreeClick through the TermsListener interface.
        binding.setListener(this)
        // All four training values are unwrapped with !!, so earlier steps must have set gender,
        // goal, level and equipment, or this throws. The "edit" extra falls back to 0 when the
        // launching intent lacks it.
        viewModel.createCustomPlan(
            viewModelTraining.gender.value!!,
            viewModelTraining.goal.value!!,
            viewModelTraining.level.value!!,
            viewModelTraining.equipment.value!!,
            requireActivity().intent.getIntExtra("edit", 0)
        )

        // Posted to the view's queue, so both the movement method and the listener are set after
        // inflation. A tap anywhere on the text opens the policy link.
        binding.tvAgree.post {
            binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgree.setOnClickListener {
                LinkUtils.openCustomTabLink(
                    requireContext(),
                    getString(R.string.policyLink)
                )
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        insetPadding(binding.nestedList, isTopPadding = true)
        // The list gets a top inset. The agree row gets a bottom inset plus 8dp converted to
        // pixels for the current screen density.
        insetPadding(binding.llAgree, isBottomPadding = true, bottomPadding = UnitUtil.dpToPx(8f, requireContext()).toInt())

        // Back navigation is swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Because the callback is tied to viewLifecycleOwner, back presses are blocked
                // only while this fragment's view exists.
                override fun handleOnBackPressed() {
                }
            }
        )

    }

    override fun onAgreeClick() {
        // The duration is logged before navigating away.
        onboardingAnalytics.onboardingTerms(getAnalyticsDuration())
        findNavController().navigate(R.id.action_agree)

    }
}
