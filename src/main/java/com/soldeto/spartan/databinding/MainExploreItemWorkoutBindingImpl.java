/*
 * Binds one Explore workout row, filling the name and a details line built from the duration and
 * tags, and making the whole row clickable. Item and listener are only stored and invalidated by
 * their setters, and executeBindings reads both in one pass. A null item skips the pass entirely.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.core.data.Workout;
import com.soldeto.spartan.BR;
import com.soldeto.spartan.R;

import java.util.concurrent.TimeUnit;

/**
 * The workout's name and "N min · tags"; a tap goes to listener.onWorkoutClick(workout).
 */
public class MainExploreItemWorkoutBindingImpl extends MainExploreItemWorkoutBinding {

    public MainExploreItemWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, tvName and tvDetails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private MainExploreItemWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvDetails.setTag(null);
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
        if (BR.item == variableId) setItem((com.soldeto.spartan.main.explore.ExploreItemWorkout) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.spartan.main.explore.ExploreListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.explore.ExploreItemWorkout Item) {
        this.mItem = Item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.explore.ExploreListener Listener) {
        this.mListener = Listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // With no item the pass stops here, leaving the text and click listener from the previous
        // bind in place.
        if (mItem == null) return;
        final Workout workout = mItem.getWorkout();
        final com.soldeto.spartan.main.explore.ExploreListener listener = mListener;
        tvName.setText(workout.getName());
        // Duration is in milliseconds and toMinutes truncates. For example, 1 800 000 ms gives "30
        // " followed by the minutes_short string, and 90 000 ms gives 1.
        String minutes = TimeUnit.MILLISECONDS.toMinutes(workout.getDuration()) + " " + getRoot().getContext().getString(R.string.minutes_short);
        // Empty tags show only the minutes; otherwise a middle dot separates the minutes from the
        // tags.
        tvDetails.setText(workout.getTagsString().isEmpty() ? minutes : minutes + " · " + workout.getTagsString());
        // The click is set on the root, so the whole row is tappable, and it reports the workout
        // captured in this pass.
        getRoot().setOnClickListener(listener == null ? null : v -> listener.onWorkoutClick(workout));
    }
}
