/*
 * Keeps one multiple-choice row in step with its item. Setters record a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits, redraws the row when the item changed or
 * on a full refresh, and attaches the click callback only on a full refresh. Nothing is observed,
 * so changes inside an item show only after setItem or invalidateAll.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;

/**
 * Binds onboarding_question_item_multiple: the item's title and whether it is selected, and a click on the root that hands
 * the item to the listener.
 */
public class OnboardingQuestionItemMultipleBindingImpl extends OnboardingQuestionItemMultipleBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; the card and the title come from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public OnboardingQuestionItemMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnboardingQuestionItemMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are zero observable slots, because the item and the listener are plain values.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // A single callback object with source id 1, created once and reused on every full
        // refresh.
        mCallback1 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so after construction only the full-refresh
                // bit 0x4 is set.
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
            setItem((com.soldeto.onboarding_old.question.OnboardingQuestionItemMultiple) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.question.OnboardingQuestionListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.onboarding_old.question.OnboardingQuestionItemMultiple Item) {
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
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings: the listener changes no view, and the
            // click callback reads mListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change notification is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.onboarding_old.question.OnboardingQuestionItemMultiple item = mItem;
        java.lang.String itemTitle = null;
        boolean itemIsSelected = false;

        // 0x5 is item (0x1) plus invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, the title is set to null and the card is bound as not
                // selected.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    itemIsSelected = item.isSelected();
                }
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingSelected(this.mboundView0, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once per full refresh; item and listener updates leave it alone, because the
            // callback reads both afresh on each click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.onboarding_old.question.OnboardingQuestionItemMultiple item = mItem;
        com.soldeto.onboarding_old.question.OnboardingQuestionListener listener = mListener;
        // The item is passed on even when it is null; only a missing listener stops the call.
        if (listener != null) {
            listener.onMultipleItemClick(item);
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
