/*
 * Robolectric tests of CreateWorkoutActivity as opened from the library's add button and from a
 * custom workout's edit and clone menu items, checking what the repository then stores and what
 * each caller does with the result. The helpers work on the editor's list: row forces a layout so
 * view holders exist, addExercise presses a round header's add button and then picks from the
 * exercise grid, and sheet finds a shown dialog fragment by its tag. Results are handed back by
 * hand, with each editor's result intent passed to its caller's shadow through receiveResult.
 */
package com.soldeto.workout_create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.ExerciseDetails
import com.soldeto.core.data.WorkoutExercise
import com.soldeto.core.data.source.WorkoutRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.workout.StandInServerRule
import com.soldeto.workout.WorkoutActivity
import com.soldeto.workout_create.exercises.ChooseExercisesFragment
import com.soldeto.workout_create.exercises.ExercisesAdapter
import com.soldeto.workout_library.WorkoutLibraryActivity
import com.soldeto.workout_library.WorkoutLibraryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreateWorkoutActivityTest {

    @get:Rule
    val rule = StandInServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun RecyclerView.row(position: Int): View {
        // measure(0, 0) is unspecified on both axes; the 8000-pixel-tall layout then creates
        // holders for rows far down, and without it findViewHolderForAdapterPosition gives null
        // and the !! throws.
        measure(0, 0); layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.click() = run { performClick(); idle() }

    private fun Activity.editor() = findViewById<RecyclerView>(R.id.list)

    /** Round header's add button, then the exercise of that name in the grid. */
    private fun Activity.addExercise(header: Int, name: String) {
        (editor().row(header) as ViewGroup).getChildAt(1).click()
        pick(name)
    }

    private fun Activity.pick(name: String) {
        val grid = ((this as CreateWorkoutActivity).supportFragmentManager.findFragmentById(R.id.container) as ChooseExercisesFragment)
            .requireView().findViewById<RecyclerView>(R.id.list)
        // Waits until the grid holds more than one item before searching it.
        rule.idleUntil { grid.adapter!!.itemCount > 1 }
        // Items that are not an Exercise are skipped by as?; a name that is not found gives -1, no
        // holder, and the !! throws.
        grid.row((grid.adapter as ExercisesAdapter).items.indexOfFirst { (it as? Exercise)?.name == name }).click()
    }

    private fun Activity.sheet(tag: String) = (this as CreateWorkoutActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    @Test
    fun aWorkoutOfTwoRoundsMadeFromTheLibraryIsStoredAndListed() {
        val library = rule.launchFrom<WorkoutLibraryActivity> { ActivityNavigationUtil.startActivityWorkoutLibrary(it) }
        library.findViewById<View>(R.id.fab).click()
        val started = shadowOf(library).nextStartedActivityForResult
        assertEquals(102, started.requestCode)
        val create = rule.launch<CreateWorkoutActivity>(started.intent)

        // a locked exercise opens the paywall; a free one fills round 1
        create.addExercise(0, "Burpees")
        // Burpees is locked, so the paywall starts; the grid stays usable and the free Squats goes
        // into round 1.
        assertEquals("com.soldeto.go_pro.ProActivity", rule.nextStarted())
        create.pick("Squats")
        (create.editor().row(1) as ViewGroup).getChildAt(1).click()
        // Child 1 of the Squats row opens the edit_exercise sheet; its Time button is found by
        // text from the sheet's root view, and single() fails on no match or on several.
        val timeButton = ArrayList<View>().also { create.sheet("edit_exercise").dialog!!.findViewById<View>(R.id.bt_done).rootView.findViewsWithText(it, "Time", View.FIND_VIEWS_WITH_TEXT) }.single()
        timeButton.click()
        create.sheet("edit_exercise").dialog!!.run {
            // np1 at 0 and np2 at 6 come back in the stored round as Squats time 30000.
            findViewById<NumberPicker>(R.id.np1).value = 0
            findViewById<NumberPicker>(R.id.np2).value = 6
            findViewById<View>(R.id.bt_done).click()
        }
        create.addExercise(0, "Plank")
        (create.editor().row(2) as ViewGroup).getChildAt(0).click() // the rest before Plank
        // Child 0 of the Plank row opened this edit_rest sheet; the stored round expects the rest
        // between Squats and Plank as 15000.
        create.sheet("edit_rest").dialog!!.run {
            findViewById<NumberPicker>(R.id.np1).value = 0
            findViewById<NumberPicker>(R.id.np2).value = 3
            findViewById<View>(R.id.bt_done).click()
        }
        create.findViewById<View>(R.id.bt_add_round).click()
        create.addExercise(3, "Lunges")
        // Five rows: round 1's header, Squats and Plank, then round 2's header and Lunges, so
        // rests take no row of their own.
        assertEquals(5, create.editor().adapter!!.itemCount)

        // Save opens a name dialog held by the container fragment's child fragment manager; saving
        // it finishes the activity with RESULT_OK and type ADD.
        create.fab.click()
        val editor = create.supportFragmentManager.findFragmentById(R.id.container)!!
        (editor.childFragmentManager.findFragmentByTag("name") as DialogFragment).requireView().run {
            findViewById<EditText>(R.id.et_name).setText("My circuit")
            findViewById<View>(R.id.bt_save).click()
        }
        assertTrue(create.isFinishing)
        val result = shadowOf(create).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        assertEquals("ADD", result.getStringExtra("type"))

        val id = rule.get<AppDatabase>().workoutDao().getCustomWorkouts().single { it.name == "My circuit" }.id!!
        // Each round becomes exercise strings of name, type and duration, with rests left as Long
        // values between them.
        val rounds = rule.get<WorkoutRepository>().getWorkout(id).rounds!!.map { round ->
            round.map { if (it is WorkoutExercise) "${it.exercise.name} ${it.exerciseDetails.type} ${it.exerciseDetails.duration}" else it }
        }
        assertEquals(listOf(listOf("Squats time 30000", 15000L, "Plank reps 20", 10000L), listOf("Lunges reps 20")), rounds)

        // The library takes the result as if it had come back, shows its ActionDialog and lists
        // the new workout at row 1, just below the filter row.
        shadowOf(library).receiveResult(started.intent, Activity.RESULT_OK, result)
        idle()
        assertNotNull(library.supportFragmentManager.findFragmentByTag("ActionDialog"))
        val list = library.findViewById<RecyclerView>(com.soldeto.workout_library.R.id.list)
        val first = list.getChildViewHolder(list.row(1)) as WorkoutLibraryAdapter.ViewHolder
        assertEquals("My circuit", first.binding.tvName.text.toString())
    }

    /**
     * A null name leaves the name field as the dialog filled it.
     */
    private fun CreateWorkoutActivity.saveAs(name: String?) {
        fab.click()
        val dialog = supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.findFragmentByTag("name") as DialogFragment
        dialog.requireView().run {
            name?.let { findViewById<EditText>(R.id.et_name).setText(it) }
            findViewById<View>(R.id.bt_save).click()
        }
    }

    @Test
    fun aCustomWorkoutIsEditedAndClonedFromItsDetailsMenu() {
        val exercises = rule.get<AppDatabase>().exerciseDao()
        // Builds a step for the exercise with that id in the given round; the assertions show ids
        // 2 and 6 as Squats and Lunges, stored as reps 10.
        fun exercise(id: Long, round: Int) = WorkoutExercise(exercises.getExercise(id), ExerciseDetails(round, "reps", 10L, 10000L, null))
        val repository = rule.get<WorkoutRepository>()
        val id = repository.saveCustomWorkout(null, "Legs", listOf(listOf(exercise(2, 1)), listOf(exercise(6, 2))))
        val details = rule.launchFrom<WorkoutActivity> { ActivityNavigationUtil.startActivityWorkout(it, id, false) }
        val menu = details.findViewById<Toolbar>(com.soldeto.workout.R.id.toolbar).menu

        menu.performIdentifierAction(com.soldeto.workout.R.id.edit_workout, 0)
        val edit = shadowOf(details).nextStartedActivityForResult
        val editor = rule.launch<CreateWorkoutActivity>(edit.intent)
        (editor.editor().row(3) as ViewGroup).getChildAt(1).click() // Lunges
        // Row 3 is Lunges (header, Squats, header, Lunges); np1 1 and np2 0 below are later
        // expected back as time 60000.
        ArrayList<View>().also { editor.sheet("edit_exercise").dialog!!.window!!.decorView.findViewsWithText(it, "Time", View.FIND_VIEWS_WITH_TEXT) }.single().click()
        editor.sheet("edit_exercise").dialog!!.run {
            findViewById<NumberPicker>(R.id.np1).value = 1
            findViewById<NumberPicker>(R.id.np2).value = 0
            findViewById<View>(R.id.bt_done).click()
        }
        // Saving under the kept name reports EDIT, which the details screen passes on as edit in
        // its own result.
        editor.saveAs(null)
        assertEquals("EDIT", shadowOf(editor).resultIntent.getStringExtra("type"))
        shadowOf(details).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        idle()
        assertEquals("edit", shadowOf(details).resultIntent.getStringExtra("type"))
        fun rounds(id: Int) = repository.getWorkout(id).rounds!!.map { round ->
            round.map { if (it is WorkoutExercise) "${it.exercise.name} ${it.exerciseDetails.type} ${it.exerciseDetails.duration}" else it }
        }
        assertEquals(listOf(listOf("Squats reps 10", 10000L), listOf("Lunges time 60000")), rounds(id))

        menu.performIdentifierAction(com.soldeto.workout.R.id.clone_workout, 0)
        val clone = shadowOf(details).nextStartedActivityForResult
        val cloner = rule.launch<CreateWorkoutActivity>(clone.intent)
        cloner.saveAs(null) // the name another custom workout has
        // The editor must stay open after that save; a new name then goes through.
        assertTrue(!cloner.isFinishing)
        cloner.saveAs("Legs again")
        shadowOf(details).receiveResult(clone.intent, Activity.RESULT_OK, shadowOf(cloner).resultIntent)
        assertEquals("clone", shadowOf(details).resultIntent.getStringExtra("type"))
        // A clone result makes the details screen finish with type clone, and the copy's rounds
        // must equal the source's.
        assertTrue(details.isFinishing)
        val copy = rule.get<AppDatabase>().workoutDao().getCustomWorkouts().single { it.name == "Legs again" }
        assertEquals(rounds(id), rounds(copy.id!!))
    }
}
