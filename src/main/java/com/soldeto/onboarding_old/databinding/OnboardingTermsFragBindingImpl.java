/*
 * Binds the onboarding_terms_frag layout: the constructor maps its views into six slots, and the
 * first executeBindings pass attaches a click callback to the button and sets tvAgree from the
 * policy_agreeTo string. Two dirty bits track pending work: 0x2 means a full rebind and 0x1 means
 * the listener changed. Only 0x2 triggers view updates, so setListener changes no view. The click
 * path instead reads mListener at click time and calls onAgreeClick when it is set.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;
import com.soldeto.onboarding_old.R;

public class OnboardingTermsFragBindingImpl extends OnboardingTermsFragBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; slots 3 to 5 hold views found by id, while slots 0 to 2 are
     * the root, tvAgree and the button, whose tags are cleared once they are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedList, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_agree, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public OnboardingTermsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the number of slots, one past the highest index 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingTermsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: llAgree is slot 5, nestedList 3, tvAgree 1
        // and tvTitle 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, replacing the initial all-ones value with
                // just the full-rebind bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.training.terms.TermsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding_old.training.terms.TermsListener Listener) {
        this.mListener = Listener;
        // Raises bit 0x1 and schedules a rebind; after the first bind the flags are 0x1, 0x1 & 0x2
        // is 0, and executeBindings skips every view update.
        synchronized(this) {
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
        // Takes and clears the flags under the lock, so bits raised while the views update wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.onboarding_old.training.terms.TermsListener listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback15);
            android.widget.TextView view = this.tvAgree;
            com.soldeto.core.util.Bindings.bindHtmlText(view, view.getResources().getString(R.string.policy_agreeTo));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soldeto.onboarding_old.training.terms.TermsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // A click before setListener, or after the listener is set to null, does nothing.
        if (listenerJavaLangObjectNull) {
            listener.onAgreeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
