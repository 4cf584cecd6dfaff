/*
 * Fills the badges card: its first text shows the latest badge or an empty-state text, and its
 * second text, shown only when there is a next badge, gives that badge's workout count. setItem
 * and setListener store the value, set a dirty bit and request a rebind. executeBindings re-reads
 * the item on every pass but attaches the card's click listener only on the full pass that
 * invalidateAll starts. Clicks return through _internalCallbackOnClick, which reads the listener
 * at click time.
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
public class MainProgressItemBadgesBindingImpl extends MainProgressItemBadgesBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainProgressItemBadgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainProgressItemBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange never handles
        // anything.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the case that _internalCallbackOnClick handles for the card.
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full pass. It is the only bit that attaches the click
                // listener in executeBindings.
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
        if (BR.item == variableId) {
            setItem((com.soldeto.spartan.main.progress.ProgressItemBadges) variable);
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
    public void setItem(@Nullable com.soldeto.spartan.main.progress.ProgressItemBadges Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. executeBindings here does not test it, but the nonzero flag
            // keeps hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.progress.ProgressListener Listener) {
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
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.progress.ProgressItemBadges item = mItem;
        com.soldeto.spartan.main.progress.ProgressListener listener = mListener;

        // This block ignores which bit is set: any pass with a non-null item rewrites the texts,
        // while a null item leaves them as they were.
        if (item != null) {
            // The latest badge's number is its threshold (the workouts it took), not the workouts done.
            this.mboundView1.setText(item.getLatestBadge() != null ? String.format(this.mboundView1.getResources().getString(com.soldeto.spartan.R.string.badges_earned), item.getLatestBadge().getWorkoutsDone()) : this.mboundView1.getResources().getString(com.soldeto.spartan.R.string.progress_badgesEmpty));
            // Visibility and text use the same null test. When the next badge is absent, the
            // second text is hidden and keeps its previous text rather than being cleared.
            this.mboundView2.setVisibility(item.getNextBadge() != null ? android.view.View.VISIBLE : android.view.View.GONE);
            if (item.getNextBadge() != null) {
                this.mboundView2.setText(String.format(this.mboundView2.getResources().getString(com.soldeto.spartan.R.string.progress_badgeNext), item.getNextBadge().getWorkoutsDone()));
            }
        }
        // Attaching once is enough because mCallback1 is a fixed object that reads mListener only
        // when clicked. A later setListener therefore takes effect without another attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.progress.ProgressItemBadges item = mItem;
        com.soldeto.spartan.main.progress.ProgressListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // A click before any listener is set does nothing.
                if (listener != null) listener.onBadgesClick();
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
