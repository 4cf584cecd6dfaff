/*
 * Hosts the workout library screen, inflating its data-bound layout, obtaining the view model from
 * the injected factory and wiring the toolbar and floating button. The button plays a circular
 * reveal, then starts workout creation with request code 102. A successful result for that code
 * goes to the view model first. If that result is not a delete and has type "clone" or "ADD", the
 * activity then opens the "create" ActionDialog.
 */
package com.soldeto.workout_library

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.soldeto.action.ActionDialog
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.CircularAnim
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.workout_library.databinding.WorkoutsActBinding
import org.kodein.di.generic.instance

class WorkoutLibraryActivity: BaseActivity() {

    /**
     * Public because the list fragment casts its context to this activity and reads binding.fab,
     * so it has to be assigned in onCreate.
     */
    lateinit var binding: WorkoutsActBinding
    lateinit var workoutsViewModel: WorkoutLibraryViewModel
    private val viewModelFactory: WorkoutLibraryViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.workouts_act)
        binding.lifecycleOwner = this
        workoutsViewModel = obtainViewModel(viewModelFactory, WorkoutLibraryViewModel::class.java)

        setupToolbar()
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102 matches the request code passed at launch, so cancelled results and any other
        // request reach only super.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            workoutsViewModel.handleActivityResult(requestCode, resultCode, data)

            // A result with "delete" set to true skips the dialog, while a missing extra counts as
            // false.
            if (data == null || !data.getBooleanExtra("delete", false)) {
                if (data != null &&
                    data.hasExtra("type")) {

                    // For example, type "clone" opens the dialog, but any other type value, or a
                    // result with no "type" extra, does not.
                    if (data.getStringExtra("type") == "clone" ||
                        data.getStringExtra("type") == "ADD") {
                        ActionDialog.show(supportFragmentManager, "create", null)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        val activity = this
        binding.toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }

        binding.fab.setOnClickListener { view ->
            CircularAnim.fullActivity(activity, view)
                .go {
                    // The start runs only once the circular animation finishes.
                    ActivityNavigationUtil.startActivityWorkoutCreate(activity, 0, null, true, 102) }
        }
    }
}
