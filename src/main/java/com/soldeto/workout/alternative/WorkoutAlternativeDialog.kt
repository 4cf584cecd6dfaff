/*
 * Dialog that lists the shared view model's alternatives for the current step, with one row for
 * each non-null form, and applies the tapped one. It uses the activity-scoped WorkoutViewModel, so
 * the choice reaches the player screen through setAlternative. An optional callback runs whenever
 * the dialog closes, whether by a pick or otherwise.
 */
package com.soldeto.workout.alternative

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.util.base.BaseDialogFragment
import com.soldeto.workout.WorkoutViewModel
import com.soldeto.workout.WorkoutViewModelFactory
import com.soldeto.workout.databinding.WorkoutAlternativeRowBinding
import org.kodein.di.generic.instance

/** The current exercise's easier, default and harder forms; the one picked replaces it on screen. */
class WorkoutAlternativeDialog : BaseDialogFragment(), WorkoutAlternativeListener {

    private val viewModelFactory: WorkoutViewModelFactory by instance()
    private lateinit var viewModel: WorkoutViewModel
    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The activity scope gives the same view model the player uses. A fragment scope would
        // create a separate instance without the running steps.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[WorkoutViewModel::class.java]
        // This cast fails if the current item is a rest (a Long) or null, so the dialog may open
        // only while an exercise shows.
        val current = (viewModel.currentExercise.value as WorkoutExercise).exercise
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The index stays 0, 1, 2 even when a form is null, so a missing easier form still leaves
        // the other rows with the positions setAlternative expects.
        viewModel.alternatives().forEachIndexed { position, exercise ->
            if (exercise != null) {
                // attachToRoot true adds each row straight to the vertical layout.
                WorkoutAlternativeRowBinding.inflate(inflater, rows, true).apply {
                    setExercise(exercise)
                    setPosition(position)
                    setCurrentEx(current)
                    setListener(this@WorkoutAlternativeDialog)
                    executePendingBindings()
                }
            }
        }
        return rows
    }

    override fun onSelectedClick(exercise: Exercise, position: Int) {
        viewModel.setAlternative(position)
        // setAlternative updates the view model before dismiss, so the dismiss callback already
        // sees the new exercise.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether a row was picked or not.
        dismissListener?.invoke()
    }
}
