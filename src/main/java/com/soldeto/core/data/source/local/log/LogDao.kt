/*
 * Gives Room access to workout logs: reading from a date, counting, and the server ids that sync
 * compares.
 */
package com.soldeto.core.data.source.local.log

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.Log

@Dao
interface LogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(log: Log): Long

    @Query("SELECT * FROM log WHERE date >= :date ORDER BY date DESC")
    fun getFromDate(date: Long): List<Log>

    @Query("SELECT COUNT(*) FROM log")
    fun count(): Int

    /** Logs not on the server yet. */
    @Query("SELECT * FROM log WHERE appLogId = 0")
    fun getSyncable(): List<Log>

    /**
     * This returns only logs that already have a server id; rows still holding the 0 placeholder
     * are left out.
     */
    @Query("SELECT appLogId FROM log WHERE appLogId != 0")
    fun getAppLogIds(): List<Long>
}
