/*
 * Static providers that wire the data layer: each one takes a Context and builds or fetches an
 * object from the providers below it. ExerciseRepository, its local data source, AppDatabase and
 * SharedPrefManager come from getInstance. The workout, billing, plan and log classes are built
 * with new on every call.
 */
package com.soldeto.core;

import android.content.Context;

import com.soldeto.core.data.source.BillingRepository;
import com.soldeto.core.data.source.ExerciseRepository;
import com.soldeto.core.data.source.LogRepository;
import com.soldeto.core.data.source.PlanRepository;
import com.soldeto.core.data.source.WorkoutRepository;
import com.soldeto.core.data.source.local.AppDatabase;
import com.soldeto.core.data.source.local.SharedPrefManager;
import com.soldeto.core.data.source.local.exercise.ExerciseLocalDataSource;
import com.soldeto.core.data.source.local.log.LogLocalDataSource;
import com.soldeto.core.data.source.local.plan.PlanLocalDataSource;
import com.soldeto.core.data.source.local.workout.WorkoutLocalDataSource;
import com.soldeto.core.util.AppExecutors;

public class Injection {
    // Application execution method
    public static AppExecutors provideAppExecutors() {
        // Returns a new AppExecutors on every call, so separate providers never share one.
        return new AppExecutors();
    }

    // Local database
    public static AppDatabase provideAppDatabase(Context context) {
        // Hands over the application context rather than the caller's.
        return AppDatabase.getInstance(context.getApplicationContext());
    }

    public static SharedPrefManager provideSharedPrefManager(Context context) {
        // Unlike the database provider, this passes the caller's context unchanged, together with
        // a freshly built AppExecutors.
        return SharedPrefManager.getInstance(context, provideAppExecutors());
    }

    // Repositories
    public static ExerciseRepository provideExerciseRepository(Context context) {

        return ExerciseRepository.getInstance(provideExerciseLocalDataSource(context));
    }

    public static WorkoutRepository provideWorkoutRepository(Context context) {

        return new WorkoutRepository(context);
    }

    public static BillingRepository provideBillingRepository(Context context) {

        return new BillingRepository(context);
    }

    public static PlanRepository providePlanRepository(Context context) {

        return new PlanRepository(context);
    }

    public static LogRepository provideLogRepository(Context context) {

        return new LogRepository(context);
    }

    // Data sources
    public static ExerciseLocalDataSource provideExerciseLocalDataSource(Context context) {

        // ExerciseLocalDataSource.getInstance uses these arguments only on its first call. Later
        // calls still build executors and look up the database twice, then get back the existing
        // instance.
        return ExerciseLocalDataSource.getInstance(
                context, provideAppExecutors(), provideAppDatabase(context).tagDao(),
                provideAppDatabase(context).exerciseDao());
    }

    public static WorkoutLocalDataSource provideWorkoutLocalDataSource(
            Context context) {

        return new WorkoutLocalDataSource(context);
    }

    public static PlanLocalDataSource providePlanLocalDataSource(Context context) {

        return new PlanLocalDataSource(context);
    }

    public static LogLocalDataSource provideLogLocalDataSource(Context context) {

        return new LogLocalDataSource(context);
    }
}
