/*
 * setItem marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits. When
 * the item changed or on a full refresh, and only if the item is non-null, it writes selection
 * state, icon, title and description into the four views. The click callback is attached only on a
 * full refresh and reads both item and listener at click time, which is why setListener neither
 * marks anything dirty nor rebinds.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;

/**
 * Binds onboarding_question_item_single: the card shows whether the item is selected, its icon
 * (none for 0), title and description (hidden when empty); a click hands the item to the listener.
 */
public class OnboardingQuestionItemSingleBindingImpl extends OnboardingQuestionItemSingleBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public OnboardingQuestionItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingQuestionItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are no observable slots; the four views are taken from the bindings array below.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A single callback with source id 1, reused for every click on the card.
        mCallback1 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this is the only set bit, overriding the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only setItem and invalidateAll set bits, so a listener change alone leaves this
            // false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.question.OnboardingQuestionListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding_old.question.OnboardingQuestionListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle item = mItem;

        // A null item skips the whole block, so the views keep whatever they last showed instead
        // of being cleared.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingSelected(this.mboundView0, item.isSelected());
            this.mboundView1.setImageResource(item.getIcon());
            this.mboundView1.setVisibility(item.getIcon() == 0 ? View.GONE : View.VISIBLE);
            this.mboundView2.setText(item.getTitle());
            this.mboundView3.setText(item.getDes());
            // An empty description gives GONE, so the card shrinks to icon and title; any other
            // text, even whitespace, shows the view.
            this.mboundView3.setVisibility(item.getDes().isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; the callback reads the current item on each click,
            // so item changes need no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle item = mItem;
        com.soldeto.onboarding_old.question.OnboardingQuestionListener listener = mListener;
        // A null item is still passed on; only a missing listener skips the call.
        if (listener != null) {
            listener.onSingleItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: invalidate all
    flag mapping end*/
}
