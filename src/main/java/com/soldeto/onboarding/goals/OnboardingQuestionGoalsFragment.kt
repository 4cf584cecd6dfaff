/*
 * Goals question, built like the other list questions. It shares the activity's
 * OnboardingViewModel, posts the screen and progress numbers and loads the goal items. onGoalClick
 * flips a goal in place and re-sets the list to notify observers. Next stores the selected goal
 * ids and sets goalsPassed to true. It then logs the goals when the first-onboarding flag is set
 * and navigates to the level question.
 */
package com.soldeto.onboarding.goals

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
import com.soldeto.onboarding.OnboardingListener
import com.soldeto.onboarding.OnboardingViewModel
import com.soldeto.onboarding.OnboardingViewModelFactory
import com.soldeto.onboarding.R
import com.soldeto.onboarding.databinding.OnboardingQuestionGoalsFragBinding
import org.kodein.di.generic.instance

/** Screen 3: the goals of the onboarding content; a tap picks or drops one, Next stores the picked ones. */
class OnboardingQuestionGoalsFragment : BaseFragment(), OnboardingListener {

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private lateinit var binding: OnboardingQuestionGoalsFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionGoalsFragBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Same activity-scoped instance as the other onboarding screens, so saved goals stay
        // visible to them.
        binding.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        // Posted to the main thread, applied after onCreateView returns.
        binding.viewModel?.currentFragNr?.postValue(3)
        binding.viewModel?.trackProgress?.postValue(1)
        binding.viewModel?.loadGoalsItems()

        binding.btNext.setOnClickListener {
            // Example: with three goals of which the first and third are selected, only their two
            // ids are kept; goals with a null id are skipped.
            val goals = binding.viewModel?.goalsItems?.value.orEmpty().filter { it.isSelected }.mapNotNull { it.goal.id }
            binding.viewModel?.saveGoals(goals)
            // Set with value, synchronously, before navigating away.
            binding.viewModel?.goalsPassed?.value = true
            // The flag defaults to false, so analytics run only when it is stored as true.
            if (Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false))
                onboardingAnalytics.onboardingGoals(analyticsDuration, goals)
            findNavController().navigate(R.id.action_toLevel)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvGoals.adapter = ListItemAdapter(requireContext(), this)
        // Forces a rebind once the adapter is in place.
        binding.invalidateAll()
    }

    override fun onGoalClick(goal: OnboardingQuestionGoalsItem) {
        goal.isSelected = !goal.isSelected
        // Re-assigning the same list makes LiveData dispatch again, since the change was made
        // inside an item.
        binding.viewModel?.goalsItems?.value = binding.viewModel?.goalsItems?.value
    }
}
