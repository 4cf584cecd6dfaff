/*
 * Holds the state of the weight dialog (entry date, unit and current weight) as LiveData for
 * binding. start() must run first, because addWeight reads date and setUnit expects unit to be
 * set. Repository work runs in GlobalScope coroutines, which are not cancelled when the ViewModel
 * is cleared.
 */
package com.soldeto.input.weight

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class WeightDialogViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    /**
     * The repositories below are resolved from the application's Kodein container when first
     * accessed.
     */
    override val kodein: Kodein by closestKodein(application)

    private val userRepository : UserRepository by instance()

    private val weightRepository : WeightRepository by instance()

    val date = MutableLiveData<Calendar>()
    val unit = MutableLiveData<String>()
    val currentWeight = MutableLiveData<Double>()

    fun start() {
        date.value = Calendar.getInstance()
        // Throws if the profile LiveData holds no value yet.
        unit.value = userRepository.getProfile().value!!.weightUnit
        // postValue is used because this coroutine runs off the main thread. With no stored
        // weight, 75.0 is shown, and a failure is only logged, leaving currentWeight unset.
        GlobalScope.launch {
            try {
                val currentWeight = weightRepository.latestWeight
                if (currentWeight != null) {
                    this@WeightDialogViewModel.currentWeight.postValue(currentWeight.weight)
                } else {
                    this@WeightDialogViewModel.currentWeight.postValue(75.toDouble())
                }

            } catch (e: Throwable) {
                Timber.e("Weight Error: " + e.message)
            }
        }
    }

    /**
     * Returns the launched Job. The date comes from the date LiveData, so it is the date chosen in
     * the dialog, or the time start() ran.
     */
    fun addWeight(weight: Double) =
        GlobalScope.launch {
            try {
                weightRepository.addWeight(weight, date.value!!.timeInMillis)
            } catch (e: Throwable) {
                Timber.e("Weight Error: " + e.message)
            }
        }

    fun setUnit() {
        // Writes the chosen unit into the cached profile object and then saves that same object.
        // Both unit and profile must already have values.
        userRepository.getProfile().value!!.weightUnit = unit.value!!
        userRepository.saveProfile(userRepository.getProfile().value!!)
    }

}
