/*
 * Shows the current workout exercise and a countdown progress bar, driven by a WorkoutViewModel
 * shared at activity scope. onCreateView wires view-model events to the view: one rebinds the
 * name, one starts or resets the bar, one cancels the running animation, and the next button posts
 * nextEvent back.
 */
package com.soldeto.workout

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.workout.databinding.WorkoutRowCurrentBinding
import org.kodein.di.generic.instance

class WorkoutCurrentFragment : BaseFragment() {
    private lateinit var binding: WorkoutRowCurrentBinding
    private var cdAnimation: ObjectAnimator? = null
    private val viewModelFactory: WorkoutViewModelFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WorkoutRowCurrentBinding.inflate(inflater, container, false)
        // Scoped to the activity rather than the fragment, so other fragments of that activity get
        // this same WorkoutViewModel; activity!! throws if the fragment is detached.
        binding.viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(WorkoutViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        // circuitCycles must hold a value whenever this event fires, or the !! throws.
        binding.viewModel!!.alternative2Event.observe(viewLifecycleOwner) {
            binding.tvName.bindCurrentExerciseName(
                binding.viewModel!!.currentExercise.value,
                binding.viewModel!!.circuitCycles.value!!
            )
        }

        binding.fabNext.setOnClickListener {
            // Posting null still notifies the observers of nextEvent.
            binding.viewModel!!.nextEvent.value = null
        }

        binding.viewModel!!.setupProgressBarEvent.observe(viewLifecycleOwner) {
            setupProgressBar()
        }

        binding.viewModel!!.clearAnimationEvent.observe(viewLifecycleOwner) {
            // Stops the bar where it stands; dropping the reference lets a later setupProgressBar
            // start a fresh animator.
            cdAnimation?.cancel()
            cdAnimation = null
        }

        return binding.root
    }

    // Timer types 3 and 4 animate the bar towards full, type 5 hides it, any other resets it.
    private fun setupProgressBar() {
        when (binding.viewModel!!.timerType.value) {
            3, 4 -> {
                // Type 3 takes the bar length from the exercise duration, type 4 from behavior;
                // both divide by 10, the same scale applied to timerDuration below.
                when (binding.viewModel!!.timerType.value) {
                    3 -> binding.progressBar.max =
                        ((binding.viewModel!!.currentExercise.value as WorkoutExercise).exerciseDetails.duration!! / 10).toInt()
                    4 -> binding.progressBar.max =
                        ((binding.viewModel!!.currentExercise.value as WorkoutExercise).exerciseDetails.behavior!!.toLong() / 10)
                            .toInt()
                }
                // Starts the bar at the part already elapsed: with max 3000 and timerDuration
                // 12000, progress is 3000 - 1200 = 1800.
                binding.progressBar.progress =
                    binding.progressBar.max - (binding.viewModel!!.timerDuration.value!! / 10).toInt()

                cdAnimation = ObjectAnimator.ofInt(
                    binding.progressBar,
                    "progress",
                    binding.progressBar.progress,
                    binding.progressBar.max
                )
                // Animating over the remaining timerDuration with a linear interpolator makes the
                // bar reach max just as that time runs out.
                cdAnimation?.duration = binding.viewModel!!.timerDuration.value!!
                cdAnimation?.interpolator = LinearInterpolator()
                cdAnimation?.start()

                binding.progressBar.visibility = View.VISIBLE
            }
            5 -> {
                binding.progressBar.visibility = View.GONE
            }
            else -> {
                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

}
