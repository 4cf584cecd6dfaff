/*
 * Formats the round number into the header through a string resource and makes the button ask the
 * listener to add an exercise to that round. Setting the item or the listener requests a rebind.
 * Each pass reads the number again, so a reused view shows the round of the item it now holds.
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
 * "Round N"; the button asks the listener for an exercise in this round.
 */
public class ItemWorkoutRoundBindingImpl extends ItemWorkoutRoundBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the header and the button are found by binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public ItemWorkoutRoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the header and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemWorkoutRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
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
        if (BR.item == variableId) setItem((com.soldeto.workout_create.workout.EditWorkoutItemRound) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.workout_create.workout.EditWorkoutListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.workout_create.workout.EditWorkoutItemRound Item) {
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
        // Without an item the header and button keep their last values.
        if (mItem == null) return;
        // Copied into a final local so the click passes this pass's number: round 3 yields
        // onAddExerciseClick(3).
        final int round = mItem.getRound();
        // The round is the format argument of createWorkout_round.
        mboundView1.setText(getRoot().getContext().getString(R.string.createWorkout_round, round));
        // A null listener removes the handler from the button.
        mboundView2.setOnClickListener(listener == null ? null : v -> listener.onAddExerciseClick(round));
    }
}
