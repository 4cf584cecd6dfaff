/*
 * Shows the loading screen while a custom training plan is created, and lets the user retry the
 * request or send a report. Both view models come from one factory in onCreateView. The onboarding
 * view model is bound to the layout, and its customPlanSuccess is observed once the activity is
 * created. When a plan arrives, the fragment deletes the message file, logs completion if this is
 * the initial onboarding, and opens the main activity. Retrying rebuilds the request from the
 * training view model's answers.
 */
package com.soldeto.onboarding.training.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.soldeto.core.data.Plan
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.MailUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.databinding.OnboardingLoadingFragBinding
import com.soldeto.onboarding.training.OnboardingTrainingViewModel
import org.kodein.di.generic.instance

class OnboardingTrainingLoadingFragment : BaseFragment(), OnboardingTrainingLoadingListener {

    // Dependency injections
    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    // Private properties
    private lateinit var binding: OnboardingLoadingFragBinding

    // Protected properties
    protected lateinit var viewModel: OnboardingViewModel
    protected lateinit var viewModelTraining: OnboardingTrainingViewModel

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Obtain ViewModel
        viewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        // Both view models come from the same factory. The training one holds the answers that
        // onTryClick sends.
        viewModelTraining = obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)

        // DataBinding
        binding = OnboardingLoadingFragBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The layout calls back into onTryClick and onReportClick through this listener.
        binding.listener = this
        // Bound LiveData follows the view's lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onCreateView, so binding is set here and binding.viewModel is the same
        // instance as viewModel.
        super.onActivityCreated(savedInstanceState)

        // Observe custom plan success response
        binding.viewModel!!.customPlanSuccess.observe(viewLifecycleOwner, object : Observer<Plan> {
            // LiveData calls this for each new plan, and also replays the current value when the
            // view is recreated, so the navigation below can run again.
            override fun onChanged(it: Plan) {
                // Delete the message file
                viewModelTraining.deleteMessageFile()

                // Analytics
                if (viewModel.isOnboardingStart.value == true) onboardingAnalytics.onboardingCompleted()

                // Hands off to the main activity with "plans". Both this fragment and the
                // subscribe fragment end onboarding this way.
                ActivityNavigationUtil
                        .startActivityMain(requireActivity(), "plans", false)
            }
        })
    }

    // -------------------------------------------------------------------------
    // Clicks
    // -------------------------------------------------------------------------

    override fun onTryClick() {
        // All four training values must be non-null, or the !! throws. The "edit" extra falls back
        // to 0 when the launching intent lacks it.
        binding.viewModel!!.createCustomPlan(
                viewModelTraining.gender.value!!,
                viewModelTraining.goal.value!!,
                viewModelTraining.level.value!!,
                viewModelTraining.equipment.value!!,
                requireActivity().intent.getIntExtra("edit", 0)
        )
    }

    override fun onReportClick() {
        // Reporting only hands the context to MailUtil; no plan state is sent.
        MailUtil.contact(requireContext())
    }

}
