/*
 * Equipment question. On creation it takes the activity-scoped OnboardingViewModel, posts its
 * screen and progress numbers and asks it to load the equipment items. A tap flips an item's
 * isSelected in place and re-sets the LiveData list so observers see the change. Next saves the
 * ids of the selected items, logs them when the first-onboarding flag is set, and moves on. The
 * adapter is attached in onActivityCreated, once the binding exists.
 */
package com.soldeto.onboarding.equipment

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
import com.soldeto.onboarding.databinding.OnboardingQuestionEquipmentFragBinding
import org.kodein.di.generic.instance

/** Screen 6: the equipment of the onboarding content; a tap picks or drops a piece, Next stores the picked ones. */
class OnboardingQuestionEquipmentFragment : BaseFragment(), OnboardingQuestionEquipmentListener {

    private val viewModelFactory: OnboardingViewModelFactory by instance()
    private val onboardingAnalytics: AnalyticsOnboardingUtil by instance()
    private lateinit var binding: OnboardingQuestionEquipmentFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardingQuestionEquipmentFragBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Scoped to the activity, so the onboarding screens of that activity share this model and
        // its picks.
        binding.viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
        // postValue hands the values to the main thread, so they land after this method returns.
        binding.viewModel?.currentFragNr?.postValue(6)
        binding.viewModel?.trackProgress?.postValue(4)
        binding.viewModel?.loadEquipmentItems()

        binding.btNext.setOnClickListener {
            // A null list counts as empty, and items whose equipment id is null are dropped by
            // mapNotNull.
            val equipment = binding.viewModel?.equipmentItems?.value.orEmpty().filter { it.isSelected }.mapNotNull { it.equipment.id }
            binding.viewModel?.saveEquipment(equipment)
            // Hawk flag keyed by a string resource, false when absent, so analytics are sent only
            // when it is stored as true.
            if (Hawk.get(context?.getString(R.string.hawk_onboardingIsFirst), false))
                onboardingAnalytics.onboardingEquipment(analyticsDuration, equipment)
            findNavController().navigate(R.id.action_toMessage)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.rvEquipment.adapter = ListItemAdapter(requireContext(), this)
        // Re-runs the layout's bindings now that the list has its adapter.
        binding.invalidateAll()
    }

    override fun onEquipmentClick(item: OnboardingQuestionEquipmentItem) {
        item.isSelected = !item.isSelected
        // The list instance is unchanged, but assigning it again still makes LiveData notify its
        // observers, which is what redraws the toggled row.
        binding.viewModel?.equipmentItems?.value = binding.viewModel?.equipmentItems?.value
    }
}
