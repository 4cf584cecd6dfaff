/*
 * Training-days question with three lists. The week-day labels come from a string array, and the
 * app-day and other-training-day items for positions 1 to 7 live in the shared view model. A tap
 * flips an item in place and re-sets its LiveData, and the switch state is mirrored into
 * switchIsChecked. Next turns the selected positions into strings and drops the training days when
 * the switch is off. It then saves both lists, logs them when the first-onboarding flag is set,
 * and goes to the equipment question.
 */
package com.soldeto.onboarding.training_days

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.soldeto.core.util.analytics.AnalyticsOnboardingUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionWhenTrainFragBinding
import org.kodein.di.generic.instance

/**
 * Screen 5: the week's days (1 = Monday ... 7) to train with the app, and, with the switch on, the days
 * of the user's other training; Next stores both.
 */
class OnboardingQuestionWhenTrainFragment : BaseFragment(), OnboardingQuestionWhenTrainListener {

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private lateinit var binding: OnboardingQuestionWhenTrainFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionWhenTrainFragBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Activity-scoped, so the day lists and the switch state outlive this fragment's view.
        binding.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        binding.viewModel?.currentFragNr?.postValue(5)
        binding.viewModel?.trackProgress?.postValue(3)
        // Labels only; these items are rebuilt on every view creation.
        binding.weekDays = resources.getStringArray(R.array.onboarding_week_days).map { OnboardingQuestionWhenTrainWeekDayItem(it) }
        // Created only when empty, so returning to this screen keeps the earlier picks held by the
        // model.
        if (binding.viewModel?.appDays?.value.isNullOrEmpty()) binding.viewModel?.appDays?.value = (1..7).map { OnboardingQuestionWhenTrainAppDayItem(it) }
        if (binding.viewModel?.trainingDays?.value.isNullOrEmpty()) binding.viewModel?.trainingDays?.value = (1..7).map { OnboardingQuestionWhenTrainTrainingDayItem(it) }

        // The switch writes its state to the view model so that Next can decide whether the
        // training days count.
        binding.swTraining.setOnCheckedChangeListener { _, isChecked -> binding.viewModel?.switchIsChecked?.value = isChecked }

        binding.btNext.setOnClickListener {
            // Example: with positions 1 and 3 selected, this gives ["1", "3"].
            val appDays = binding.viewModel?.appDays?.value.orEmpty().filter { it.isSelected }.map { it.position.toString() }
            // Anything but true, null included, counts as off and saves an empty list.
            val trainingDays = if (binding.viewModel?.switchIsChecked?.value == true)
                binding.viewModel?.trainingDays?.value.orEmpty().filter { it.isSelected }.map { it.position.toString() } else listOf()
            // Training days come first here, whereas the analytics call below takes app days
            // first.
            binding.viewModel?.saveDays(trainingDays, appDays)
            if (Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false))
                onboardingAnalytics.onboardingTrainingDays(analyticsDuration, appDays, trainingDays)
            findNavController().navigate(R.id.action_toEquipment)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvWeekDays.adapter = ListItemAdapter(requireContext(), this)
        binding.rvAppDays.adapter = ListItemAdapter(requireContext(), this)
        binding.rvTrainingDays.adapter = ListItemAdapter(requireContext(), this)
        // One rebind after all three adapters are attached.
        binding.invalidateAll()
    }

    override fun onTrainingDayClick(item: OnboardingQuestionWhenTrainTrainingDayItem) {
        item.isSelected = !item.isSelected
        // Same list re-assigned so LiveData notifies after the in-place toggle.
        binding.viewModel?.trainingDays?.value = binding.viewModel?.trainingDays?.value
    }

    override fun onAppDayClick(item: OnboardingQuestionWhenTrainAppDayItem) {
        item.isSelected = !item.isSelected
        // Same re-assignment for the app-day list.
        binding.viewModel?.appDays?.value = binding.viewModel?.appDays?.value
    }
}
