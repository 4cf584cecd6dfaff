/*
 * Binds one Explore library row, setting the row's text from the item title and routing taps to
 * the listener. Both setters just store the value and invalidate, and executeBindings reads them
 * together, so the order in which item and listener are set does not matter.
 */
package com.soldeto.spartan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.spartan.BR;

/**
 * The row's text is item.title; a tap goes to listener.onExploreItemClick(item).
 */
public class MainExploreItemBindingImpl extends MainExploreItemBinding {

    @NonNull
    private final TextView mboundView0;

    public MainExploreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MainExploreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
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
        if (BR.item == variableId) setItem((com.soldeto.spartan.main.explore.ExploreItem) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.spartan.main.explore.ExploreListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.explore.ExploreItem Item) {
        this.mItem = Item;
        // Each setter triggers a full rebind of the row.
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
        final com.soldeto.spartan.main.explore.ExploreItem item = mItem;
        final com.soldeto.spartan.main.explore.ExploreListener listener = mListener;
        // A null item leaves the previous text in place, so a reused row keeps its old title.
        if (item != null) mboundView0.setText(item.getTitle());
        // The click is cleared when either value is null. The lambda captures the item bound in
        // this pass, so a tap reports that item even after setItem is called again, until the next
        // pass rebinds.
        mboundView0.setOnClickListener(listener == null || item == null ? null : v -> listener.onExploreItemClick(item));
    }
}
