/*
 * Binds the weekly discount card: one text whose string resource depends on whether the item has a
 * time, and a card tap that goes to the listener's discount timer handler. Each setter marks a bit
 * and requests a rebind. executeBindings clears the flags under the lock, rewrites the text only
 * when the item bit or the initial bit is set, and attaches the click wrapper only on the initial
 * bit.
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
public class MainProgressItemWeeklyDiscountBindingImpl extends MainProgressItemWeeklyDiscountBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainProgressItemWeeklyDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bound views: index 0 is the card and index 1 is its text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainProgressItemWeeklyDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag that mapBindings used to locate a view is cleared once the reference is stored.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 is the only sourceId handled in _internalCallbackOnClick.
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, but the 0x5 mask in executeBindings includes that bit, so a
                // full invalidate still rewrites the text.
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
        // An unknown BR id returns false, and a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.progress.ProgressListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so any new item, null included, rewrites the text
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.progress.ProgressListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks the pass tests: a new listener alone changes no
            // view, and taps read mListener when they happen.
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
            // Copy then clear under the lock, so a setter running during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount item = mItem;
        com.soldeto.spartan.main.progress.ProgressListener listener = mListener;
        // Before the start screen starts it the discount has no end time: the card offers it.
        if ((dirtyFlags & 0x5L) != 0) {
            // With flags 0x2 only, 0x2 & 0x5 is 0 and the text is skipped; with 0x1 or 0x4 it is
            // written. A null item falls to discountWeekly_title just like a null time.
            this.mboundView1.setText(item != null && item.getTime() != null ? com.soldeto.spartan.R.string.progress_weeklyDiscount : com.soldeto.spartan.R.string.discountWeekly_title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The wrapper is final, so attaching it only on the initial or invalidated pass is
            // enough.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount item = mItem;
        // mListener is read at tap time; when it is null, the tap does nothing.
        com.soldeto.spartan.main.progress.ProgressListener listener = mListener;
        switch(sourceId) {
            case 1: {
                if (listener != null) listener.onDiscountTimerClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
