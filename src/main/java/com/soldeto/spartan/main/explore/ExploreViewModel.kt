/*
 * Builds the explore page's rows when start() is called: the workouts from the local workout
 * source, wrapped in one horizontal row, followed by the two library rows. The purchase getter
 * returns the billing repository's own LiveData on each read.
 */
package com.soldeto.spartan.main.explore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource
import com.soldeto.core.util.list_item.ListItem
import com.soldeto.spartan.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ExploreViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein(application)

    private val workoutLocalDS: WorkoutLocalDataSource by instance()
    private val billingRepository: BillingRepository by instance()

    val purchase: MutableLiveData<Purchase> get() = billingRepository.purchase
    /** The explore workouts in one row, then the workout library and the exercise library. */
    val items = MutableLiveData<List<ListItem>>()

    fun start() {
        // Replaces the whole list on every call. An empty explore result still yields the workouts
        // row, just with no cards in it.
        items.value = listOf(
            ExploreItemWorkouts(workoutLocalDS.getExplore().map { ExploreItemWorkout(it) }),
            ExploreItem(ExploreItem.WORKOUTS, R.string.workouts_title),
            ExploreItem(ExploreItem.EXERCISES, R.string.exercises_title)
        )
    }
}
