package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Links a tag to an object; type is exercise, workout, workout_equipment, plan or package. */
@Entity(tableName = "tag_manager")
data class TagManager(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val type: String,
    val objectId: Long,
    val tagId: Long
)
