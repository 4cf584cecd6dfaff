package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Locale

/** A finished workout; appLogId is the server id (0 until synced), date and duration in ms. */
@Entity(tableName = "log")
data class Log(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val workoutId: Int,
    var appLogId: Long,
    val duration: Long,
    val date: Long,
    val note: String
) {
    val dateFormatted: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
}
