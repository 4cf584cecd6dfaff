/*
 * Builds the view models of the workout-creation screens from one process-wide factory that holds
 * the Application and three repositories taken from Injection. Callers normally go through
 * obtainViewModel, which fetches the shared factory with getInstance and asks an activity-scoped
 * ViewModelProvider for the class. The provider calls create only when the activity holds no
 * instance yet. create picks a constructor by class and passes each view model only the
 * repositories it takes.
 */
package com.soldeto.workout_create;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.soldeto.core.Injection;
import com.soldeto.core.data.source.BillingRepository;
import com.soldeto.core.data.source.ExerciseRepository;
import com.soldeto.core.data.source.WorkoutRepository;
import com.soldeto.workout_create.editExercise.EditExerciseViewModel;
import com.soldeto.workout_create.editRest.EditRestViewModel;
import com.soldeto.workout_create.exercises.ChooseExercisesViewModel;
import com.soldeto.workout_create.workout.EditWorkoutViewModel;

public class CreateWorkoutViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes a thread that sees a non-null INSTANCE also see its final fields fully set,
     * which the unlocked first check in getInstance depends on.
     */
    private static volatile CreateWorkoutViewModelFactory INSTANCE;
    private final Application mApplication;
    private final ExerciseRepository mExerciseRepository;
    private final BillingRepository mBillingRepository;
    private final WorkoutRepository mWorkoutRepository;

    /**
     * Only the first call's application is used. Later calls return the existing factory and
     * ignore their argument.
     */
    public static CreateWorkoutViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (CreateWorkoutViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The repositories are fetched once, all from the application context, and are
                    // shared by every view model this factory creates afterwards.
                    INSTANCE = new CreateWorkoutViewModelFactory(application,
                            Injection.provideExerciseRepository(application.getApplicationContext()),
                            Injection.provideWorkoutRepository(application.getApplicationContext()),
                            Injection.provideBillingRepository(application.getApplicationContext()));
                }
            }
        }
        return INSTANCE;
    }

    private CreateWorkoutViewModelFactory(Application application, ExerciseRepository exerciseRepository,
                                          WorkoutRepository workoutRepository, BillingRepository billingRepository) {
        mApplication = application;
        mExerciseRepository = exerciseRepository;
        mWorkoutRepository = workoutRepository;
        mBillingRepository = billingRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // The test is whether the requested class is EditWorkoutViewModel or a supertype of it. A
        // request for ViewModel.class itself would therefore match this first branch.
        if (modelClass.isAssignableFrom(EditWorkoutViewModel.class)) {
            return (T) new EditWorkoutViewModel(mApplication, mWorkoutRepository);
        } else if (modelClass.isAssignableFrom(ChooseExercisesViewModel.class)) {
            // Only ChooseExercisesViewModel gets two repositories. EditExerciseViewModel and
            // EditRestViewModel below receive just the Application.
            return (T) new ChooseExercisesViewModel(mApplication, mExerciseRepository, mBillingRepository);
        } else if (modelClass.isAssignableFrom(EditExerciseViewModel.class)) {
            return (T) new EditExerciseViewModel(mApplication);
        } else if (modelClass.isAssignableFrom(EditRestViewModel.class)) {
            return (T) new EditRestViewModel(mApplication);
        }

        // Any class not matched above, including other AndroidViewModel subclasses, fails here
        // instead of being built by reflection.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * The provider is scoped to the activity, so every caller passing the same activity gets the
     * same instance of a class until that activity's store is cleared.
     */
    public static <T extends AndroidViewModel> T obtainViewModel(FragmentActivity activity, Class<T> modelClass) {
        CreateWorkoutViewModelFactory factory =
                CreateWorkoutViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(modelClass);
    }
}
