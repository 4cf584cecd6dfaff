/*
 * Draws one picked picture: the image and its date come from the file variable, and a click on the
 * frame hands the current file to the listener. The setters record which variable changed in
 * mDirtyFlags. executeBindings takes and clears those flags under the lock and redraws only the
 * parts that depend on them.
 */
package com.soldeto.images.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.images.BR;

/**
 * Dirty bits: 0x1 file, 0x2 listener, 0x4 full rebind.
 */
public class ImagesSelectedBindingImpl extends ImagesSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ImagesSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagesSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Reads mListener and mFile at click time, so later setListener or setFile calls take
        // effect without a new click listener. A null listener ignores the click.
        mCallback1 = v -> {
            com.soldeto.images.ImagesListener listener = mListener;
            if (listener != null) {
                listener.onImageClick(mFile);
            }
        };
        // Starts with a full rebind pending, so the first executeBindings sets the image, the date
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for an unknown id and changes nothing.
        if (BR.file == variableId) {
            setFile((java.io.File) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.images.ImagesListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        // Only setFile asks for a rebind. A new listener needs none, because the callback reads it
        // when clicked.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.images.ImagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copying and clearing the flags in one lock means a setter call made while drawing is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.io.File file = mFile;

        // 0x5 means the file changed or a full rebind is pending. After setFile alone the flags
        // are 0x1: 0x1 & 0x5 is nonzero, so the image and date are redrawn, while 0x1 & 0x4 is 0,
        // so the click listener is left in place.
        if ((dirtyFlags & 0x5L) != 0) {
            com.soldeto.core.util.ImageBinding.bindImage(this.mboundView1, file, false, 0);
            com.soldeto.core.util.PhotoUtil.bindFileToDate(this.mboundView2, file);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
