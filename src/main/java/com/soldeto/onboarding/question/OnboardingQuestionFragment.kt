/*
 * Base screen for one onboarding question: subclasses supply currentDestination, and this class
 * inflates a shared layout, gets three view models from the injected factory and serves as the
 * click listener for the list and the buttons. onCreateView must run before onActivityCreated,
 * because the latter reads binding to attach the ListItemAdapter and apply insets. A tap on a
 * single-choice row rewrites the selection flags in binding.items and stores the chosen type, or
 * null, in binding.value. Next moves forward only while the expected destination is showing.
 */
package com.soldeto.onboarding.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.Analytics
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionFragBinding
import com.soldeto.onboarding.nutrition.OnboardingNutritionViewModel
import com.soldeto.onboarding.training.OnboardingTrainingViewModel
import org.kodein.di.generic.instance

abstract class OnboardingQuestionFragment : BaseFragment(),
    OnboardingQuestionListener {

    protected lateinit var viewModel: OnboardingViewModel
    protected lateinit var viewModelTraining: OnboardingTrainingViewModel
    protected lateinit var viewModelNutrition: OnboardingNutritionViewModel

    protected lateinit var binding: OnboardingQuestionFragBinding

    /**
     * Navigation id of this question's screen, compared with the controller's current destination
     * in onNextClick.
     */
    abstract val currentDestination: Int

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    protected val analytics: Analytics by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewModel = obtainViewModel(viewModelFactory, OnboardingViewModel::class.java)
        viewModelTraining = obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)
        viewModelNutrition = obtainViewModel(viewModelFactory, OnboardingNutritionViewModel::class.java)

        binding = OnboardingQuestionFragBinding
            .inflate(inflater, container, false).apply {
                // Ties the binding to the view's lifecycle rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
                listener = this@OnboardingQuestionFragment
            }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.list.adapter = ListItemAdapter(requireContext(), this@OnboardingQuestionFragment)
        binding.llToolbar.insetMargin(true)
        // The dp values are converted to pixels for the current screen density before being added
        // as extra inset.
        binding.btNext.insetMargin(bottom = true, extra = UnitUtil.dpToPx(16f, requireContext()).toInt())
        binding.list.insetPadding(bottom = true, extra = UnitUtil.dpToPx(72f, requireContext()).toInt())
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }

    override fun onNextClick() {
        findNavController().currentDestination?.let {
            // A second tap after navigation has already left this screen finds a different id and
            // does nothing, so action_next does not fire twice.
            if (it.id == currentDestination) {
                findNavController().navigate(R.id.action_next)
            }
        }
    }

    override fun onSingleItemClick(item: OnboardingQuestionItemSingle) {
        // Choosing an unselected row marks each single-choice row selected only if its type
        // matches, which clears the previous choice; if binding.items is null, the clicked row
        // stays unselected and value becomes null.
        if (!item.isSelected) {
            binding.items?.forEach { listItem ->
                if (listItem is OnboardingQuestionItemSingle) {
                    listItem.isSelected = listItem.type == item.type
                }
            }
        } else {
            // Tapping the selected row again deselects it: with B selected, tapping B sets B false
            // and value null.
            item.isSelected = !item.isSelected
        }
        if (item.isSelected) {
            binding.value?.value = item.type
        } else {
            binding.value?.value = null
        }
        // refresh to display highlighted item
        binding.items = binding.items
    }

    override fun onMultipleItemClick(item: OnboardingQuestionItemMultiple) {
    }

    override fun onDetailItemClick(item: OnboardingQuestionItemDetail) {
    }
}
