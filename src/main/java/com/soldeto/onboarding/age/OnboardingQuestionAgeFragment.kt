/*
 * Shows the age question of onboarding with a number picker, filled from the stored profile. It
 * shares one OnboardingViewModel with the activity, so values saved here can be read by later
 * screens. On Next the age is saved, onboarding analytics are sent only on a first run, and the
 * height screen opens.
 */
package com.soldeto.onboarding.age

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
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionAgeFragBinding
import org.kodein.di.generic.instance
import timber.log.Timber

class OnboardingQuestionAgeFragment : BaseFragment() {

    /**
     * Set in onCreateView and read again in onActivityCreated, which runs later, so it is always
     * initialized by then.
     */
    private lateinit var binding: OnboardingQuestionAgeFragBinding

    private val viewModelFactory: OnboardingViewModelFactory by instance()

    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionAgeFragBinding.inflate(
            inflater, container, false
        )

        // Uses the view lifecycle so LiveData bound in the layout stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Scoped to the activity rather than this fragment, so every onboarding screen gets the
        // same instance.
        binding.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            OnboardingViewModel::class.java
        )

        // postValue hands the value to the main thread later, so observers do not see it while
        // this method is still running.
        binding.viewModel?.currentFragNr?.postValue(8)

        binding.viewModel?.trackProgress?.postValue(6)

        // Read once when the view is built; if the key was never stored, the default false turns
        // off the analytics call below.
        val isFirst: Boolean = Hawk.get(
            context?.getString(
                R.string.hawk_onboardingIsFirst
            ), false
        )

        val font = ResourcesCompat.getFont(requireContext(), R.font.titillium_web)

        binding.npAge.typeface = font
        binding.npAge.setSelectedTypeface(font)

        Timber.e("age from repo profile ${binding.viewModel?.userRepository?.getProfile()?.value?.age}")

        // falls back to 30 when the profile has no age yet
        binding.npAge.value = binding.viewModel?.userRepository?.getProfile()?.value?.let {
            it.age
        } ?: 30

        // Posted while the age screen is shown, so the unit is already set when the height screen
        // opens.
        binding.viewModel?.unit?.postValue(
            "cm"
        )


        binding.btNext.setOnClickListener {

            // The age is saved before navigating, so it is stored even though the height screen
            // replaces this one.
            binding.viewModel?.saveAge(binding.npAge.value)

            if (isFirst) {
                onboardingAnalytics.newOnboardingAge(analyticsDuration, binding.npAge.value)
            }

            findNavController().navigate(
                R.id.action_toHeight
            )

        }
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding and btNext already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val insetView:View = binding.btNext
        val ctx = requireContext()
        insetView.insetMargin(
            false,
            true,
            // 16dp converted to pixels
            UnitUtil.dpToPx(16f, ctx).toInt()
        )
    }

}
