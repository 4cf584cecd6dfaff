/*
 * Stores and reads weight logs through the Room weight DAO, and keeps a Hawk list of deleted
 * appIds under hawk_deleteWeights. deleteWeight adds to that list, getDeletedIds reads it and
 * clearDeletedIds removes it. The date-based addWeight keeps one log per calendar day by replacing
 * a same-day entry.
 */
package com.soldeto.core.data.source.local.weight

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.soldeto.core.R
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.source.local.AppDatabase
import java.util.Calendar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class WeightLocalDataSource(val context: Context) : KodeinAware {

    override val kodein: Kodein by closestKodein(context)

    private val appDatabase: AppDatabase by instance()

    /**
     * Read during construction, so the AppDatabase binding is resolved when the object is created.
     */
    private val weightDao = appDatabase.weightDao()

    /**
     * Joins the appIds of all logs with commas and no trailing comma. For example, appIds 4 and 7
     * give "4,7", and no logs give "".
     */
    fun getWeightLogIds(): String {
        val weights = weightDao.getWeight()
        var text = ""
        weights.forEachIndexed { index: Int, weightLog: WeightLog ->
            text += weightLog.appId
            if (index < weights.size - 1) text += ","
        }
        return text
    }

    fun getWeightLogs(date: Long): List<WeightLog> {
        return weightDao.getWeight(date).sortedByDescending { it.date }
    }

    fun getCurrentWeight(): WeightLog? {
        return weightDao.getCurrentWeight()
    }

    fun getSyncWeight(): List<WeightLog> {
        return weightDao.getSyncWeight()
    }

    fun deleteWeight(weightLog: WeightLog) {
        // Only logs with a nonzero appId are queued; other logs are only removed locally.
        if (weightLog.appId != 0L) {
            val ids = getDeletedIds()
            ids.add(weightLog.appId)
            Hawk.put(context.getString(R.string.hawk_deleteWeights), ids)
        }
        weightDao.deleteWeight(weightLog)
    }

    fun getDeletedIds(): MutableList<Long> {
        // Falls back to a new empty list when nothing is stored, so callers can add to the result
        // directly.
        return Hawk.get(context.getString(R.string.hawk_deleteWeights), mutableListOf<Long>())
    }

    fun clearDeletedIds() {
        Hawk.delete(context.getString(R.string.hawk_deleteWeights))
    }

    fun addWeight(weightLog: WeightLog) {
        weightDao.insertWeight(weightLog)
    }

    fun addWeight(weight: Double, date: Long): WeightLog {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        // Replace the first existing entry logged on the same day
        var weightLog: WeightLog? = null
        for (log in weightDao.getWeight()) {
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = log.date
            // Same day means the same DAY_OF_YEAR and YEAR in the default time zone. For example,
            // 31 Dec of one year and 31 Dec of the next do not match.
            if (calendar.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)) {
                weightLog = log
                break
            }
        }
        // The new log is inserted as a new row rather than as an update to the old one.
        weightLog?.let { weightDao.deleteWeight(it) }
        val weightLogNew = WeightLog(0L, 0L, weight, date)
        weightDao.insertWeight(weightLogNew)
        return weightLogNew
    }
}
