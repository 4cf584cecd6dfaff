/*
 * Sets up the exercise library screen: it binds the layout, wires the toolbar's back arrow, gets
 * the ExerciseLibraryViewModel from its factory and reloads the exercises each time the search
 * text changes.
 */
package com.soldeto.exercise_library

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.soldeto.core.util.base.BaseActivity
import com.soldeto.exercise_library.databinding.ExerciseLibraryActBinding
import org.kodein.di.generic.instance

/** Host of ExerciseLibraryFragment, with the search field above the grid. */
class ExerciseLibraryActivity : BaseActivity() {

    private val viewModelFactory: ExerciseLibraryViewModelFactory by instance()

    lateinit var binding: ExerciseLibraryActBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.exercise_library_act)
        setupInsets(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // ViewModelProviders returns the same instance across configuration changes of this
        // activity, so items survive a rotation.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExerciseLibraryViewModel::class.java)
        // A search keeps the selected tags (the filter row's list).
        binding.etSearch.doAfterTextChanged { text ->
            val filter = viewModel.items.value?.firstOrNull() as? ExerciseLibraryItemFilter
            // The filter row is looked for only at index 0; if items is null or the first row is
            // something else, the reload uses no tags.
            viewModel.loadExercises(filter?.tags ?: listOf(), text.toString())
        }
    }
}
