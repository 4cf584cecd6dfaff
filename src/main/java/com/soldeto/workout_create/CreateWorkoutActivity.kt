/*
 * Hosts the create-workout flow in one container. The editor fragment goes in first, and an
 * add-exercise event from EditWorkoutViewModel swaps in the exercise chooser on the back stack. A
 * chosen exercise is handed to that view model, and popping the stack returns to the editor. The
 * edit dialogs report through the callbacks here, which forward to the same view model, and its
 * saved event ends the activity with a result.
 */
package com.soldeto.workout_create

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.workout_create.editExercise.EditExerciseDialog
import com.soldeto.workout_create.editRest.EditRestDialog
import com.soldeto.workout_create.exercises.ChooseExercisesFragment
import com.soldeto.workout_create.exercises.ChooseExercisesViewModel
import com.soldeto.workout_create.workout.EditWorkoutFragment
import com.soldeto.workout_create.workout.EditWorkoutViewModel

/**
 * Creates a workout (extras: id 0), or clones or edits one (id, type "CLONE" or "EDIT"): the
 * editor, and the exercise grid over it while an exercise is picked. The result's "type" is "ADD"
 * for a new workout, else the type given.
 */
class CreateWorkoutActivity : BaseActivity(), EditExerciseDialog.Callback, EditRestDialog.Callback {

    lateinit var fab: FloatingActionButton
    private lateinit var viewModel: EditWorkoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_workout_act)
        fab = findViewById(R.id.fab)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        viewModel = CreateWorkoutViewModelFactory.obtainViewModel(this, EditWorkoutViewModel::class.java)
        // A missing id reads as 0 and a missing type as null.
        viewModel.start(intent.getIntExtra("id", 0), intent.getStringExtra("type"))
        // On recreation the fragment manager restores the editor itself, so adding it again would
        // stack a second copy in the container.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.container, EditWorkoutFragment()).commit()

        viewModel.addExerciseEvent.observe(this) {
            // The event carries round and position; !! throws if either key is missing.
            // addToBackStack lets back or the toolbar arrow return to the editor.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ChooseExercisesFragment.newInstance(it["round"]!!, it["position"]!!))
                .addToBackStack(null).commit()
        }
        CreateWorkoutViewModelFactory.obtainViewModel(this, ChooseExercisesViewModel::class.java).chooseExerciseEvent.observe(this) {
            viewModel.setExercise(it)
            // Leaves the chooser and brings the editor back once the exercise is set.
            supportFragmentManager.popBackStack()
        }
        viewModel.savedEvent.observe(this) {
            // The event value becomes the result's type extra.
            setResult(RESULT_OK, Intent().putExtra("type", it))
            finish()
        }
    }

    /**
     * CreateWorkoutFragment calls this in onResume, so the FAB follows whichever screen is
     * showing; the icon and click are set before show.
     */
    fun showFab(model: CreateWorkoutFragment.FabModel?) {
        if (model == null) fab.hide()
        else {
            fab.setImageResource(model.icon)
            fab.setOnClickListener { model.onClick() }
            fab.show()
        }
    }

    override fun onEditExercise(round: Int, position: Int, type: String, duration: Long) = viewModel.editExercise(round, position, type, duration)

    override fun onDeleteExercise(round: Int, position: Int) = viewModel.deleteExercise(round, position)

    override fun onEditRest(round: Int, position: Int, rest: Long) = viewModel.editRest(round, position, rest)
}
