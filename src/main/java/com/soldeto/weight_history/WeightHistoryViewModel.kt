package com.soldeto.weight_history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.source.UserRepository
import com.soldeto.core.data.source.WeightRepository
import java.util.Calendar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/** The logged weights of the chosen period (newest first) and the profile's weight unit. */
class WeightHistoryViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein: Kodein by closestKodein(application)

    private val weightRepository: WeightRepository by instance()
    private val userRepository: UserRepository by instance()

    val weightLogs = MutableLiveData<List<WeightLog>>()
    val unit = MutableLiveData<String>()

    private var filter = FILTER_ALL

    fun start() = getWeight()

    /** The tab's position: FILTER_ALL, FILTER_MONTH or FILTER_WEEK. */
    fun setFilter(filter: Int) {
        this.filter = filter
        getWeight()
    }

    fun getWeight() {
        unit.value = userRepository.profile.value!!.weightUnit
        val from = Calendar.getInstance()
        when (filter) {
            FILTER_MONTH -> from.add(Calendar.MONTH, -1)
            FILTER_WEEK -> from.add(Calendar.WEEK_OF_YEAR, -1)
            else -> from.timeInMillis = 0L
        }
        weightLogs.value = weightRepository.getWeightLogs(from.timeInMillis)
    }

    fun deleteLog(weightLog: WeightLog) {
        weightRepository.deleteWeight(weightLog)
        getWeight()
    }

    companion object {
        const val FILTER_ALL = 0
        const val FILTER_MONTH = 1
        const val FILTER_WEEK = 2
    }
}
