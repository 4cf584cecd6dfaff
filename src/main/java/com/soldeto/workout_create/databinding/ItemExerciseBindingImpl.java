/*
 * Shows an exercise's name in the card, decides whether the lock frame is shown, and sends card
 * taps to the listener along with the exercise. Setting the exercise or the listener requests a
 * rebind. Both values are read once per pass, and the click lambda keeps the exercise it was bound
 * with.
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
 * The name; the lock shows unless the kind is "UNLOCKED" or the exercise is bought; a tap hands the exercise to the listener.
 */
public class ItemExerciseBindingImpl extends ItemExerciseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the card, text and frame are all found by binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ItemExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card (root), the name text and the lock frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // The card is the root, so its tag is set to this binding here rather than cleared.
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
        if (BR.exercise == variableId) setExercise((com.soldeto.core.data.Exercise) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.core.util.recycler_view.BaseRecyclerListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setExercise(@Nullable com.soldeto.core.data.Exercise Exercise) {
        this.mExercise = Exercise;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.soldeto.core.util.recycler_view.BaseRecyclerListener Listener) {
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
        final com.soldeto.core.data.Exercise exercise = mExercise;
        final com.soldeto.core.util.recycler_view.BaseRecyclerListener listener = mListener;
        // With no exercise nothing is updated, so the views keep what the last exercise set.
        if (exercise == null) return;
        mboundView1.setText(exercise.getName());
        // The kind is compared ignoring case, so "unlocked" hides the lock, and a purchased
        // exercise hides it whatever its kind. Kind "LOCKED" and not purchased shows it. A null
        // kind counts as not unlocked.
        mboundView2.setVisibility(!"UNLOCKED".equalsIgnoreCase(exercise.getKind()) && !exercise.isPurchased() ? View.VISIBLE : View.GONE);
        // A null listener clears the handler; the lambda passes the exercise held at bind time.
        mboundView0.setOnClickListener(listener == null ? null : v -> listener.onItemClick(exercise, v));
    }
}
