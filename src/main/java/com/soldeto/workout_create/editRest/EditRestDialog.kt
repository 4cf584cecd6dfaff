/*
 * Shows a bottom sheet where the user picks a rest length for one exercise slot with two number
 * pickers, then reports that length to the hosting activity. newInstance packs round, position,
 * current rest and a title into the fragment arguments. onCreate reads them back, and
 * onCreateDialog copies them into a view model obtained for the activity before binding the
 * layout. The picker listeners keep the Done button and the seconds picker consistent, and onDone
 * converts both pickers to milliseconds and passes the result to the activity's Callback.
 */
package com.soldeto.workout_create.editRest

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
import com.soldeto.workout_create.databinding.CreateWorkoutEditRestDialogBinding
import java.util.concurrent.TimeUnit

class EditRestDialog : BottomSheetDialogFragment(), EditRestListener {

    companion object {

        @JvmStatic
        fun newInstance(workoutExercise: WorkoutExercise)
                : EditRestDialog {

            val dialog = EditRestDialog()
            val args = Bundle()
            // round and rest are force-unwrapped, so newInstance throws if either is null on the
            // exercise details.
            args.putInt("round", workoutExercise.exerciseDetails.round!!)
            args.putInt("position", workoutExercise.exerciseDetails.position)
            args.putLong("rest_duration", workoutExercise.exerciseDetails.rest!!)
            // Position 0 marks the rest that opens a round, so the title names the previous round;
            // for example, round 3 gives "Rest after Round 2".
            if (workoutExercise.exerciseDetails.position == 0)
                args.putString("title", "Rest after Round ${workoutExercise.exerciseDetails.round!! - 1}")
            else
                args.putString("title", "Rest before ${workoutExercise.exercise.name}")

            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: CreateWorkoutEditRestDialogBinding
    /**
     * Assigned only in onAttach, which runs before the dialog exists, so onDone can rely on it.
     */
    private lateinit var callback: Callback

    private var round = 0
    private var position = 0
    private var restDuration = 0L
    private var title = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement Callback; a failed cast is rethrown with the context
            // in the message.
            callback = context as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults of 0, 0L and an empty title.
        arguments?.let {
            round = it.get("round") as Int
            position = it.get("position") as Int
            restDuration = it.get("rest_duration") as Long
            title = it.get("title") as String
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(inflater,
                R.layout.create_workout_edit_rest_dialog,
                null,
                false)

        // The argument values are written into the view model each time the dialog is created,
        // replacing whatever an earlier dialog left there.
        val viewModel = CreateWorkoutViewModelFactory.obtainViewModel(activity, EditRestViewModel::class.java)
        viewModel.round.value = round
        viewModel.position.value = position
        viewModel.restDuration.value = restDuration
        viewModel.title.value = title

        binding.viewModel = viewModel
        binding.listener = this

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val layout = bottomSheetDialog
                    .findViewById<FrameLayout>(
                            com.google.android.material.R.id.design_bottom_sheet)
            // The sheet's frame is looked up once the dialog shows and is set to expanded, so it
            // opens fully rather than at its peek height.
            val behaviour = BottomSheetBehavior.from(layout!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // Keep the sheet expanded instead of letting the user drag it down
            behaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING)
                        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // Listeners are attached only after binding is inflated, because they read the pickers
        // through it.
        npListeners()

        return dialog
    }

    /**
     * Round and position come from the view model, not the fields. For example, np1=2 and np2=6
     * give 120000 + 30000 = 150000 ms.
     */
    override fun onDone() {
        // np1 holds minutes, np2 holds seconds in steps of 5
        callback.onEditRest(binding.viewModel!!.round.value!!,
                binding.viewModel!!.position.value!!,
                TimeUnit.MINUTES.toMillis(binding.np1.value.toLong()) + TimeUnit.SECONDS.toMillis((binding.np2.value * 5).toLong()))
        dismiss()
    }

    override fun onDismiss() {
        dismiss()
    }

    private fun npListeners() {
        binding.np1.setOnValueChangedListener { _, _, _ ->
            binding.btDone.isEnabled = if (binding.np1.value == 0)
                binding.np2.value != 0
            else true

            // At the minutes maximum, seconds are forced to 0 and locked, so the total never
            // exceeds maxValue minutes.
            if (binding.np1.value == binding.np1.maxValue) {
                binding.np2.value = 0
                binding.np2.isEnabled = false
            } else binding.np2.isEnabled = true
        }

        // A seconds change rechecks only the zero-total rule. The lock is driven by the minutes
        // picker alone.
        binding.np2.setOnValueChangedListener { _, _, _ ->
            binding.btDone.isEnabled = if (binding.np1.value == 0)
                binding.np2.value != 0
            else true
        }
    }

    /**
     * Implemented by the host activity. rest is in milliseconds.
     */
    interface Callback {
        fun onEditRest(round: Int, position: Int, rest: Long)
    }
}
