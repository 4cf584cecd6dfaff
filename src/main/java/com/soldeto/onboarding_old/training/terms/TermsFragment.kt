/*
 * Shows the terms step, and on each view creation asks OnboardingOldViewModel to build a custom
 * plan from the answers held in OnboardingTrainingViewModel. The terms text links to the policy
 * page. System back is swallowed while the view lives, so the only way forward is the agree click.
 * The layout binding delivers that click through TermsListener, and it logs analytics and then
 * follows action_agree.
 */
package com.soldeto.onboarding_old.training.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.LinkUtils
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.databinding.OnboardingTermsFragBinding
import com.soldeto.onboarding_old.training.OnboardingTrainingViewModel
import org.kodein.di.generic.instance

class TermsFragment : BaseFragment(), TermsListener {
    private val viewModelFactory: OnboardingViewOldModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    protected lateinit var viewModelTraining: OnboardingTrainingViewModel
    protected lateinit var viewModel: OnboardingOldViewModel
    private lateinit var binding: OnboardingTermsFragBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = obtainViewModel(viewModelFactory, OnboardingOldViewModel::class.java)
        viewModelTraining = obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)

        binding = OnboardingTermsFragBinding.inflate(inflater, container, false)
        // Lets the layout call onAgreeClick on this fragment.
        binding.listener = this

        // Runs every time the view is created, so returning to this screen requests the plan
        // again. goal, level and equipment must be set or the !! throws, while gender, grappling
        // and striking may be null. Missing intent extras fall back to 0 and false.
        viewModel.createCustomPlan(
            viewModelTraining.gender.value,
            viewModelTraining.goal.value!!,
            viewModelTraining.level.value!!,
            viewModelTraining.grappling.value,
            viewModelTraining.striking.value,
            viewModelTraining.equipment.value!!,
            requireActivity().intent.getIntExtra("edit", 0),
            requireActivity().intent.getBooleanExtra("isEdit", false)
        )
        // Deferred to a posted runnable on the view's queue. LinkMovementMethod makes link spans
        // in the text clickable, and a tap anywhere on the text also opens the policy link in a
        // custom tab.
        binding.tvAgree.post {
            binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgree.setOnClickListener {
                LinkUtils.openCustomTabLink(requireContext(), getString(R.string.policyLink))
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.nestedList.insetPadding(true)
        // Converts 8dp to pixels for the current display density before passing it.
        binding.llAgree.insetPadding(false, true, UnitUtil.dpToPx(8f, requireContext()).toInt())

        // Tied to viewLifecycleOwner, so the enabled callback consumes back presses only while
        // this view exists and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //do nothing
                }
            }
        )
    }

    override fun onAgreeClick() {
        // Logged before navigating, while this fragment is still current.
        onboardingAnalytics.onboardingTerms(getAnalyticsDuration())
        findNavController().navigate(
            R.id.action_agree
        )
    }
}
