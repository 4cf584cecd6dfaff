/*
 * Runs Room queries on the exercise table, filtering exercises by level and by tag links, which
 * are tag_manager rows whose type is 'exercise'.
 */
package com.soldeto.core.data.source.local.exercise

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soldeto.core.data.Exercise

/** Hardness ids are exercise levels (1 easy, 2 medium, 3 hard). */
@Dao
interface ExerciseDao {

    /**
     * REPLACE overwrites an exercise that has the same primary key, so adding the same exercises
     * again updates their rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(exercises: List<Exercise>)

    @Query("DELETE FROM tag_manager WHERE type = 'exercise' AND objectId = :id")
    fun clearTags(id: Long)

    @Query("SELECT * FROM exercise WHERE id = :id")
    fun getExercise(id: Long): Exercise

    @Query("SELECT * FROM exercise")
    fun getExercises(): List<Exercise>

    @Query("SELECT * FROM exercise WHERE level IN (:hardnesses)")
    fun getExercisesHardness(hardnesses: List<Long>): List<Exercise>

    @Query("SELECT * FROM exercise WHERE id IN (SELECT objectId FROM tag_manager WHERE type = 'exercise' AND tagId IN (:tags))")
    fun getExercisesTags(tags: List<Long>): List<Exercise>

    /**
     * Both filters must match: for example, hardnesses [1, 2] with tags [5] returns exercises of
     * level 1 or 2 that are linked to tag 5.
     */
    @Query("SELECT * FROM exercise WHERE level IN (:hardnesses) AND id IN (SELECT objectId FROM tag_manager WHERE type = 'exercise' AND tagId IN (:tags))")
    fun getExercises(hardnesses: List<Long>, tags: List<Long>): List<Exercise>
}
