package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** weight in kg, date in ms; appId is the server id (0 until synced). */
@Entity(tableName = "weight_log")
data class WeightLog(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var appId: Long,
    val weight: Double,
    val date: Long
)
