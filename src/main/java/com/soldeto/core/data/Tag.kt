package com.soldeto.core.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "tag")
data class Tag(
    @PrimaryKey val id: Long,
    val name: String
) : java.io.Serializable {
    @Ignore
    var isSelected: Boolean = false

    /** Hardness tags (ids 1-3) filter exercises by level, not by tag link. */
    @Ignore
    var isIsHardness: Boolean = false
}
