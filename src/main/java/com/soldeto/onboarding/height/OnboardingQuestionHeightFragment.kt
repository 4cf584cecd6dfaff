/*
 * Height question. It pre-fills the pickers with the stored profile height or 175, and the cm and
 * ft buttons switch the unit held in the view model. Next saves the picker value converted to cm
 * and logs it when the first-onboarding flag is set. npHeight is the single conversion point. It
 * treats a heightUnit of "cm" as centimetres and any other value, null included, as feet plus
 * inches.
 */
package com.soldeto.onboarding.height

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionHeightFragBinding
import org.kodein.di.generic.instance

/** Screen 9: the height in cm, or in ft and in; it is stored in cm. */
class OnboardingQuestionHeightFragment : BaseFragment() {

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private lateinit var binding: OnboardingQuestionHeightFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionHeightFragBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        binding.viewModel?.currentFragNr?.postValue(9)
        binding.viewModel?.trackProgress?.postValue(7)
        // 175 is used when there is no profile or the profile has no height.
        binding.height = binding.viewModel?.profile?.value?.height ?: 175

        binding.btCm.setOnClickListener { setUnit("cm") }
        binding.btFt.setOnClickListener { setUnit("ft") }
        binding.btNext.setOnClickListener {
            // In feet the two pickers are combined as feet plus inches/12.0: 5 and 6 give 5.5 ft,
            // which goes to UnitUtil.feetToCm and is truncated by toInt. The 12.0 keeps the
            // division in doubles; with an Int 12, 6/12 would be 0.
            val height = npHeight()
            binding.viewModel?.saveHeight(height)
            if (Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false))
                onboardingAnalytics.newOnboardingHeight(analyticsDuration, height)
            findNavController().navigate(R.id.action_toWeight)
        }
        return binding.root
    }

    /** The pickers switch unit and keep the height shown. */
    private fun setUnit(unit: String) {
        // Must run before the unit changes, because npHeight reads the current unit to know how to
        // read the pickers.
        binding.height = npHeight()
        binding.viewModel?.heightUnit?.value = unit
    }

    /** In cm whatever the unit: 5 ft 6 in is 5.5 ft. */
    private fun npHeight(): Int = if (binding.viewModel?.heightUnit?.value == "cm") binding.np1.value
    else UnitUtil.feetToCm(binding.np1.value + binding.np2.value / 12.0).toInt()
}
