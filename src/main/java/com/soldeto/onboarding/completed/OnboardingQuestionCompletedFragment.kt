/*
 * Runs the last onboarding screen: it submits the collected answers to build a custom plan, plays
 * a completion animation, and then routes the user once the animation ends. Both view models come
 * from the activity's ViewModelProvider, so they share answers and results with the other
 * onboarding screens of that activity. onCreateView starts the plan request and sets up the
 * animation listener. When the animation ends, next() reads the purchase and the plan result to
 * choose where to go. Back presses are ignored while this screen is shown.
 */
package com.soldeto.onboarding.completed

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding.OnboardingCustomPlanViewModel
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionCompletedFragBinding
import org.kodein.di.generic.instance

class OnboardingQuestionCompletedFragment : BaseFragment() {
    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    private lateinit var binding: OnboardingQuestionCompletedFragBinding
    private lateinit var onboardingCustomPlanViewModel: OnboardingCustomPlanViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = OnboardingQuestionCompletedFragBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Scoped to requireActivity(), so every fragment of this activity gets the same
            // OnboardingViewModel instance.
            viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        }

        onboardingCustomPlanViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingCustomPlanViewModel::class.java)

        binding.viewModel?.currentFragNr?.postValue(11)

        // Goals and equipment are force-unwrapped, so both must be set before this screen opens or
        // a NullPointerException is thrown. A missing level falls back to 1, and the "edit" and
        // "isEdit" extras default to 0 and false.
        binding.viewModel?.createCustomPlan(
            onboardingCustomPlanViewModel.age?.value,
            onboardingCustomPlanViewModel.trainingDays?.value,
            onboardingCustomPlanViewModel.goals?.value!!,
            onboardingCustomPlanViewModel.height?.value,
            onboardingCustomPlanViewModel.equipment?.value!!,
            onboardingCustomPlanViewModel.level?.value ?: 1,
            onboardingCustomPlanViewModel.appDays?.value,
            requireActivity().intent.getIntExtra("edit", 0),
            requireActivity().intent.getBooleanExtra("isEdit", false)
        )

        // Only the animation view that matches the dark-mode flag gets the listener, so navigation
        // waits for that view to finish.
        val animationView = if (binding.viewModel?.isDarkMode?.value == true) {
            binding.laDoneDark
        } else {
            binding.laDone
        }

        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                next()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Back navigation is disabled on this screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // An enabled callback with an empty body consumes back presses for as long as the view
            // lifecycle lasts.
            override fun handleOnBackPressed() {}
        })

        // Stores the completion flag in Hawk while the view is created, before any navigation
        // happens.
        Hawk.put(context?.getString(R.string.hawk_onboardingCompleted), "Yes")

        return binding.root
    }

    private fun next() {
        val experimentVariant = Hawk.get<String>(context?.getString(R.string.hawk_experimentVariant), "a-variant")
        val onboardingIsFirst = Hawk.get<Boolean>(context?.getString(R.string.hawk_onboardingIsFirst), false)

        // With no purchase the user goes to a subscribe screen. With a purchase and a plan result,
        // the main activity opens on "plans"; otherwise the loading screen is shown. Each branch
        // sends the completion event only when the onboarding-is-first flag is true, and the
        // variant defaults to "a-variant".
        if (binding.viewModel?.purchase?.value == null) {
            if (onboardingIsFirst)
                onboardingAnalytics.onboardingCompleted(experimentVariant)

            // The monetization check picks between the two subscribe destinations; a null view
            // model counts as false and leads to action_toSubscribeB.
            if (binding.viewModel?.newMonetizationEnabled() == true) {
                findNavController().navigate(R.id.action_toSubscribe)
            } else {
                findNavController().navigate(R.id.action_toSubscribeB)
            }
        } else if (binding.viewModel?.customPlanSuccess?.value != null) {
            if (onboardingIsFirst)
                onboardingAnalytics.onboardingCompleted(experimentVariant)

            ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
        } else {
            if (onboardingIsFirst)
                onboardingAnalytics.onboardingCompleted(experimentVariant)

            findNavController().navigate(R.id.action_toLoading)
        }
    }
}
