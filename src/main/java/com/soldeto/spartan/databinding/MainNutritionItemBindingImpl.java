/*
 * Binds one nutrition page. On each pass it makes sure the RecyclerView has a ListItemAdapter
 * built with the current listener, then hands it the item's rows. setItem and setListener set bits
 * 0x1 and 0x2 under the lock and request a rebind. No LiveData is observed, so a change inside the
 * item only shows after setItem or invalidateAll runs again.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;

/**
 * Dirty bits follow the flag mapping at the end of the class; any change re-runs the pass.
 */
public class MainNutritionItemBindingImpl extends MainNutritionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainNutritionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 is the FrameLayout root and 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainNutritionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, meaning no variable. It forces the first pass, which sets up the
                // adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch is by BR id, not by argument type, so a value of the wrong type for a known id
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.soldeto.spartan.main.nutrition.NutritionItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.NutritionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared but not checked: every pass rebuilds from both variables.
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.NutritionItem item = mItem;
        com.soldeto.spartan.main.nutrition.NutritionListener listener = mListener;
        // The adapter is created once, with whatever listener is set at that moment. A later
        // setListener updates mListener but does not replace this adapter.
        if (this.list.getAdapter() == null) {
            this.list.setAdapter(new com.soldeto.core.util.list_item.ListItemAdapter(getRoot().getContext(), listener));
        }
        // With no item, null is passed, so the rows helper receives no list.
        com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.list, item != null ? item.getRows() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
