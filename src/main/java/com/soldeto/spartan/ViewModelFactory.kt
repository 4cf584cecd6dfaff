/*
 * Creates the main screen's view models, each built from the Application passed in. create walks a
 * fixed list of classes, builds the first one that the requested class is assignable from, and
 * throws for anything else. obtainViewModel pairs a new factory with the activity's
 * ViewModelProvider.
 */
package com.soldeto.spartan

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.soldeto.input.nutrition.NutritionSettingsViewModel
import com.soldeto.spartan.main.MainViewModel
import com.soldeto.spartan.main.explore.ExploreViewModel
import com.soldeto.spartan.main.nutrition.NutritionViewModel
import com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel
import com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel
import com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel
import com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel
import com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel
import com.soldeto.spartan.main.plan.PlanViewModel
import com.soldeto.spartan.main.progress.ProgressViewModel

/**
 * Builds the main screen's view models; the Application binds one instance in Kodein.
 */
class ViewModelFactory(val application: Application) : ViewModelProvider.NewInstanceFactory() {

    companion object {
        /** The activity-scoped view model, the same instance its fragments obtain. */
        @JvmStatic
        fun <T : ViewModel> obtainViewModel(activity: FragmentActivity, viewModelClass: Class<T>): T =
            ViewModelProviders.of(activity, ViewModelFactory(activity.application)).get(viewModelClass)
    }

    /**
     * The cast back to T is unchecked, but every branch returns a class that the requested class
     * is assignable from.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = with(modelClass) {
        // isAssignableFrom also matches supertypes, so the order of the branches matters: a
        // request for ViewModel itself matches the first branch and returns a MainViewModel.
        when {
            isAssignableFrom(MainViewModel::class.java) -> MainViewModel(application)
            isAssignableFrom(PlanViewModel::class.java) -> PlanViewModel(application)
            isAssignableFrom(ProgressViewModel::class.java) -> ProgressViewModel(application)
            isAssignableFrom(NutritionViewModel::class.java) -> NutritionViewModel(application)
            isAssignableFrom(NutritionSettingsViewModel::class.java) -> NutritionSettingsViewModel(application)
            isAssignableFrom(NutritionAddViewModel::class.java) -> NutritionAddViewModel(application)
            isAssignableFrom(NutritionCreateViewModel::class.java) -> NutritionCreateViewModel(application)
            isAssignableFrom(NutritionMealViewModel::class.java) -> NutritionMealViewModel(application)
            isAssignableFrom(NutritionScannerViewModel::class.java) -> NutritionScannerViewModel(application)
            isAssignableFrom(NutritionServingViewModel::class.java) -> NutritionServingViewModel(application)
            isAssignableFrom(ExploreViewModel::class.java) -> ExploreViewModel(application)
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    } as T
}
