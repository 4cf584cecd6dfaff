/*
 * Summary screen after a workout. It binds the activity-scoped WorkoutViewModel to the layout and
 * takes the difficulty buttons. Each button stores its answer in the view model's feedback, back
 * stores null, and then the screen moves on to the info destination.
 */
package com.soldeto.workout.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.workout.R
import com.soldeto.workout.WorkoutViewModel
import com.soldeto.workout.WorkoutViewModelFactory
import com.soldeto.workout.databinding.WorkoutCompleatedFragBinding
import org.kodein.di.generic.instance

/** The workout's time and calories; the felt difficulty is stored as the feedback, then the finish screen opens. */
class WorkoutCompletedFragment : BaseFragment(), WorkoutCompletedListener {

    private val viewModelFactory: WorkoutViewModelFactory by instance()

    private lateinit var binding: WorkoutCompleatedFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WorkoutCompleatedFragBinding.inflate(inflater, container, false)
        // The activity scope gives the same view model that timed the workout, so workoutDuration
        // is already filled in.
        binding.viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[WorkoutViewModel::class.java]
        // Without a lifecycle owner, the LiveData in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this
        return binding.root
    }

    private fun done(feedback: String?) {
        binding.viewModel!!.feedback.value = feedback
        // Only navigates while this screen is current. A second tap after leaving would otherwise
        // call an action that the new destination does not have, which throws.
        if (findNavController().currentDestination?.id == R.id.frag_workoutCompleted) {
            findNavController().navigate(R.id.action_info)
        }
    }

    override fun onEasyClick() = done("easy")

    override fun onMediumClick() = done("medium")

    override fun onHardClick() = done("hard")

    /**
     * Back also moves on to the info screen, with no feedback.
     */
    override fun onBackClick() = done(null)
}
