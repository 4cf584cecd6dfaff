/*
 * Runs the onboarding weight question. Two number pickers give a whole part and a tenths digit,
 * and the shared unit state decides whether that value is kilograms or is converted from pounds.
 * The fragment takes both view models from the activity, so other fragments in that activity see
 * the same unit and weight state. Next saves the weight, logs analytics on a first onboarding,
 * then navigates by the experiment variant stored in Hawk. The kg/lbs buttons only flip the
 * imperial flag, while the listener callbacks also store the current weight and sync both unit
 * strings.
 */
package com.soldeto.onboarding.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.input.weight.WeightDialogViewModel
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionWeightFragBinding

import org.kodein.di.generic.instance

import timber.log.Timber

class OnboardingQuestionWeightFragment : BaseFragment(), OnboardingQuestionWeightListener {

    private lateinit var binding: OnboardingQuestionWeightFragBinding
    private val viewModelFactory by instance<OnboardingViewModelFactory>()
    private val onboardingAnalytics by instance<AnalyticsOnboardingUtil>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionWeightFragBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this
        // Both view models are scoped to the activity, not this fragment, so state written here
        // outlives the view and is shared with sibling fragments.
        binding.viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[WeightDialogViewModel::class.java]
        binding.onboardingViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]

        // postValue delivers on the main thread later, so observers get these step numbers after
        // this method returns.
        binding.onboardingViewModel?.currentFragNr?.postValue(10)
        binding.onboardingViewModel?.trackProgress?.postValue(8)

        Timber.e("weightfrag oncreate unit: ${binding.onboardingViewModel!!.unit.value!!}")
        // Each new view resets the unit to "kg", so npWeight reads the pickers as kilograms until
        // a unit callback changes it.
        binding.onboardingViewModel?.unit?.value = "kg"
        Timber.e("weightfrag oncreate unit: ${binding.onboardingViewModel!!.unit.value!!}")

        ResourcesCompat.getFont(requireContext(), R.font.titillium_web).also {
            binding.np1.typeface = it
            binding.np1.setSelectedTypeface(it)
            binding.np2.typeface = it
            binding.np2.setSelectedTypeface(it)
        }

        binding.btNext.setOnClickListener {
            // The weight is saved only when setWeight returns a value.
            setWeight()?.let { weight -> binding.onboardingViewModel?.saveWeight(weight) }

            if (Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false))
                onboardingAnalytics.newOnboardingWeight(analyticsDuration, setWeight())


            Timber.e("Weight expVariant ${Hawk.get<String>(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")}")

            // With no stored variant the default "a-variant" applies; any other string matches
            // neither branch, so no navigation happens.
            when (Hawk.get<String?>(context?.getString(com.soldeto.core.R.string.hawk_experimentVariant), "a-variant")) {
                "a-variant" -> {
                    findNavController().navigate(R.id.action_toCompleted)
                }
                "b-variant" -> {
                    // A null result, when there is no onboarding view model, falls to else and
                    // opens the auth screen.
                    when (binding.onboardingViewModel?.isLoggedIn()) {
                        true -> findNavController().navigate(R.id.action_toCompleted)
                        else -> findNavController().navigate(R.id.action_weightToAuth)
                    }
                }
            }
        }

        binding.btKg.setOnClickListener {
            // Only the imperial flag changes here; the unit strings on both view models stay as
            // they were.
            binding.onboardingViewModel?.isImperial()?.postValue(false)
        }

        binding.btLbs.setOnClickListener {
            binding.onboardingViewModel?.isImperial()?.postValue(true)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Converts 16 dp to pixels for the bottom inset margin of the Next button.
        binding.btNext.insetMargin(bottom = true, margin = UnitUtil.dpToPx(16f, requireContext()).toInt())
    }

    /**
     * For example, np1 = 70 and np2 = 5 give 70.5. That value is kept as kg only when isImperial
     * is exactly false; true or null converts it from pounds.
     */
    private fun setWeight(): Double? = if (binding.onboardingViewModel?.isImperial()?.value == false)
        binding.np1.value + binding.np2.value / 10.0
    else
        UnitUtil.lbsToKg(binding.np1.value + binding.np2.value / 10.0)

    /**
    Select lbs as default unit
     */
    override fun onLbsClick() {
        Timber.e("OnboardingQuestionWeightFragment onLbsClick")
        binding.onboardingViewModel?.isImperial()?.postValue(true)
        // npWeight goes by the unit string, which still holds the previous unit because it changes
        // below, so the pickers are read in the old unit before switching.
        binding.onboardingViewModel!!.currentWeight.value = npWeight()
        binding.viewModel!!.unit.value = "lbs"
        binding.onboardingViewModel!!.unit.value = "lbs"
        // Runs after both unit strings are set, so it sees "lbs".
        binding.viewModel!!.setUnit()
    }

    /**
    Select kg as default unit
     */
    override fun onKgClick() {
        Timber.e("OnboardingQuestionWeightFragment onKgClick")
        binding.onboardingViewModel?.isImperial()?.postValue(false)
        // As in onLbsClick, the pickers are read in the old unit before "kg" is set.
        binding.onboardingViewModel!!.currentWeight.value = npWeight()
        binding.viewModel!!.unit.value = "kg"
        binding.onboardingViewModel!!.unit.value = "kg"
        binding.viewModel!!.setUnit()
    }

    /**
    Get weight from the number pickers, converted to kg unless the unit is kg
     */
    private fun npWeight() = if (binding.onboardingViewModel!!.unit.value!! == "kg") {
        Timber.e("npWeight is kg")
        binding.np1.value + binding.np2.value / 10.0
    } else {
        Timber.e("npWeight is lbs or null")
        UnitUtil.lbsToKg(binding.np1.value + binding.np2.value / 10.0)
    }
}
