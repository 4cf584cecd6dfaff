/*
 * Fills the photos card with two selected image files, each shown in an image view with a date
 * text taken from the file. It routes four clicks: the card, an add button and the two images.
 * setItem and setListener store values, mark dirty bits and request a rebind. executeBindings
 * rebinds the images when the item bit or the full-pass bit is set, and attaches all four click
 * listeners only on the full pass. Clicks read item and listener at click time, so image clicks
 * open whatever file the current item selects.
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
public class MainProgressItemImagesBindingImpl extends MainProgressItemImagesBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MainProgressItemImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the card, 1 the button, 2 and 4 the images, and 3 and 5
        // their date texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainProgressItemImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 match the cases in _internalCallbackOnClick: card, button, first image,
        // second image.
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone still passes the 0x5 test in executeBindings, so a full pass
                // also redraws the images.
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
            setItem((com.soldeto.spartan.main.progress.ProgressItemImages) variable);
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
    public void setItem(@Nullable com.soldeto.spartan.main.progress.ProgressItemImages Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.progress.ProgressListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener changes need no redraw, so executeBindings does not test bit 0x2; the bit
            // only keeps a pass pending.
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
        com.soldeto.spartan.main.progress.ProgressItemImages item = mItem;
        // With no item both files are null, and on a binding pass those null files are still
        // handed to the image and date binders.
        java.io.File selected1 = item == null ? null : item.getSelected1();
        java.io.File selected2 = item == null ? null : item.getSelected2();
        // 0x5 combines the item bit 0x1 and the full-pass bit 0x4. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so the images rebind. After only setListener
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the images are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            com.soldeto.core.util.ImageBinding.bindImage(this.mboundView2, selected1, false, 0);
            com.soldeto.core.util.PhotoUtil.bindFileToDate(this.mboundView3, selected1);
            com.soldeto.core.util.ImageBinding.bindImage(this.mboundView4, selected2, false, 0);
            com.soldeto.core.util.PhotoUtil.bindFileToDate(this.mboundView5, selected2);
        }
        // Attached once per full pass. Since each callback reads mItem and mListener when clicked,
        // a change to either needs no new attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.progress.ProgressItemImages item = mItem;
        com.soldeto.spartan.main.progress.ProgressListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // The card and button clicks need only a listener; the item is not checked.
                if (listener != null) listener.onAllImagesClick();
                break;
            }
            case 2: {
                if (listener != null) listener.onAddImageClick();
                break;
            }
            case 3: {
                // The file comes from the current item at click time, not from the last bound
                // pass.
                if (listener != null && item != null) listener.onOpenImageClick(item.getSelected1());
                break;
            }
            case 4: {
                // Same as the first image, but this passes the item's second selected file.
                if (listener != null && item != null) listener.onOpenImageClick(item.getSelected2());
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
