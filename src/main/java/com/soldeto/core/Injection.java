package com.soldeto.core;

import android.content.Context;

import com.soldeto.core.data.source.BillingRepository;
import com.soldeto.core.data.source.ExerciseRepository;
import com.soldeto.core.data.source.LogRepository1;
import com.soldeto.core.data.source.PlanRepository1;
import com.soldeto.core.data.source.WorkoutRepository1;
import com.soldeto.core.data.source.local.AppDatabase;
import com.soldeto.core.data.source.local.SharedPrefManager;
import com.soldeto.core.data.source.local.exercise.ExerciseLocalDataSource;
import com.soldeto.core.data.source.local.log.LogLocalDataSource1;
import com.soldeto.core.data.source.local.plan.PlanLocalDataSource1;
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource1;
import com.soldeto.core.util.AppExecutors;

/**
 * Static factories that wire the repositories to their local data sources, the database and shared
 * preferences.
 */
public class Injection {
    // Application execution method
    public static AppExecutors provideAppExecutors() {
        // Each call returns a new AppExecutors. A caller that needs one shared executor set has to
        // keep the result.
        return new AppExecutors();
    }

    // Local database
    public static AppDatabase provideAppDatabase(Context context) {
        // The application context is passed so that an Activity handed in here is not held by the
        // database.
        return AppDatabase.getInstance(context.getApplicationContext());
    }

    public static SharedPrefManager provideSharedPrefManager(Context context) {
        return SharedPrefManager.getInstance(context, provideAppExecutors());
    }

    // Repositories
    public static ExerciseRepository provideExerciseRepository(Context context) {

        return ExerciseRepository.getInstance(provideExerciseLocalDataSource(context));
    }

    public static WorkoutRepository1 provideWorkoutRepository(Context context) {

        return WorkoutRepository1.getInstance(provideWorkoutLocalDataSource(context));
    }

    public static BillingRepository provideBillingRepository(Context context) {

        // Unlike the other repositories, this one is built anew on every call, so two calls give
        // two separate objects.
        return new BillingRepository(context);
    }

    public static PlanRepository1 providePlanRepository(Context context) {

        return PlanRepository1.getInstance(providePlanLocalDataSource(context));
    }

    public static LogRepository1 provideLogRepository(Context context) {

        return LogRepository1.getInstance(provideLogLocalDataSource(context));
    }

    // Data sources
    public static ExerciseLocalDataSource provideExerciseLocalDataSource(Context context) {

        // The exercise source keeps the first instance it builds. The context, executors and DAOs
        // passed on any later call are discarded.
        return ExerciseLocalDataSource.getInstance(
                context, provideAppExecutors(), provideAppDatabase(context).tagDao(),
                provideAppDatabase(context).exerciseDao());
    }

    public static WorkoutLocalDataSource1 provideWorkoutLocalDataSource(
            Context context) {

        return WorkoutLocalDataSource1.getInstance(
                context, provideAppExecutors(), provideAppDatabase(context).tagDao(),
                provideAppDatabase(context).workoutDao());
    }

    public static PlanLocalDataSource1 providePlanLocalDataSource(Context context) {

        return PlanLocalDataSource1.getInstance(
                context, provideAppExecutors(), provideAppDatabase(context).tagDao(),
                provideAppDatabase(context).planDao(), provideAppDatabase(context).workoutDao(),
                provideSharedPrefManager(context));
    }

    public static LogLocalDataSource1 provideLogLocalDataSource(Context context) {

        return LogLocalDataSource1.getInstance(
                provideAppExecutors(), provideAppDatabase(context).logDao());
    }
}
