package com.soldeto.core.data.source

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.source.local.weight.WeightLocalDataSource
import com.soldeto.core.data.source.remote.user.UserRemoteDataSource
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class WeightRepository(private val context: Context) : KodeinAware {

    override val kodein by closestKodein(context)
    private val localDS: WeightLocalDataSource by instance()
    private val remoteDS: UserRemoteDataSource by instance()

    /** The latest weight, null when none is logged. */
    val currentWeight = MutableLiveData<WeightLog?>(localDS.getCurrentWeight())

    val latestWeight: WeightLog?
        get() = localDS.getCurrentWeight()

    fun addWeight(weight: Double, date: Long): WeightLog = localDS.addWeight(weight, date).also {
        currentWeight.postValue(localDS.getCurrentWeight())
    }

    /** The logs dated from date (ms) on, newest first. */
    fun getWeightLogs(date: Long): List<WeightLog> = localDS.getWeightLogs(date)

    fun deleteWeight(weightLog: WeightLog) {
        localDS.deleteWeight(weightLog)
        currentWeight.postValue(localDS.getCurrentWeight())
    }

    /**
     * Sends the deletions and the weights logged since the last sync, then takes the weights logged on other
     * installs.
     */
    suspend fun syncWeight() {
        localDS.getDeletedIds().forEach { remoteDS.deleteWeight(it) }
        localDS.clearDeletedIds()
        localDS.getSyncWeight().forEach {
            it.appId = remoteDS.setSyncableWeight(it)
            localDS.addWeight(it)
        }
        remoteDS.getSyncableWeight(localDS.getWeightLogIds()).forEach { localDS.addWeight(it) }
        currentWeight.postValue(localDS.getCurrentWeight())
    }
}
