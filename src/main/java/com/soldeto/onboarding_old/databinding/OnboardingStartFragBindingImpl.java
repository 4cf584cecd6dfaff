/*
 * Connects the onboarding start layout's three tappable views to an OnboardingStartListener. The
 * constructor maps the four bound views, builds one click callback per tappable view with ids 1 to
 * 3, and calls invalidateAll. The first executeBindings then attaches those callbacks, and each
 * tap comes back through _internalCallbackOnClick, which looks up the current listener. The view
 * model and listener setters only store values, and mDirtyFlags, guarded by synchronizing on this,
 * records whether a binding pass is still pending.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;

/**
 * Binds onboarding_start_frag: skip, start and sign in call the listener.
 */
public class OnboardingStartFragBindingImpl extends OnboardingStartFragBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public OnboardingStartFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array: index 0 is the root
        // FrameLayout, 1 the skip view, 2 the start button, 3 the sign-in button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingStartFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped; setRootTag then tags the
        // root with this binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.btSignIn.setTag(null);
        this.ivSkip.setTag(null);
        setRootTag(root);
        // These numbers are the source ids that _internalCallbackOnClick switches on: 1 is skip, 2
        // is start, 3 is sign in.
        mCallback1 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 is enough because executeBindings tests no other bit;
                // requestRebind schedules that pass rather than running it immediately.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller learns that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.onboarding_old.OnboardingOldViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.start.OnboardingStartListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.onboarding_old.OnboardingOldViewModel ViewModel) {
        // The value is only stored: executeBindings reads no variable, so nothing needs to be
        // rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding_old.start.OnboardingStartListener Listener) {
        // No rebind is requested because the callbacks read mListener at tap time, so a listener
        // set after the first binding still receives the next tap.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidation that arrives while the
        // views are being updated sets them again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivSkip.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.btSignIn.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so that the null check and the call use the same listener. With
        // no listener, or with an unknown source id, the tap does nothing.
        com.soldeto.onboarding_old.start.OnboardingStartListener listener = mListener;
        if (listener == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                listener.onSkipClick();
                break;
            }
            case 2: {
                listener.onStartClick();
                break;
            }
            case 3: {
                listener.onSignInClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
