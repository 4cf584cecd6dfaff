/*
 * Shows a bottom sheet for editing one workout exercise. newInstance stores the WorkoutExercise in
 * the arguments, and onCreateDialog inflates the binding, obtains both view models against the
 * activity and starts the edit view model with that exercise. Two number pickers set the amount,
 * which getDuration turns into a rep count or milliseconds according to the exercise type. Done
 * and delete report the exercise's round and position to the host activity through Callback, while
 * the image click posts an add event to the workout view model.
 */
package com.soldeto.workout_create.editExercise

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.workout_create.CreateWorkoutViewModelFactory
import com.soldeto.workout_create.R
import com.soldeto.workout_create.databinding.CreateWorkoutEditDialogBinding
import com.soldeto.workout_create.workout.EditWorkoutViewModel
import java.util.concurrent.TimeUnit

class EditExerciseDialog : BottomSheetDialogFragment(), EditExerciseListener {

    private lateinit var callback: Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement Callback; any other context makes this cast fail
            // and rethrows a ClassCastException naming the context.
            callback = (context as Activity) as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

    private lateinit var mainViewModel: EditWorkoutViewModel

    private lateinit var binding: CreateWorkoutEditDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.create_workout_edit_dialog, null, false)

        binding.viewModel = CreateWorkoutViewModelFactory.obtainViewModel(activity, EditExerciseViewModel::class.java)
        binding.listener = this
        mainViewModel = CreateWorkoutViewModelFactory.obtainViewModel(activity, EditWorkoutViewModel::class.java)


        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setContentView(binding.root)

        // The sheet frame can only be found once the dialog is shown, so expansion happens here;
        // the !! throws if the Material sheet id is absent.
        dialog.setOnShowListener { di ->

            val d = di as BottomSheetDialog

            val bottomSheetInternal =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Keep the sheet expanded: dragging it snaps it back open
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            })
        }

        // The key must match the one written by newInstance; with no arguments or no such entry,
        // this line throws.
        binding.viewModel!!.start(arguments!!.get("workoutExercise") as WorkoutExercise)



        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this@EditExerciseDialog
        npListeners()
        return dialog

    }

    /**
     * The default is reset only on a real switch, so tapping the active type keeps the chosen
     * value; 20 here is a rep count.
     */
    override fun onRepsSelected() {
        if (binding.viewModel!!.exerciseType.value != "reps") {
            binding.viewModel!!.exerciseDuration.value = 20L
            binding.viewModel!!.exerciseType.value = "reps"
        }
    }

    /**
     * 30000 is milliseconds, so a switch to time starts at 30 seconds.
     */
    override fun onTimeSelected() {
        if (binding.viewModel!!.exerciseType.value != "time") {
            binding.viewModel!!.exerciseDuration.value = 30000L
            binding.viewModel!!.exerciseType.value = "time"
        }
    }

    override fun onDelete() {
        callback.onDeleteExercise(binding.viewModel!!.exercise.value!!.exerciseDetails.round!!.toInt(), binding.viewModel!!.exercise.value!!.exerciseDetails.position)
        dismiss()
    }

    override fun onDismissClick() {
        dismiss()

    }

    override fun onDone() {
        val duration = getDuration()

        // A zero result means an unknown type or a time of 0:00, so nothing is sent and the sheet
        // stays open.
        if (duration != 0L) {
            callback.onEditExercise(
                binding.viewModel!!.exercise.value!!.exerciseDetails.round!!.toInt(),
                binding.viewModel!!.exercise.value!!.exerciseDetails.position,
                binding.viewModel!!.exerciseType.value!!, duration
            )
            dismiss()
        }

    }

    // Reps: rep count in steps of 5; time: milliseconds from minutes and 5-second steps
    private fun getDuration(): Long {
        // For reps, picker index 3 gives (3 + 1) * 5 = 20 reps.
        return when (binding.viewModel!!.exerciseType.value) {
            "reps" -> {
                ((binding.np1.value + 1) * 5).toLong()
            }
            "time" -> {
                // For example, np1 = 2 and np2 = 3 give 120000 + 15000 = 135000 ms, which is 2
                // minutes 15 seconds.
                TimeUnit.MINUTES.toMillis(binding.np1.value.toLong()) + TimeUnit.SECONDS.toMillis((binding.np2.value*5).toLong())

            }
            else -> {
                0
            }
        }

    }

    private fun npListeners() {

        // Done is disabled only for the time type at 0 minutes and 0 seconds, which matches the
        // zero check in onDone.
        binding.np1.setOnValueChangedListener { numberPicker, i, i2 ->
            binding.btDone.isEnabled = when {
                binding.viewModel!!.exerciseType.value == "time" -> when {
                    binding.np1.value == 0 -> binding.np2.value != 0
                    else -> true
                }
                else -> true
            }

            // At the highest minute value the seconds picker is reset to 0 and locked, so that
            // value is the upper limit.
            if (binding.viewModel!!.exerciseType.value == "time" && binding.np1.value == binding.np1.maxValue) {

                binding.np2.value = 0
                binding.np2.isEnabled = false
            } else
                binding.np2.isEnabled = true
        }

        // Repeats the done-button rule, because either picker can bring the time to 0:00.
        binding.np2.setOnValueChangedListener { numberPicker, i, i2 ->
            binding.btDone.isEnabled = when {
                binding.viewModel!!.exerciseType.value == "time" -> when {
                    binding.np1.value == 0 -> binding.np2.value != 0
                    else -> true
                }
                else -> true
            }
        }

        binding.image.setOnClickListener {
            // Observers of addExerciseEvent receive the round and position as map entries, and the
            // dialog then closes.
            mainViewModel.addExerciseEvent.value = mapOf("round" to binding.viewModel!!.exercise.value!!.exerciseDetails.round!!, "position" to binding.viewModel!!.exercise.value!!.exerciseDetails.position)


            dismiss()

        }


    }

    /**
     * onEditExercise receives duration as a rep count or as milliseconds, depending on type.
     */
    interface Callback {
        fun onEditExercise(round: Int, position: Int, type: String, duration: Long)

        fun onDeleteExercise(round: Int, position: Int)
    }

    companion object {
        fun newInstance(workoutExercise: WorkoutExercise): EditExerciseDialog {

            val fragment = EditExerciseDialog()
            val bundle = Bundle()
            bundle.putParcelable("workoutExercise", workoutExercise)
            fragment.arguments = bundle
            return fragment
        }
    }
}
