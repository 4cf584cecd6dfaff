/*
 * Row of table plan_journey with title and description under planId; Room generates a null id.
 */
package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plan_journey")
data class PlanJourney(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    var planId: Long,
    val title: String,
    val description: String
)
