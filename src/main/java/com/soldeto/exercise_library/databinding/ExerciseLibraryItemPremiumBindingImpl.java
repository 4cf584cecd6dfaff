/*
 * Implements the premium card binding, capturing the card root and one image view. On full
 * invalidation it attaches a single click handler and calls BindingsOld.setAppFont on the image
 * with a fixed path. setListener stores the listener and sets bit 0x1, but executeBindings acts
 * only on bit 0x2. A new listener therefore takes effect only through _internalCallbackOnClick,
 * which reads mListener at tap time and calls onPremiumClick when it is non-null.
 */
package com.soldeto.exercise_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soldeto.core.util.BindingsOld;
import com.soldeto.exercise_library.BR;
import com.soldeto.exercise_library.ExerciseLibraryListener;
import com.soldeto.exercise_library.generated.callback.OnClickListener;

public class ExerciseLibraryItemPremiumBindingImpl extends ExerciseLibraryItemPremiumBinding implements com.soldeto.exercise_library.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ExerciseLibraryItemPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: index 0 is the card root and index 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseLibraryItemPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent declares no view fields and no observable fields are tracked, hence the bare
        // 0 and the constant false from onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x1 is dropped and 0x2 alone
                // drives the full binding.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener (44) is accepted. item or any other id returns false.
        if (BR.listener == variableId) {
            setListener((ExerciseLibraryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ExerciseLibraryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // For example, with flags 0x1 only, 0x1 & 0x2 is 0, so the following executeBindings
            // touches no view for this change.
            mDirtyFlags |= 0x1L;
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
        // The flags are read and cleared together under the lock, so a setter that races the bind
        // lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseLibraryListener listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            // The image and the click listener depend on no variable. They are set only on full
            // invalidation, which the constructor triggers once.
            BindingsOld.setAppFont(this.mboundView1, "premium/nutrition_premium.jpg");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        ExerciseLibraryListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A tap with no listener set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onPremiumClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
