/*
 * Shared behaviour of the old onboarding question screens. It inflates the question layout, gives
 * it the onboarding, training and nutrition view models and sets itself as the listener, and it
 * handles back, next and single-choice taps. onCreateView must run before onActivityCreated, which
 * sets the list adapter and the inset spacing on views the binding already holds. A single-choice
 * tap updates the selection on the items and the binding's value, then sets items again so the
 * screen redraws.
 */
package com.soldeto.onboarding_old.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.onboarding_old.OnboardingOldViewModel
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.databinding.OnboardingQuestionFragBinding
import com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel
import com.soldeto.onboarding_old.training.OnboardingTrainingViewModel
import org.kodein.di.generic.instance

/**
 * Base for the old onboarding's question screens; each subclass gives currentDestination, the nav
 * graph id this screen owns.
 */
abstract class OnboardingQuestionFragment : BaseFragment(), OnboardingQuestionListener {

    protected lateinit var viewModel: OnboardingOldViewModel
    protected lateinit var viewModelTraining: OnboardingTrainingViewModel

    protected lateinit var binding: OnboardingQuestionFragBinding

    /**
     * Must be the navigation destination id of the subclass's screen, because onNextClick
     * navigates only while this id matches the current destination.
     */
    abstract val currentDestination: Int

    private val viewModelFactory: OnboardingViewOldModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = obtainViewModel(viewModelFactory, OnboardingOldViewModel::class.java)
        viewModelTraining = obtainViewModel(viewModelFactory, OnboardingTrainingViewModel::class.java)

        binding = OnboardingQuestionFragBinding.inflate(inflater, container, false).apply {
            // Expressions in the layout that observe data update only while this view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            listener = this@OnboardingQuestionFragment
            setViewModel(this@OnboardingQuestionFragment.viewModel)
            // The nutrition view model is handed only to the binding; the fragment keeps no field
            // for it.
            viewModelNutrition = obtainViewModel(viewModelFactory, OnboardingNutritionViewModel::class.java)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.list.adapter = ListItemAdapter(requireContext(), this)
        binding.llToolbar.insetMargin(true)
        binding.btNext.insetMargin(bottom = true, margin = UnitUtil.dpToPx(16f, requireContext()).toInt())
        binding.list.insetPadding(bottom = true, extraPadding = UnitUtil.dpToPx(72f, requireContext()).toInt())
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }

    override fun onNextClick() {
        // Only while this screen is current, so a second quick tap is ignored.
        if (findNavController().currentDestination?.id == currentDestination) {
            findNavController().navigate(R.id.action_next)
        }
    }

    override fun onSingleItemClick(item: OnboardingQuestionItemSingle) {
        // A tap selects the item and clears the others; a tap on the selected one clears the answer.
        item.isSelected = !item.isSelected
        // Example: with A selected, a tap on B selects B, clears A and stores B's type. A second
        // tap on B leaves nothing selected and stores null.
        binding.items?.forEach { if (it is OnboardingQuestionItemSingle && it !== item) it.isSelected = false }
        binding.value?.value = if (item.isSelected) item.type else null
        // Assigning the same list again asks the binding to redraw the items with their changed
        // isSelected values.
        binding.items = binding.items
    }

    override fun onMultipleItemClick(item: OnboardingQuestionItemMultiple) {
    }

    override fun onDetailItemClick(item: OnboardingQuestionItemDetail) {
    }
}
