/*
 * Shows one workout's details and shares the activity-scoped WorkoutViewModel with the rest of
 * WorkoutActivity. onCreateView binds the layout and starts the view model with the id and
 * from_plan flag taken from the activity's launch intent. onActivityCreated then wires the
 * toolbar, the delete event and the list, all of which read binding.viewModel, so they depend on
 * that earlier setup. Clone and edit launch the create screen with request code 102, and
 * onActivityResult turns its answer into this activity's own result. Starting only navigates when
 * this fragment is the current destination and a workout has loaded.
 */
package com.soldeto.workout.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.DialogUtil
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.analytics.AnalyticsWorkoutUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.input.weight.WeightDialog
import com.soldeto.workout.AdManager
import com.soldeto.workout.R
import com.soldeto.workout.WorkoutActivity
import com.soldeto.workout.WorkoutViewModel
import com.soldeto.workout.WorkoutViewModelFactory
import com.soldeto.workout.databinding.WorkoutDetailsFragBinding
import org.kodein.di.generic.instance

class WorkoutDetailsFragment : BaseFragment(), WorkoutDetailsListener {

    private val viewModelFactory: WorkoutViewModelFactory by instance()
    private val workoutAnalytics: AnalyticsWorkoutUtil by instance()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WorkoutDetailsFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WorkoutDetailsFragBinding.inflate(inflater, container, false).apply {
            /** Setup ViewModel */
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[WorkoutViewModel::class.java]
            lifecycleOwner = viewLifecycleOwner
            /** Setup Listener */
            listener = this@WorkoutDetailsFragment
        }

        // Runs on every view creation; extras!! throws if the activity was started without extras,
        // while a missing id falls back to 0 and a missing from_plan to false.
        binding.viewModel!!.start(requireActivity().intent.extras!!.getInt("id", 0), requireActivity().intent.extras!!.getBoolean("from_plan", false))

        setHasOptionsMenu(true)
        (requireActivity() as WorkoutActivity).setupTTS()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Toolbar
        setupToolbar()

        // Observe events:
        setupEvents()

        // Recycler View
        setupAdapter()

        // Window Insets
        binding.toolbar.insetPadding(top = true)
        // Adds 56 dp, converted for screen density (168 px at density 3), to the bottom inset.
        binding.list.insetPadding(bottom = true, extraPadding = UnitUtil.dpToPx(56f, requireContext()).toInt())
        binding.btStart.insetMargin(bottom = true)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only answers from the create screen started with request 102 that carry a type extra are
        // handled; cancelled results fall through.
        if (requestCode == 102
                && resultCode == Activity.RESULT_OK && data != null && data.extras?.containsKey("type") == true) {
            // CLONE hands "clone" back to this activity's caller and closes it; EDIT reports
            // "edit" but stays open and reloads the workout so the changes show.
            if (data.getStringExtra("type") == "CLONE") {
                val intent = Intent()
                intent.putExtra("type", "clone")
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            } else if (data.getStringExtra("type") == "EDIT") {
                val intent = Intent()
                intent.putExtra("type", "edit")
                requireActivity().setResult(Activity.RESULT_OK, intent)
                binding.viewModel!!.refresh()
            }
        }
    }
    override fun onAddWeightClick() {
        WeightDialog().run {
            setDismissAction {
                // Runs once the weight dialog closes, so the view model rechecks the weight after
                // any entry.
                binding.viewModel!!.checkWeight()
            }
            show(this@WorkoutDetailsFragment.childFragmentManager, "add_weight")
        }
    }

    override fun onStartClick() {
        // After the first navigate the current destination changes, so a repeated tap does
        // nothing.
        if (findNavController().currentDestination != null
                && findNavController().currentDestination!!.id == R.id.frag_workoutDetails) {
            // Analytics
            workoutAnalytics.workoutStart(getAnalyticsDuration(),
                    binding.viewModel!!.analyticsBundle)

            // Load Ad if user is not Subscribed
            if (!binding.viewModel!!.isSubscribed()) {
                // Prepared before the workout starts, only for non-subscribers.
                AdManager.setupInterstitialEndWorkout(requireContext())
            }

            // Start Workout
            if (binding.viewModel!!.workout.value != null) {
                FirebaseCrashlytics.getInstance().log("Workout: " + binding.viewModel!!.workout.value!!.name)
                binding.viewModel!!.startWorkout()
                findNavController().navigate(R.id.action_startWorkout)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.workout_details_menu)
        // All three stay hidden until the workout observer below reveals them.
        binding.toolbar.menu.findItem(R.id.clone_workout).isVisible = false
        binding.toolbar.menu.findItem(R.id.edit_workout).isVisible = false
        binding.toolbar.menu.findItem(R.id.delete_workout).isVisible = false

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.clone_workout -> {
                    // The !! calls rely on this item being visible only after the observer has
                    // received a workout.
                    ActivityNavigationUtil.startActivityWorkoutCreate(this, binding.viewModel!!.workout.value!!.id!!,
                        "CLONE", false,
                        102)
                    true
                }
                R.id.edit_workout -> {
                    ActivityNavigationUtil.startActivityWorkoutCreate(this, binding.viewModel!!.workout.value!!.id!!,
                        "EDIT", false,
                        102)
                    true
                }
                R.id.delete_workout -> {
                    DialogUtil.areYouSure(requireContext(),
                        R.string.workoutDetails_delete,
                        R.string.workoutDetails_deleteDescription,
                        object : DialogUtil.Callback {
                            // Only a positive answer deletes; completion arrives through
                            // workoutDeletedEvent in setupEvents.
                            override fun onPositive() {
                                binding.viewModel!!.deleteWorkout()
                            }
                        })
                    true
                }
                else -> false
            }
        }

        // Clone is shown for any workout, edit and delete only when custom is true.
        binding.viewModel!!.workout.observe(viewLifecycleOwner, Observer {
            binding.toolbar.menu.findItem(R.id.clone_workout).isVisible = true
            // Can edit and delete Only custom workouts
            if (!it.custom) {
                binding.toolbar.menu.findItem(R.id.edit_workout).isVisible = false
                binding.toolbar.menu.findItem(R.id.delete_workout).isVisible = false
            } else {
                binding.toolbar.menu.findItem(R.id.edit_workout).isVisible = true
                binding.toolbar.menu.findItem(R.id.delete_workout).isVisible = true
            }
        })
    }

    private fun setupEvents() {
        binding.viewModel!!.workoutDeletedEvent.observe(viewLifecycleOwner, Observer {
            val intent = Intent()
            // Tells the caller the workout was deleted before the activity closes.
            intent.putExtra("delete", true)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        })
    }

    override fun onStretchingClick() {
        // Waits 250 ms before scrolling; the context check skips the scroll if the fragment has
        // been detached meanwhile.
        Handler().postDelayed({
            if (context != null) {
                // Scrolls to the last row of the adapter.
                binding.list.smoothScrollToPosition(binding.list.adapter!!.itemCount - 1)
            }
        }, 250)
    }

    private fun setupAdapter() {
        // The fragment itself receives the adapter's click callbacks.
        binding.list.adapter = WorkoutDetailsAdapter(requireContext(), this@WorkoutDetailsFragment)
    }

    override fun onExerciseClick(workoutExercise: WorkoutExercise) {
        ActivityNavigationUtil.startActivityExerciseDetails(requireActivity(),
            workoutExercise.exercise.id)
    }
}
