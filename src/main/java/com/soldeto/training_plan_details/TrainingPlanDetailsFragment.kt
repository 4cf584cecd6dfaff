/*
 * Shows a training plan's details screen. It inflates a data-bound layout wired to the view model,
 * to this fragment as click listener and to the view lifecycle, then fills a list with a summary
 * item, a header and one row per journey entry. The view model's plan must already hold a value by
 * onActivityCreated, because the toolbar and list code read it with non-null assertions. The start
 * button goes through onStartClick, which ends in going back, the pro screen, a confirmation
 * dialog or activatePlan.
 */
package com.soldeto.training_plan_details

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.core.util.ActivityNavigationUtil.startActivityMain
import com.soldeto.core.util.ActivityNavigationUtil.startActivityPro
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsPlanUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.core.util.list_item.ListItemBindings
import com.soldeto.training_plan_details.databinding.TrainingPlanPreviewFragBinding
import org.kodein.di.generic.instance

class TrainingPlanDetailsFragment : BaseFragment(), TrainingPlanDetailsListener {

    private val viewModelFactory: TrainingPlanDetailsViewModelFactory by instance()
    private val planAnalytics: AnalyticsPlanUtil by instance()

    private lateinit var binding: TrainingPlanPreviewFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TrainingPlanPreviewFragBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(viewModelFactory, TrainingPlanDetailsViewModel::class.java)
            listener = this@TrainingPlanDetailsFragment
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar()
        setupAdapter()

        // Pads the list end beyond the bottom inset by 72dp, leaving room for the start button
        // that sits at the bottom.
        binding.list.insetPadding(
            bottom = true,
            extraPadding = UnitUtil.dpToPx(72f, requireContext()).toInt()
        )
    }

    private fun setupToolbar() {
        binding.toolbar.insetMargin(top = true)
        // BaseFragment insets only top and bottom: the button sits at the bottom, above the navigation bar.
        binding.btStart.insetMargin(bottom = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())

        // The stored colour has no leading '#', so one is prepended: "FF5722" becomes "#FF5722". A
        // null or empty colour keeps the layout's default scrim. A malformed value makes
        // parseColor throw IllegalArgumentException.
        if (!binding.viewModel!!.plan.value!!.color.isNullOrEmpty()) {
            binding.collapsingToolbar.setContentScrimColor(
                Color.parseColor("#" + binding.viewModel!!.plan.value!!.color)
            )
        }

        with(binding.toolbar) {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupAdapter() {
        // The `== true` comparison makes a missing plan count as not custom.
        binding.viewModel?.isCustomPlan = binding.viewModel?.plan?.value?.isCustom == true

        binding.list.adapter = ListItemAdapter(requireContext())

        val itemsJourney = ArrayList<ListItem>().apply {
            binding.viewModel!!.plan.value!!.journey?.forEachIndexed { index, planJourney ->
                val isSecond = index % 2 != 0
                add(TrainingPlanDetailsItemJourney(planJourney, isSecond))
            }
        }

        // Row order is the plan summary at position 0, the header at 1, and the journey rows from
        // position 2.
        with(ListItemBindings) { binding.list.bindListItems(mutableListOf<ListItem>().apply {
            add(TrainingPlanDetailsItem(binding.viewModel!!.plan.value!!))
            add(TrainingPlanDetailsItemHeader())
            addAll(itemsJourney)
        }) }
    }

    /**
     * Branches are tried top to bottom and the first match wins. A custom plan only goes back. A
     * plan that is not free and has no purchase opens the pro screen. If any plan is already
     * active, activation waits for the positive button in the dialog.
     */
    override fun onStartClick() = when {
        // Close page
        binding.viewModel!!.plan.value!!.isCustom -> requireActivity().onBackPressed()

        // Open pro page if plan is premium
        binding.viewModel!!.purchase.value == null && !binding.viewModel!!.plan.value!!.isFree -> {
            requireActivity().startActivityPro()
        }

        // Open dialog notification of active plan
        binding.viewModel!!.isPlanActive && !binding.viewModel!!.plan.value!!.isCustom -> {
            DialogUtil.areYouSure(requireContext(), R.string.planDialogChange_title, R.string.planDialogChange_description, object : DialogUtil.Callback {
                override fun onPositive() {
                    activatePlan()
                }
            })
        }

        // Activate plan
        else -> activatePlan()
    }

    /**
     * Analytics are sent before the view model writes the plan, then the main screen opens with
     * "plans".
     */
    private fun activatePlan() {
        planAnalytics.planStart(getAnalyticsDuration(), binding.viewModel?.plan?.value?.appId)
        binding.viewModel?.activatePlan()
        requireActivity().startActivityMain("plans")
    }
}
