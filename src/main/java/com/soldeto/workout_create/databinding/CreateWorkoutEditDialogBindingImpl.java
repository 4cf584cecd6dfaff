/*
 * Drives the exercise sheet from an EditExerciseViewModel and an EditExerciseListener. Three
 * LiveData slots, for the exercise, its type and its duration, mark the binding dirty on change;
 * setting either variable does the same. Each executeBindings first updates those registrations
 * and the four click handlers. Then, once an exercise is loaded, it writes the name, dims the
 * unselected mode button and rebuilds the pickers from the type and duration.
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
 * Reps: np1 picks 5 to 100 in steps of 5; time: np1 minutes and np2 5-second steps, from the view model's type and amount.
 */
public class CreateWorkoutEditDialogBindingImpl extends CreateWorkoutEditDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_done, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.np1, 7);
        sViewsWithIds.put(R.id.np2, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public CreateWorkoutEditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CreateWorkoutEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[8]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView4 = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean mDirty;
    /**
     * Twenty labels "5" to "100"; index i shows (i + 1) * 5 reps.
     */
    private static final String[] REPS = new String[20];
    /**
     * Twelve labels "00" to "55", one per 5-second step of np2.
     */
    static final String[] SECONDS = new String[12];
    static {
        for (int i = 0; i < REPS.length; i++) REPS[i] = String.valueOf((i + 1) * 5);
        for (int i = 0; i < SECONDS.length; i++) SECONDS[i] = String.format("%02d", i * 5);
    }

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
        if (BR.viewModel == variableId) setViewModel((com.soldeto.workout_create.editExercise.EditExerciseViewModel) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.workout_create.editExercise.EditExerciseListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.workout_create.editExercise.EditExerciseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.soldeto.workout_create.editExercise.EditExerciseListener Listener) {
        this.mListener = Listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the three LiveData marks the binding dirty; returning true has the
        // base class schedule the rebind.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        final com.soldeto.workout_create.editExercise.EditExerciseViewModel viewModel = mViewModel;
        final com.soldeto.workout_create.editExercise.EditExerciseListener listener = mListener;
        // LiveData updates rebind only while a lifecycle owner is set on the binding; a null view
        // model clears the slot, so old LiveData stop triggering binds.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getExercise());
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getExerciseType());
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getExerciseDuration());
        // Each bind makes new lambdas that capture the current listener; a null listener leaves
        // all four buttons without a handler.
        mboundView2.setOnClickListener(listener == null ? null : v -> listener.onDelete());
        mboundView3.setOnClickListener(listener == null ? null : v -> listener.onRepsSelected());
        mboundView4.setOnClickListener(listener == null ? null : v -> listener.onTimeSelected());
        btDone.setOnClickListener(listener == null ? null : v -> listener.onDone());
        // The handlers are set before this check, so they work while the exercise is still
        // loading.
        if (viewModel == null || viewModel.getExercise().getValue() == null) return;
        mboundView1.setText(viewModel.getExercise().getValue().getExercise().getName());
        // Anything but "time", null included, means reps mode.
        boolean time = "time".equals(viewModel.getExerciseType().getValue());
        // safeUnbox turns a null duration into 0.
        long duration = safeUnbox(viewModel.getExerciseDuration().getValue());
        mboundView3.setAlpha(time ? 0.5f : 1f);
        mboundView4.setAlpha(time ? 1f : 0.5f);
        // Drops labels left from reps mode, so the minute column shows the plain numbers 0 to 10
        // instead of rep counts.
        np1.setDisplayedValues(null);
        np2.setVisibility(time ? View.VISIBLE : View.GONE);
        np1.setMinValue(0);
        if (time) {
            np1.setMaxValue(10);
            // The duration is in milliseconds. Example: 95000 gives 95000 / 60000 = 1 minute, and
            // np2 gets 95000 % 60000 / 5000 = 7, shown as "35". Above 10 minutes np1 caps at 10,
            // while np2 still shows the leftover seconds.
            np1.setValue((int) Math.min(10, duration / 60000));
            np2.setMinValue(0);
            np2.setMaxValue(11);
            np2.setDisplayedValues(SECONDS);
            np2.setValue((int) (duration % 60000 / 5000));
        } else {
            np1.setMaxValue(REPS.length - 1);
            np1.setDisplayedValues(REPS);
            // The duration is a rep count here. Example: 30 gives 30 / 5 - 1 = 5, shown as "30"; 3
            // gives -1, clamped to 0 ("5"); 200 gives 39, clamped to 19 ("100"). Counts between
            // steps round down, so 12 shows "10".
            np1.setValue((int) Math.max(0, Math.min(REPS.length - 1, duration / 5 - 1)));
        }
    }
}
