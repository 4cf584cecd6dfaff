/*
 * Shows one exercise row of a round: an optional rest line, the exercise name, and either a timer
 * text or a repetition count, chosen by the type in the details. The rest line and the row send
 * the same WorkoutExercise to different listener callbacks. Setting the item or the listener
 * requests a rebind. Each pass reads the item's current values, so edits show once the item is set
 * again or invalidateAll runs.
 */
package com.soldeto.workout_create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.workout_create.BR;
import com.soldeto.workout_create.R;

/**
 * The rest before the exercise (when it has one), then its name and reps or time; each opens its sheet.
 */
public class ItemWorkoutRoundExerciseBindingImpl extends ItemWorkoutRoundExerciseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because all four inner views are found by binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemWorkoutRoundExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, rest text, exercise row, name text and amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemWorkoutRoundExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean mDirty;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) setItem((com.soldeto.workout_create.workout.EditWorkoutItemExercise) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.workout_create.workout.EditWorkoutListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.workout_create.workout.EditWorkoutItemExercise Item) {
        this.mItem = Item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.soldeto.workout_create.workout.EditWorkoutListener Listener) {
        this.mListener = Listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so an invalidateAll during the pass queues another one.
        mDirty = false;
        final com.soldeto.workout_create.workout.EditWorkoutListener listener = mListener;
        // With no item nothing changes, and the row keeps its last values.
        if (mItem == null) return;
        // The item's exercise and its details are read without a null check, so every item must
        // carry both.
        final com.soldeto.core.data.WorkoutExercise workoutExercise = mItem.getWorkoutExercise();
        final com.soldeto.core.data.ExerciseDetails details = workoutExercise.getExerciseDetails();
        final android.content.Context context = getRoot().getContext();
        // A hidden rest line still gets its text and click handler below, so making it visible
        // needs nothing more.
        mboundView1.setVisibility(mItem.getHasRest() ? View.VISIBLE : View.GONE);
        // The rest value goes through workoutTimer and then into the createWorkout_rest format
        // string.
        mboundView1.setText(context.getString(R.string.createWorkout_rest, com.soldeto.workout.WorkoutBinding.workoutTimer(details.getRest())));
        mboundView3.setText(workoutExercise.getExercise().getName());
        // The type is compared case-sensitively with "time". "time" shows the duration through
        // workoutTimer. Any other type, null included, shows it as reps: duration 12 gives
        // createWorkout_reps formatted with 12, and a null duration counts as 0.
        mboundView4.setText("time".equals(details.getType()) ? com.soldeto.workout.WorkoutBinding.workoutTimer(details.getDuration())
                : context.getString(R.string.createWorkout_reps, (int) safeUnbox(details.getDuration())));
        // The lambdas keep this pass's workoutExercise, so a tap reports the exercise the row
        // showed when it was bound; a null listener clears the handler.
        mboundView1.setOnClickListener(listener == null ? null : v -> listener.onRestClick(workoutExercise));
        // A tap on the whole row goes to onExerciseClick, while a tap on the rest line above goes
        // to onRestClick.
        mboundView2.setOnClickListener(listener == null ? null : v -> listener.onExerciseClick(workoutExercise));
    }
}
