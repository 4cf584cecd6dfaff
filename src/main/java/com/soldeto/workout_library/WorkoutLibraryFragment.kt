/*
 * Shows the workout list, binding the view model from the injected factory and calling start on it
 * when the view is created. Once the activity exists, the fragment builds the adapter with itself
 * as click listener and hides the host's floating button while scrolling. A click on a Workout
 * opens that workout, or the purchase screen if it is locked and no purchase is loaded. A click on
 * a WorkoutsFilter reloads the list. A toBottomEvent scrolls to the last item.
 */
package com.soldeto.workout_library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutsFilter
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.recycler_view.BaseRecyclerListener
import com.soldeto.core.util.recycler_view.RecyclerViewUtils
import com.soldeto.workout_library.databinding.MainPageWorkoutsBinding
import org.kodein.di.generic.instance

class WorkoutLibraryFragment : BaseFragment(), BaseRecyclerListener<Any> {

    private lateinit var binding: MainPageWorkoutsBinding

    /**
     * Null until setupAdapter runs. The toBottomEvent observer dereferences it with !!, so it is
     * created before that observer is registered.
     */
    private var adapter: WorkoutLibraryAdapter? = null

    private val viewModelFactory: WorkoutLibraryViewModelFactory by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MainPageWorkoutsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = obtainViewModel(viewModelFactory, WorkoutLibraryViewModel::class.java)
        binding.viewmodel?.start()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupAdapter()

        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        binding.viewmodel?.toBottomEvent!!.observe(viewLifecycleOwner) { binding.list.scrollToPosition(adapter!!.itemCount - 1) }
    }

    private fun setupAdapter() {
        binding.list.layoutManager = LinearLayoutManager(context)
        adapter = WorkoutLibraryAdapter(activity).apply {
            setListener(this@WorkoutLibraryFragment)
        }
        binding.list.adapter = adapter

        // The host must be a WorkoutLibraryActivity, or this cast throws.
        binding.list.addOnScrollListener(
            RecyclerViewUtils.hideFabOnScrollListener(
                (context as WorkoutLibraryActivity).binding.fab
            )
        )
    }

    override fun onItemClick(item: Any, view: View) {
        if (item is Workout) {
            // Custom workouts skip the gate whatever their kind. For example, kind "LOCKED" with
            // custom false and no purchase value leads to the pro screen instead.
            if (item.kind != "UNLOCKED" && !item.custom) {
                val purchase = binding.viewmodel?.purchase?.value
                if (purchase == null) {
                    ActivityNavigationUtil.startActivityPro(requireActivity())
                    return
                }
            }
            // A workout reaching this line must have a non-null id, or !! throws.
            ActivityNavigationUtil.startActivityWorkout(requireActivity(), item.id!!, false)
        }
        else if (item is WorkoutsFilter) {
            binding.viewmodel!!.loadWorkouts(item, false)
        }
    }
}
