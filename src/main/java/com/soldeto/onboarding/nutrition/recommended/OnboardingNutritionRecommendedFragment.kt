/*
 * The onboarding screen's layout binds a nutrition view model and calls back into this fragment
 * when its buttons are pressed. onCreateView sets up the view model and the binding, and
 * onActivityCreated later adjusts the toolbar and finish-button margins using that binding. Edit
 * opens a settings dialog, the tutorial action moves forward in the navigation graph, and finish
 * starts the main activity.
 */
package com.soldeto.onboarding.nutrition.recommended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.soldeto.core.util.ActivityNavigationUtil.startActivityMain
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.input.nutrition.NutritionSettingsDialog
import com.soldeto.onboarding_old.OnboardingViewOldModelFactory as OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding_old.databinding.OnboardingNutritionRecommendedFragBinding
import com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel

import org.kodein.di.generic.instance

class OnboardingNutritionRecommendedFragment: BaseFragment(), OnboardingNutritionRecommendedListener {

    /**
     * Kodein resolves this on first access, which happens in onCreateView.
     */
    private val viewModelFactory by instance<OnboardingViewModelFactory>()
    /**
     * Set in onCreateView; reading it in onActivityCreated relies on that order.
     */
    private lateinit var binding: OnboardingNutritionRecommendedFragBinding
    protected lateinit var viewModelNutrition: OnboardingNutritionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.viewModelNutrition = obtainViewModel(viewModelFactory, OnboardingNutritionViewModel::class.java)
        this.binding = OnboardingNutritionRecommendedFragBinding.inflate(inflater, container, false).apply {
            viewModel = viewModelNutrition
            listener = this@OnboardingNutritionRecommendedFragment
            // Using viewLifecycleOwner stops layout observers when the view is destroyed, even
            // though the fragment itself may live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.llToolbar.insetMargin(top = true)
        // The 8dp is converted to pixels for the current screen density before it is passed on.
        binding.btFinish.insetMargin(bottom = true, margin = UnitUtil.dpToPx(8f, requireContext()).toInt())
    }

    override fun onEditClick() {
        // Showing the dialog through childFragmentManager ties it to this fragment, and the dialog
        // reads the "type" argument.
        NutritionSettingsDialog().apply {
            arguments = bundleOf("type" to "calories_macros")
        }.show(childFragmentManager, "NutritionSettings")
    }

    override fun onTutClick() {
        // Without this guard, a quick double tap would call navigate a second time from the next
        // destination. action_next may not exist there, and navigate would then throw.
        if (findNavController().currentDestination?.id == R.id.frag_nutrition_recommended) {
            findNavController().navigate(R.id.action_next )
        }
    }

    override fun onFinishClick() {
        requireActivity().startActivityMain("nutrition")
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }
}
