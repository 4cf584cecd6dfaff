/*
 * Shows the explore page. It inflates the binding, gives the list a ListItemAdapter with this
 * fragment as the row listener, and binds an ExploreViewModel whose start() fills the rows. Row
 * clicks come back through ExploreListener: library rows open the workout or exercise library, and
 * a workout card opens either the workout or the Pro screen, depending on the workout's kind and
 * the stored purchase.
 */
package com.soldeto.spartan.main.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.core.data.Workout
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainExploreFragBinding
import org.kodein.di.generic.instance

/** The main screen's fourth page: the explore workouts and the way into the workout and exercise libraries. */
class ExploreFragment : BaseFragment(), ExploreListener {

    private lateinit var binding: MainExploreFragBinding
    private val viewModelFactory: ViewModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainExploreFragBinding.inflate(inflater, container, false)
        binding.list.adapter = ListItemAdapter(requireContext(), this)
        binding.lifecycleOwner = viewLifecycleOwner
        // start() runs on every view creation, so the rows are rebuilt whenever the view is
        // recreated.
        binding.viewModel = obtainViewModel(viewModelFactory, ExploreViewModel::class.java).apply { start() }
        return binding.root
    }

    override fun onExploreItemClick(item: ExploreItem) {
        // A type other than the two constants matches no branch and the click does nothing.
        when (item.type) {
            ExploreItem.WORKOUTS -> ActivityNavigationUtil.startActivityWorkoutLibrary(requireActivity())
            ExploreItem.EXERCISES -> ActivityNavigationUtil.startActivityExerciseLibrary(requireActivity())
        }
    }

    /** As the workout library opens it: a locked workout needs a purchase, else the Pro screen. */
    override fun onWorkoutClick(workout: Workout) {
        if (workout.kind != "UNLOCKED" && binding.viewModel!!.purchase.value == null)
            ActivityNavigationUtil.startActivityPro(requireActivity())
        else
            ActivityNavigationUtil.startActivityWorkout(requireActivity(), workout.id!!, false)
    }
}
