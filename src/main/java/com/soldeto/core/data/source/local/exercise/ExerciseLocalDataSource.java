/*
 * Reads exercises and their tags from the local database on the disk executor and returns them
 * through callbacks on the main-thread executor. One shared instance holds the executors, the
 * application context and two DAOs. getExercises turns the caller's tag selection into one of four
 * queries, attaches tags, sorts by name and drops exercises with no kind. Hardness tags are built
 * from string resources rather than stored.
 */
package com.soldeto.core.data.source.local.exercise;

import android.content.Context;

import com.soldeto.core.R;
import com.soldeto.core.data.Exercise;
import com.soldeto.core.data.Tag;
import com.soldeto.core.data.source.ExerciseRepository;
import com.soldeto.core.data.source.local.tag.TagDao;
import com.soldeto.core.util.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExerciseLocalDataSource {

    /**
     * Set by the first getInstance call and kept for the life of the process.
     */
    private static ExerciseLocalDataSource INSTANCE;

    private AppExecutors mAppExecutors;

    private Context mContext;

    private ExerciseDao mExerciseDao;

    private TagDao mTagDao;

    // Prevent direct instantiation
    private ExerciseLocalDataSource(Context context, AppExecutors appExecutors,
                                    TagDao tagDao, ExerciseDao exerciseDao) {
        mContext = context;
        mAppExecutors = appExecutors;
        mTagDao = tagDao;
        mExerciseDao = exerciseDao;
    }

    /**
     * Checks INSTANCE before taking the class lock and again inside it. It stores the application
     * context, never the context passed in.
     */
    public static ExerciseLocalDataSource getInstance(Context context,
                                                      AppExecutors appExecutors,
                                                      TagDao tagDao,
                                                      ExerciseDao exerciseDao) {
        if (INSTANCE == null) {
            synchronized (ExerciseLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ExerciseLocalDataSource(
                            context.getApplicationContext(), appExecutors, tagDao, exerciseDao);
                }
            }
        }

        return INSTANCE;
    }

    public void getExercises(final List<Tag> tags,
                             final ExerciseRepository.GetExercisesCallback callback) {

        Runnable runnable = () -> {
            // First entry is the tag list, followed by the exercises
            final List items = new ArrayList();

            List<Long> hardnesses = new ArrayList<Long>();
            List<Long> exerciseTags = new ArrayList<Long>();

            // A non-empty list is reused as the first entry, so the caller gets its own Tag
            // objects back. Only selected tags feed the filter, split by the hardness flag. For
            // example, selected hardness tag 1 plus an unselected tag 7 give hardnesses [1] and
            // exerciseTags [].
            if (tags != null && tags.size() > 0) {
                items.add(tags);

                for (Tag tag : tags) {
                    if (tag.isSelected()) {
                        if (tag.isIsHardness()) {
                            hardnesses.add(tag.getId());
                        } else {
                            exerciseTags.add(tag.getId());
                        }
                    }
                }
            } else {
                // With no tags, the first entry is the three hardness tags followed by the stored
                // exercise tags, and both id lists stay empty.
                List<Tag> allTags = new ArrayList<>();
                allTags.addAll(getAllExerciseHardnessTags());
                allTags.addAll(getAllExerciseTags());
                items.add(allTags);
            }

            List<Exercise> exercisesInCategory = new ArrayList<>();

            // The four branches cover every mix of empty and non-empty id lists, so exactly one
            // query runs. In the example above, getExercisesHardness receives [1].
            if (hardnesses.size() == 0 && exerciseTags.size() == 0) {
                exercisesInCategory.addAll(mExerciseDao.getExercises());
            } else if (hardnesses.size() != 0 && exerciseTags.size() == 0) {
                exercisesInCategory.addAll(mExerciseDao.getExercisesHardness(hardnesses));
            } else if (hardnesses.size() == 0 && exerciseTags.size() != 0) {
                exercisesInCategory.addAll(mExerciseDao.getExercisesTags(exerciseTags));
            } else if (hardnesses.size() != 0 && exerciseTags.size() != 0) {
                exercisesInCategory.addAll(mExerciseDao.getExercises(hardnesses, exerciseTags));
            }

            for (int i = 0; i < exercisesInCategory.size(); i++) {
                exercisesInCategory.get(i).setTags(
                        mTagDao.get("exercise", exercisesInCategory.get(i).getId()));
            }

            // Sorts by name ignoring case, before the kind filter, which keeps this order.
            Collections.sort(exercisesInCategory, (o1, o2) -> o1.getName().compareToIgnoreCase(
                    o2.getName()));

            // Exercises whose kind is null are left out, even though their tags were already
            // loaded.
            List<Exercise> exercisesWithKind = new ArrayList<>();
            for (int i = 0; i < exercisesInCategory.size(); i++) {
                if (exercisesInCategory.get(i).getKind() != null) {
                    exercisesWithKind.add(exercisesInCategory.get(i));
                }
            }
            items.addAll(exercisesWithKind);

            mAppExecutors.mainThread().execute(() -> {
                if (items != null) {
                    callback.onSuccess(items);
                } else {
                    callback.onError();
                }
            });
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Builds three new tags with the fixed ids 1, 2 and 3 and localized names. They are flagged as
     * hardness so getExercises sends their ids to the hardness query.
     */
    public List<Tag> getAllExerciseHardnessTags() {
        List<Tag> hardnesses = new ArrayList<>();

        hardnesses.add(new Tag(1L, mContext.getString(R.string.easy)));
        hardnesses.add(new Tag(2L, mContext.getString(R.string.medium)));
        hardnesses.add(new Tag(3L, mContext.getString(R.string.hard)));

        for (Tag hardness : hardnesses) {
            hardness.setIsHardness(true);
        }

        return hardnesses;
    }

    public List<Tag> getAllExerciseTags() {
        // Runs the query on the calling thread, then sorts the returned list in place by name,
        // ignoring case.
        List<Tag> allTags = mTagDao.get("exercise");

        Collections.sort(allTags, (o1, o2) -> o1.getName().compareToIgnoreCase(
                o2.getName()));

        return allTags;
    }

    public void getExercise(final long exerciseId,
                            final ExerciseRepository.GetExerciseCallback callback) {
        // Loads one exercise by id on the disk thread, attaches its tags and delivers it on the
        // main thread. This method has no onError path.
        Runnable runnable = () -> {
            final Exercise exercise =
                    mExerciseDao.getExercise(exerciseId);
            exercise.setTags(mTagDao.get("exercise", exercise.getId()));

            mAppExecutors.mainThread().execute(() -> callback.onSuccess(exercise));
        };
        mAppExecutors.diskIO().execute(runnable);
    }
}
