/*
 * Row of table plan_nutrition with optional text under appId; Room generates a null id.
 */
package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plan_nutrition")
data class PlanNutrition(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val appId: Long,
    val text: String?
)
