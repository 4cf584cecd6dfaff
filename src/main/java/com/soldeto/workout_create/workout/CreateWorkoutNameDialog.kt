/*
 * Dialog that takes a workout name and saves the rounds being edited under it, through the
 * editor's view model.
 */
package com.soldeto.workout_create.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.soldeto.workout_create.CreateWorkoutViewModelFactory
import com.soldeto.workout_create.R
import com.soldeto.workout_create.databinding.CreateWorkoutNameDialogBinding

/** Names the workout and saves it; a blank name or another custom workout's name is refused. */
class CreateWorkoutNameDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CreateWorkoutNameDialogBinding.inflate(inflater, container, false)
        // Obtained with the activity, as EditWorkoutFragment does, so save works on the rounds
        // edited there.
        val viewModel = CreateWorkoutViewModelFactory.obtainViewModel(requireActivity(), EditWorkoutViewModel::class.java)
        binding.viewModel = viewModel
        binding.btSave.setOnClickListener {
            // Trimmed first: "  Legs " is checked and saved as "Legs", and a name of only spaces
            // counts as empty.
            val name = binding.etName.text.toString().trim()
            when {
                name.isEmpty() -> binding.etName.error = getString(R.string.createWorkout_nameEmpty)
                // When save returns false nothing is saved, and the dialog stays open showing the
                // error.
                !viewModel.save(name) -> binding.etName.error = getString(R.string.createWorkout_nameExists)
                else -> dismiss()
            }
        }
        return binding.root
    }
}
