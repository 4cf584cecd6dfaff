/*
 * Declares the Room database that holds tags, exercises, workouts, plans, packages, weight logs
 * and workout logs, and hands out one instance per process. Data sources take their DAOs from the
 * instance that getInstance returns. Because main-thread queries are allowed, every DAO call runs
 * synchronously on whichever thread calls it.
 */
package com.soldeto.core.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Log
import com.soldeto.core.data.PackageItem
import com.soldeto.core.data.PackagePlan
import com.soldeto.core.data.Plan
import com.soldeto.core.data.PlanJourney
import com.soldeto.core.data.PlanNutrition
import com.soldeto.core.data.PlanWorkout
import com.soldeto.core.data.Tag
import com.soldeto.core.data.TagManager
import com.soldeto.core.data.WeightLog
import com.soldeto.core.data.Workout
import com.soldeto.core.data.WorkoutManager
import com.soldeto.core.data.source.local.exercise.ExerciseDao
import com.soldeto.core.data.source.local.log.LogDao
import com.soldeto.core.data.source.local.plan.PackageDao
import com.soldeto.core.data.source.local.plan.PlanDao
import com.soldeto.core.data.source.local.tag.TagDao
import com.soldeto.core.data.source.local.weight.WeightDao
import com.soldeto.core.data.source.local.workout.WorkoutDao

/**
 * This is schema version 1 and no migrations are given to the builder, so changing any entity here
 * needs a higher version and a migration, or Room refuses to open an existing file.
 */
@Database(
    entities = [Tag::class, TagManager::class, Exercise::class, Workout::class, WorkoutManager::class,
        Plan::class, PlanJourney::class, PlanWorkout::class, PlanNutrition::class, PackageItem::class,
        PackagePlan::class, WeightLog::class, Log::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tagDao(): TagDao
    abstract fun exerciseDao(): ExerciseDao
    abstract fun workoutDao(): WorkoutDao
    abstract fun planDao(): PlanDao
    abstract fun packageDao(): PackageDao
    abstract fun weightDao(): WeightDao
    abstract fun logDao(): LogDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /** The repositories query synchronously, from the main thread too. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase = INSTANCE ?: synchronized(this) {
            // This is double-checked locking: the outer read skips the lock once the database is
            // built, and this second read inside synchronized stops two threads from each building
            // one. Using applicationContext keeps the instance from holding on to an Activity.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "spartan.db")
                .allowMainThreadQueries()
                .build().also { INSTANCE = it }
        }
    }
}
