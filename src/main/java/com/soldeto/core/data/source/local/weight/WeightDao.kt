/*
 * Gives Room access to weight logs: all of them or those from a date on, the latest one, the
 * unsent ones, plus insert and delete.
 */
package com.soldeto.core.data.source.local.weight

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.WeightLog

@Dao
interface WeightDao {

    @Query("SELECT * FROM weight_log ORDER BY date")
    fun getWeight(): List<WeightLog>

    /**
     * Unlike getWeight(), this query returns rows in no set order.
     */
    @Query("SELECT * FROM weight_log WHERE date >= :date")
    fun getWeight(date: Long): List<WeightLog>

    /**
     * This is null when the table is empty; when several rows share the latest date, any one of
     * them may come back.
     */
    @Query("SELECT * FROM weight_log ORDER BY date DESC LIMIT 1")
    fun getCurrentWeight(): WeightLog?

    /** Not on the server yet. */
    @Query("SELECT * FROM weight_log WHERE appId = 0")
    fun getSyncWeight(): List<WeightLog>

    @Delete
    fun deleteWeight(weightLog: WeightLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWeight(weightLog: WeightLog): Long
}
