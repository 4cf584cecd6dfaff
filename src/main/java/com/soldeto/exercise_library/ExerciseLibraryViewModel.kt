/*
 * Holds the exercise library's list. loadExercises asks the exercise repository for tags and
 * exercises, filters the exercises by name, and publishes a filter row, an optional ad row and one
 * row per exercise to items. The purchase LiveData from the billing repository decides whether the
 * ad row is added and is passed to each exercise row.
 */
package com.soldeto.exercise_library

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.soldeto.core.Injection
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Tag
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.ExerciseRepository
import com.soldeto.core.util.list_item.ListItem
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ExerciseLibraryViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val billingRepository: BillingRepository by instance()
    private val exerciseRepository = Injection.provideExerciseRepository(application)

    val purchase: MutableLiveData<Purchase> = billingRepository.getPurchase()
    val nativeAd = MutableLiveData<UnifiedNativeAd>()
    /** The filter rows, the ad (without a purchase) and the exercises the tags and the search match. */
    val items = MutableLiveData<List<ListItem>>()

    fun start() {
        // Only the first start loads; a later start with items already set keeps the current list
        // and its selected tags.
        if (items.value == null) loadExercises(listOf(), "")
    }

    /** An empty filter loads every tag, none selected; the query matches exercise names, ignoring case. */
    fun loadExercises(filter: List<Tag>, query: String) {
        exerciseRepository.getExercises(filter, object : ExerciseRepository.GetExercisesCallback {
            override fun onSuccess(result: List<*>) {
                @Suppress("UNCHECKED_CAST")
                val tags = result.first() as List<Tag>
                // An empty query matches every name, since contains("") is true; with ignoreCase,
                // "PUSH" matches "Push-up".
                val exercises = result.drop(1).filterIsInstance<Exercise>().filter { it.name.contains(query, true) }
                // Read at load time, so a purchase that arrives later changes the rows only on the
                // next load.
                val purchased = purchase.value != null
                items.value = mutableListOf<ListItem>(ExerciseLibraryItemFilter(tags)).apply {
                    if (!purchased) add(ExerciseLibraryItemAd(nativeAd.value))
                    addAll(exercises.map { ExerciseLibraryItem(it, purchased) })
                }
            }

            override fun onError() {}
        })
    }
}
