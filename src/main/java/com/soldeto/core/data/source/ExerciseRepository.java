package com.soldeto.core.data.source;

import com.soldeto.core.data.Exercise;
import com.soldeto.core.data.Tag;
import com.soldeto.core.data.source.local.exercise.ExerciseLocalDataSource;

import java.util.List;

/**
 * Exercises of the library, read by ExerciseLocalDataSource off the main thread.
 */
public class ExerciseRepository {

    private static ExerciseRepository INSTANCE;

    private final ExerciseLocalDataSource mLocalDataSource;

    private ExerciseRepository(ExerciseLocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    public static synchronized ExerciseRepository getInstance(ExerciseLocalDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ExerciseRepository(localDataSource);
        }
        return INSTANCE;
    }

    /** The tag list first, then the exercises the selected tags match. */
    public void getExercises(List<Tag> tags, GetExercisesCallback callback) {
        mLocalDataSource.getExercises(tags, callback);
    }

    /** One exercise with its tags. */
    public void getExercise(long exerciseId, GetExerciseCallback callback) {
        mLocalDataSource.getExercise(exerciseId, callback);
    }

    public interface GetExercisesCallback {
        void onSuccess(List items);

        void onError();
    }

    public interface GetExerciseCallback {
        void onSuccess(Exercise exercise);
    }
}
