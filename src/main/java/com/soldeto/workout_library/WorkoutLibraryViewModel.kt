/*
 * Screen state for the workout library. It reads the workouts from the local database, narrows
 * them by the current filter and attaches tags and equipment to each. It publishes that list
 * together with the purchase from the billing repository. The filter is kept after each load, so a
 * reload after an activity result reuses it.
 */
package com.soldeto.workout_library

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutsFilter
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.SingleLiveEvent
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class WorkoutLibraryViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val billingRepository: BillingRepository by instance()
    private val appDatabase: AppDatabase by instance()

    val purchase: MutableLiveData<Purchase> = billingRepository.getPurchase()
    /** Custom workouts first, then the content's workouts (those the filter lets through), each with its tags and equipment. */
    val workouts = MutableLiveData<List<Workout>>()
    val toBottomEvent = SingleLiveEvent<Void>()

    var filter = WorkoutsFilter()
        private set

    fun start() {
        // Loads only on the first start, so a screen recreated with the same view model keeps its
        // list and filter.
        if (workouts.value == null) loadWorkouts(filter, false)
    }

    fun loadWorkouts(filter: WorkoutsFilter, toBottom: Boolean) {
        this.filter = filter
        val tagDao = appDatabase.tagDao()
        workouts.value = appDatabase.workoutDao().getWorkouts().filter { filter.matches(it) }.onEach {
            val id = it.id!!.toLong()
            // Tags are looked up by kind, "workout" or "workout_equipment", together with the
            // workout's id as a Long.
            it.tags = tagDao.get("workout", id)
            it.equipment = tagDao.get("workout_equipment", id)
        }
        // Fired after the value is set, so the list already holds the new workouts when the screen
        // scrolls.
        if (toBottom) toBottomEvent.call()
    }

    /** A workout was created, cloned, edited or deleted: the list is read again; a new one is scrolled to. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode and resultCode are not checked; a missing data Intent, or any type but
        // "ADD", reloads without scrolling.
        loadWorkouts(filter, data?.getStringExtra("type") == "ADD")
    }
}
