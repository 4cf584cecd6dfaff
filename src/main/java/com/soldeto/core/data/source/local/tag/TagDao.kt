/*
 * Gives Room access to tags and their links: a TagManager row ties one tag to one object through a
 * type string and the object's id.
 */
package com.soldeto.core.data.source.local.tag

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.Tag
import com.soldeto.core.data.TagManager

@Dao
interface TagDao {

    /**
     * REPLACE updates tags that already have the same id. Links are added with a plain insert; the
     * clearTags queries in the other DAOs delete an object's existing links.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(tags: List<Tag>)

    @Insert
    fun addManagers(tagManagers: List<TagManager>)

    /** Tags linked to one object of the type. */
    @Query("SELECT tag.* FROM tag INNER JOIN tag_manager ON tag.id = tag_manager.tagId WHERE tag_manager.type = :type AND tag_manager.objectId = :id ORDER BY tag_manager.id")
    fun get(type: String, id: Long): MutableList<Tag>

    /** Tags linked to any object of the type. */
    @Query("SELECT DISTINCT tag.* FROM tag INNER JOIN tag_manager ON tag.id = tag_manager.tagId WHERE tag_manager.type = :type")
    fun get(type: String): MutableList<Tag>
}
