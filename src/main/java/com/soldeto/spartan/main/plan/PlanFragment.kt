/*
 * Shows the training plan screen from a data-bound layout backed by PlanViewModel, and also pulls
 * the shared MainViewModel and ProgressViewModel so it can update background colour and progress.
 * The list adapter routes item clicks back through the PlanListener callbacks, which open
 * activities, dialogs or a popup menu. For unsubscribed users a native ad is requested. When the
 * ad arrives it is stored on the view model and pushed into any ad item already in the list, and
 * the plan list is then re-emitted so the list redraws. The adapter must be set before the ad
 * callback runs, because that callback casts the list's adapter.
 */
package com.soldeto.spartan.main.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.orhanobut.hawk.Hawk
import com.soldeto.core.data.Plan
import com.soldeto.core.data.Workout
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.analytics.AnalyticsAltCustomPlanUtil
import com.soldeto.core.util.analytics.AnalyticsPlanUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainPlanFragBinding
import com.soldeto.spartan.main.MainActivity
import com.soldeto.spartan.main.MainViewModel
import com.soldeto.spartan.main.progress.ProgressViewModel
import org.kodein.di.generic.instance

class PlanFragment
    : BaseFragment(), PlanListener {

    private lateinit var binding: MainPlanFragBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var progressViewModel: ProgressViewModel

    private var adLoader: AdLoader? = null

    private val viewModelFactory: ViewModelFactory by instance()
    private val planAnalytics: AnalyticsPlanUtil by instance()
    private val analyticsAltCustomPlan: AnalyticsAltCustomPlanUtil by instance()

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MainPlanFragBinding.inflate(inflater, container, false).apply {

            // PlanViewModel is held only by the binding, and later code reaches it through
            // binding.viewModel!!, so it must be set here before any listener or observer can
            // fire.
            viewModel = obtainViewModel(viewModelFactory, PlanViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
            listener = this@PlanFragment

        }

        viewModel = obtainViewModel(viewModelFactory, MainViewModel::class.java)
        progressViewModel = obtainViewModel(viewModelFactory, ProgressViewModel::class.java)

        // Posting defers start() through the view's message queue, so it runs after onCreateView
        // has returned rather than during inflation.
        binding.root.post { binding.viewModel!!.start() }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The order matters because the ad callback casts binding.list.adapter to ListItemAdapter,
        // so the adapter has to exist before setupAd.
        setupAdapter()
        setupAd()

        setupBackground()
    }

// endregion

// region Adapter and Ad management

    private fun setupBackground() {
        // The observer is tied to the view lifecycle, and any emission resets the shared
        // background colour, including the re-emit after an ad loads.
        binding.viewModel!!.allPlans.observe(viewLifecycleOwner, Observer {

            // Clear the background color whenever the plans change
            viewModel.backgroundColor.value = null

        })
    }

    private fun setupAdapter() {

        binding.list.adapter = ListItemAdapter(requireContext(), this)

    }

    private fun setupAd() {
        // Subscribed users never get an ad loader, so nativeAd is never set for them.
        if (binding.viewModel!!.isSubscribed()) {
            return
        }

        val builder = AdLoader.Builder(requireContext(), getString(R.string.adMob_adUnit_trainingPlan))
            .forUnifiedNativeAd { ad: UnifiedNativeAd ->

                val adapter = (binding.list.adapter as ListItemAdapter)
                // This finds the first ad placeholder already in the list, and it can be null if
                // the list has not been populated yet.
                val item = adapter.items.firstOrNull { item ->
                    item is PlanItemTrainingActiveAd
                }

                // The ad is stored whether or not a placeholder was found.
                binding.viewModel!!.nativeAd.value = ad

                if (item != null && item is PlanItemTrainingActiveAd) {
                    item.setNativeAd(ad)
                    // Assigning the same value again makes LiveData notify its observers, so the
                    // list rebinds with the ad and setupBackground clears the colour.
                    binding.viewModel!!.allPlans.value = binding.viewModel!!.allPlans.value
                }
            }
        adLoader = builder.build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

// endregion

// region Listeners

    override fun onCustomPlanClick() {
        // Changing to a custom plan while a plan is active needs confirmation, and setup starts
        // only on the positive button.
        if (binding.viewModel!!.isPlanActive) {
            DialogUtil.areYouSure(
                requireContext(),
                R.string.planDialogChange_title,
                R.string.planDialogChange_description,
                object : DialogUtil.Callback {
                    override fun onPositive() {

                        startCustomPlanSetup()

                    }
                })
        } else {

            startCustomPlanSetup()

        }
    }

    override fun onProfileClick() {
        // Only signed-out users are sent to sign in, and for logged-in users the click does
        // nothing.
        if (!viewModel.isLoggedIn()) {
            ActivityNavigationUtil.startActivityAuth(requireActivity())
        }
    }

    private fun startCustomPlanSetup() {
        // Only the "spartan.system" build goes to the MMA onboarding, and it records an experiment
        // variant in Hawk before starting it.
        if (context?.getString(R.string.appIdentifier) == "spartan.system") {

            Hawk.put(context?.getString(R.string.hawk_experimentVariant), "a-variant")
            ActivityNavigationUtil.startActivityOnboardingMma(requireActivity())

        } else {

            ActivityNavigationUtil.startActivityOnboarding(requireActivity(), "training")

        }
    }

    override fun onTrainingPlanClick(plan: Plan) {
        ActivityNavigationUtil.startActivityTrainingPlanDetails(requireActivity(), plan)
    }

    override fun onNutritionPlansClick(plan: Plan) {
        // A purchased nutrition plan does nothing on click, while an unpurchased one goes to the
        // premium upsell.
        if (!plan.isPurchased) {
            onGoPremiumClick()
        }
    }

    override fun onActiveMoreClick(view: View, plan: Plan) {

        PopupMenu(requireContext(), view).also { popupMenu ->
            popupMenu.inflate(R.menu.plan_custom_menu)

            // Edit is shown only for custom plans, and for non-subscribers only in week 1 with the
            // plan trial flag set. For example, a custom plan for an unsubscribed user in
            // activeWeek 2 hides Edit.
            popupMenu.menu.findItem(R.id.edit).isVisible =
                plan.isCustom &&
                if (binding.viewModel!!.isSubscribed()) {

                    true

                } else {
                    plan.activeWeek == 1 && binding.viewModel!!.getPlanTrial()
                }
            // Details are shown only for non-custom plans, so Edit and Details never appear
            // together.
            popupMenu.menu.findItem(R.id.viewDetails).isVisible = !plan.isCustom
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit -> {

                        if (context?.getString(R.string.appIdentifier) == "spartan.system") {

                            ActivityNavigationUtil.startActivityOnboardingMma(requireActivity(), false, plan.activeDay, true)

                        } else {

                            ActivityNavigationUtil.startActivityOnboarding(requireActivity(), "training", plan.activeDay, false, true)

                        }

                        analyticsAltCustomPlan.logEditCustomPlan()
                    }
                    R.id.viewDetails -> {

                        ActivityNavigationUtil.startActivityTrainingPlanDetails(requireActivity(), plan, true)

                    }
                }
                // Returning false reports the click to PopupMenu as unhandled, after the chosen
                // action has already run.
                false
            }
            popupMenu.show()
        }
    }

    override fun onStartWorkoutClick(plan: Plan, workout: Workout, totalWorkouts: Int) {
        // An appId of 0 marks a rest day. Instead of opening a workout, the plan advances through
        // nextDayRestDay, progress restarts, and analytics receives the next day number, activeDay
        // + 1.
        if (workout.appId != 0L) {
            ActivityNavigationUtil.startActivityWorkout(requireActivity(), workout.id!!, true)
        } else {
            binding.viewModel!!.nextDayRestDay(totalWorkouts)
            progressViewModel.start(true)

            planAnalytics.planRestDay(plan.appId, plan.isCustom, plan.activeDay + 1)
        }
    }

    override fun onWeekCompletedClick(plan: Plan) {
        ActivityNavigationUtil.startActivityTrainingPlanCompleted(requireActivity(), plan)
    }

    // The host activity must be MainActivity.
    override fun onGoPremiumClick() {

        (requireActivity() as MainActivity).toPremium()

    }

// endregion

}
