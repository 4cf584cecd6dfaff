/*
 * Holds the exercise list and error flag that the choose screen binds to, and exposes single-shot
 * events for a chosen exercise and for opening filters. loadExercises first reads the purchase
 * state from the billing repository into a field, then asks the exercise repository for items. The
 * callback replaces the list, sets the error flag and stamps every Exercise with that purchased
 * value.
 */
package com.soldeto.workout_create.exercises;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.soldeto.core.data.Exercise;
import com.soldeto.core.data.Tag;
import com.soldeto.core.data.WorkoutExercise;
import com.soldeto.core.data.source.BillingRepository;
import com.soldeto.core.data.source.ExerciseRepository;
import com.soldeto.core.util.SingleLiveEvent;
import com.soldeto.workout_create.R;

import java.util.List;

import timber.log.Timber;

public class ChooseExercisesViewModel extends AndroidViewModel {

    public final ObservableList<Exercise> mItems = new ObservableArrayList<>();
    /**
     * True after a failed fetch, and also when a result holds at most one item.
     */
    public final ObservableBoolean mError = new ObservableBoolean(false);

    private ExerciseRepository mExerciseRepository;
    private BillingRepository mBillingRepository;

    private final SingleLiveEvent<WorkoutExercise> mChooseExerciseEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mOpenFilterEvent = new SingleLiveEvent<>();
    /**
     * This field is written at the start of each load and read later inside its callback, so a
     * callback applies whatever value the most recent load stored.
     */
    Boolean isPurchased = false;

    public ChooseExercisesViewModel(Application application, ExerciseRepository exerciseRepository, BillingRepository billingRepository) {
        super(application);
        mExerciseRepository = exerciseRepository;
        mBillingRepository = billingRepository;
    }

    public void start() {
        loadExercises(null);
    }

    public SingleLiveEvent<WorkoutExercise> getChooseExerciseEvent() {return mChooseExerciseEvent;}

    public SingleLiveEvent<Void> getOpenFilterEvent() {
        return mOpenFilterEvent;
    }

    public void loadExercises(List<Tag> tags) {
        // Any non-null purchase value counts as purchased; its contents are not inspected.
        if(mBillingRepository.getPurchase().getValue() != null){
            isPurchased = true;
        } else {
            isPurchased = false;
        }
        Log.e("CEVM", isPurchased.toString());
        mExerciseRepository.getExercises(tags, new ExerciseRepository.GetExercisesCallback(){

            @Override
            public void onSuccess(List allItems) {
                // clear and addAll each send their own change notification, so bound views briefly
                // see an empty list.
                mItems.clear();
                mItems.addAll(allItems);
                // Sizes 0 and 1 give true, and size 2 gives false.
                mError.set(allItems.size()<= 1);
                for (int i = 0; i < mItems.size(); i++) {
                    // The raw list can hold entries that are not Exercise objects (the fragment
                    // reads item 0 as a tag list), so only Exercise entries are touched.
                    if (mItems.get(i) instanceof Exercise) {
                        Timber.e("loadExercises " + mItems.get(i));
                        // This changes items already in the list, so the list itself sends no
                        // further change notification.
                        mItems.get(i).setPurchased(isPurchased);
                    }
                }
            }

            @Override
            public void onError() {
                // The previous items stay in place; only the flag changes.
                mError.set(true);
            }
        });
    }

    public int getErrorIcon() {
        return R.drawable.ic_search;
    }

    public String getErrorTitle() {
        return getApplication().getString(R.string.exercises_emptyTitle);
    }

    public String getErrorDes() {
        return getApplication().getString(R.string.exercises_emptyDescription);
    }

    /**
     * Empties the list and hides the error state without starting a new load.
     */
    public void removeFilters() {
        mError.set(false);
        mItems.clear();
    }

    public String getErrorButton() {
        return null;
    }
}
