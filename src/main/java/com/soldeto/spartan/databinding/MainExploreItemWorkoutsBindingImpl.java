/*
 * Binds the Explore workouts row, whose root RecyclerView is an inner list. The first pass gives
 * it a ListItemAdapter built with the current listener, and every pass hands it the item's
 * workouts. Setters only store and invalidate; all work happens in executeBindings.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeto.core.util.list_item.ListItemAdapter;
import com.soldeto.core.util.list_item.ListItemBindings;
import com.soldeto.spartan.BR;

/**
 * The root list gets its own ListItemAdapter (with the page's listener) and shows item.workouts.
 */
public class MainExploreItemWorkoutsBindingImpl extends MainExploreItemWorkoutsBinding {

    @NonNull
    private final RecyclerView mboundView0;

    public MainExploreItemWorkoutsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MainExploreItemWorkoutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Handles BR.item and BR.listener; any other id returns false.
        if (BR.item == variableId) setItem((com.soldeto.spartan.main.explore.ExploreItemWorkouts) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.spartan.main.explore.ExploreListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.explore.ExploreItemWorkouts Item) {
        this.mItem = Item;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.explore.ExploreListener Listener) {
        this.mListener = Listener;
        // The listener is stored and a rebind requested, but an adapter that already exists is
        // kept.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // The adapter is created only once, with the listener current at that pass. A listener set
        // later does not reach an existing adapter.
        if (mboundView0.getAdapter() == null) {
            mboundView0.setAdapter(new ListItemAdapter(mboundView0.getContext(), mListener));
        }
        // Runs on every pass; a null item hands null to bindListItems.
        ListItemBindings.bindListItems(mboundView0, mItem == null ? null : mItem.getWorkouts());
    }
}
