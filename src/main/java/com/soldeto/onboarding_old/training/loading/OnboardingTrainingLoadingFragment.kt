/*
 * Shows a waiting screen while a custom training plan is built from the answers held in the
 * training view model, and opens the main activity on its plans section once the plan succeeds. A
 * background timer builds a local plan instead if no result arrives within ten seconds, unless the
 * activity was started for editing. Retry asks for the plan again, report opens a contact mail,
 * and back always jumps to the plans section.
 */
package com.soldeto.onboarding_old.training.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.MailUtil
import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.onboarding_old.databinding.OnboardingLoadingFragBinding
import com.soldeto.onboarding_old.training.OnboardingTrainingViewModel
import java.util.Timer
import java.util.TimerTask
import org.kodein.di.generic.instance

class OnboardingTrainingLoadingFragment : BaseFragment(), OnboardingTrainingLoadingListener {
    private lateinit var binding: OnboardingLoadingFragBinding

    protected lateinit var viewModel: OnboardingOldViewModel
    protected lateinit var viewModelTraining: OnboardingTrainingViewModel
    private val viewModelFactory: OnboardingViewOldModelFactory by instance()

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private val analyticsAltCustomPlan: AnalyticsAltCustomPlanUtil by instance()

    /**
     * Kept so onDestroyView can cancel the timer created in onActivityCreated; it is null before
     * that and after the view is gone.
     */
    private var fallbackTimer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = obtainViewModel(viewModelFactory, OnboardingOldViewModel::class.java)
        viewModelTraining = obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)

        binding = OnboardingLoadingFragBinding.inflate(inflater, container, false).apply {
            viewModel = this@OnboardingTrainingLoadingFragment.viewModel
            listener = this@OnboardingTrainingLoadingFragment
            lifecycleOwner = viewLifecycleOwner
        }

        // Tied to the view lifecycle, so it stops intercepting back once the view is destroyed;
        // back never returns to earlier onboarding steps from here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Cancelled by the success observer below or when the view is destroyed, so the fallback
        // runs only if no plan arrives within SPARTAN_TIMEOUT.
        val timer = Timer()
        fallbackTimer = timer

        // If no plan arrives in time, build one locally instead
        if (!requireActivity().intent.getBooleanExtra("isEdit", false))
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the timer's own background thread, not the main thread, and uses the
                    // same gender, goal, level and equipment answers as onTryClick.
                    binding.viewModel?.createLocalCustomPlan(viewModelTraining.gender.value, viewModelTraining.goal.value!!,
                            viewModelTraining.level.value!!, viewModelTraining.grappling.value, viewModelTraining.striking.value,
                            viewModelTraining.equipment.value!!,
                            requireActivity().intent.getIntExtra("edit", 0),
                            requireActivity().intent.getBooleanExtra("isEdit", false))
                    analyticsAltCustomPlan.logAltCustomPlanError("Spartan Time Out", 1000)
                }
            }, SPARTAN_TIMEOUT)

        binding.viewModel!!.customPlanSuccess.observe(viewLifecycleOwner, Observer {
            viewModelTraining.deleteMessageFile()
            // Cancelling stops a pending fallback; if the fallback already ran, this has no effect
            // on it.
            timer.cancel()
            if (viewModel.isOnboardingStart.value == true)
                onboardingAnalytics.onboardingCompleted()
            // Opens the plans section whatever value was emitted.
            it.let {
                ActivityNavigationUtil.startActivityMain(requireActivity(), "plans", false)
            }
        })
    }


    override fun onDestroyView() {
        fallbackTimer?.cancel()
        fallbackTimer = null
        super.onDestroyView()
    }

    override fun onTryClick() {
        // Retries with the same intent extras; edit defaults to 0 and isEdit to false when they
        // are missing.
        binding.viewModel!!.createCustomPlan(viewModelTraining.gender.value, viewModelTraining.goal.value!!,
                viewModelTraining.level.value!!, viewModelTraining.grappling.value, viewModelTraining.striking.value,
                viewModelTraining.equipment.value!!,
                requireActivity().intent.getIntExtra("edit", 0),
                requireActivity().intent.getBooleanExtra("isEdit", false))
    }

    override fun onReportClick() {
        MailUtil.contact(requireContext())
    }

    companion object {
        /**
         * Milliseconds, so the fallback fires after 10 seconds.
         */
        private const val SPARTAN_TIMEOUT: Long = 10000
    }

}
