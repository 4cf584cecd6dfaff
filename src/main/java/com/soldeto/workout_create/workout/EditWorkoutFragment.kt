/*
 * Screen where a workout's rounds are built. The list shows the view model's items, and clicks in
 * the list come back through EditWorkoutListener. Each action either goes to EditWorkoutViewModel
 * or opens a dialog that edits one exercise or its rest. Saving goes through
 * CreateWorkoutNameDialog, which reaches the same view model through the activity.
 */
package com.soldeto.workout_create.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.workout_create.CreateWorkoutFragment
import com.soldeto.workout_create.CreateWorkoutViewModelFactory
import com.soldeto.workout_create.R
import com.soldeto.workout_create.databinding.CreateWorkoutEditFragBinding
import com.soldeto.workout_create.editExercise.EditExerciseDialog
import com.soldeto.workout_create.editRest.EditRestDialog

/** The editor: the rounds with their exercises and rests; the FAB names and saves the workout. */
class EditWorkoutFragment : CreateWorkoutFragment(), EditWorkoutListener {

    private lateinit var binding: CreateWorkoutEditFragBinding
    private lateinit var viewModel: EditWorkoutViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = CreateWorkoutViewModelFactory.obtainViewModel(requireActivity(), EditWorkoutViewModel::class.java)
        binding = CreateWorkoutEditFragBinding.inflate(inflater, container, false)
        binding.list.adapter = ListItemAdapter(requireContext(), this)
        // Without a lifecycle owner the layout would not follow the items LiveData, so the list
        // would not change after addRound or an edit.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.btAddRound.setOnClickListener { viewModel.addRound() }
        return binding.root
    }

    override fun getFab() = FabModel(R.drawable.ic_done_all_white) {
        // With no exercise in any round the tap does nothing, so a workout is never named and
        // saved empty.
        if (viewModel.hasExercises()) CreateWorkoutNameDialog().show(childFragmentManager, "name")
    }

    /**
     * round counts from 1; the view model asks for an exercise to be picked for the slot after the
     * last one in that round.
     */
    override fun onAddExerciseClick(round: Int) = viewModel.addExercise(round)

    override fun onExerciseClick(workoutExercise: WorkoutExercise) =
        EditExerciseDialog.newInstance(workoutExercise).show(parentFragmentManager, "edit_exercise")

    override fun onRestClick(workoutExercise: WorkoutExercise) =
        EditRestDialog.newInstance(workoutExercise).show(parentFragmentManager, "edit_rest")
}
