/*
 * Rebuilds the chip group from scratch on every pass. The old chips are removed, then one
 * checkable chip is made per tag and checked from the tag's selected flag. A tap writes the new
 * state into the tag itself and then reports it to the listener, so the Tag objects carry the
 * filter state between rebinds. Because setItems and setListener both request a rebind, replacing
 * either one recreates every chip.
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
 * One checkable chip a tag; a tap flips the tag's selection and hands the tag to the listener.
 */
public class FilterRowBindingImpl extends FilterRowBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the chip group is the only inner view and it is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView1;

    public FilterRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the chip group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FilterRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (com.google.android.material.chip.ChipGroup) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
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
        if (BR.items == variableId) setItems((java.util.List<com.soldeto.core.data.Tag>) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.core.util.recycler_view.BaseRecyclerListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setItems(@Nullable java.util.List<com.soldeto.core.data.Tag> Items) {
        this.mItems = Items;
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
        mDirty = false;
        // Read once, so every chip of this pass reports to the same listener; a later setListener
        // rebuilds the chips anyway.
        final com.soldeto.core.util.recycler_view.BaseRecyclerListener listener = mListener;
        // Clearing comes before the null check, so a null list leaves the row empty, the same as
        // an empty list.
        mboundView1.removeAllViews();
        if (mItems == null) return;
        // Chips follow list order; a tag listed twice gets two chips that share one flag.
        for (final com.soldeto.core.data.Tag tag : mItems) {
            com.google.android.material.chip.Chip chip = new com.google.android.material.chip.Chip(mboundView1.getContext());
            chip.setText(tag.getName());
            chip.setCheckable(true);
            chip.setChecked(tag.isSelected());
            // tag is captured per iteration, so each chip changes only its own tag.
            chip.setOnClickListener(v -> {
                // Flipped before the listener runs, so the listener sees the new state: a tag that
                // was false is true when onItemClick is called.
                tag.setSelected(!tag.isSelected());
                if (listener != null) listener.onItemClick(tag, v);
            });
            mboundView1.addView(chip);
        }
    }
}
