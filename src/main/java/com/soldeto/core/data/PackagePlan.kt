/*
 * Row of table package_plan joining packageId to planAppId; Room generates a null id.
 */
package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "package_plan")
data class PackagePlan(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val packageId: Long,
    val planAppId: Long,
    val type: String
)
