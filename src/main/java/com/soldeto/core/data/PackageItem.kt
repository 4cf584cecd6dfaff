/*
 * A Room row of table package with its store sku and a mutable purchase flag.
 */
package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "package")
data class PackageItem(
    @PrimaryKey val id: Long,
    val rawName: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val sku: String,
    var isPurchased: Boolean
) {
    /**
     * tags and plans are not columns and stay out of equals and copy.
     */
    @Ignore
    var tags: MutableList<Tag>? = null

    @Ignore
    var plans: MutableList<Plan>? = null
}
