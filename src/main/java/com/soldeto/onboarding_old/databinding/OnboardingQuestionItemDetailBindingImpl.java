/*
 * Binds one detail item card: it shows the item's title, shows either an icon or a value text
 * depending on whether the item has a value, and reports card clicks to the listener with the
 * item. setItem and setListener mark bits and request a rebind. executeBindings reads the item's
 * value, title, type and profile once per pass. The single click callback looks up item and
 * listener only when the card is tapped. No LiveData is observed, so the item must be set again
 * for its changes to show.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;

public class OnboardingQuestionItemDetailBindingImpl extends OnboardingQuestionItemDetailBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map every view is located only by its layout tags; four slots cover the card
        // root and its three children.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public OnboardingQuestionItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingQuestionItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // The card's only click callback, with source id 1; _internalCallbackOnClick does not
        // check the id.
        mCallback1 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit: it lies inside mask 0x5 for the item
                // views, and only it attaches the click listener.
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
        // An unknown BR id returns false and leaves both fields unchanged.
        if (BR.item == variableId) {
            setItem((com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.question.OnboardingQuestionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail Item) {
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
            // Bit 0x2 appears in no mask of executeBindings, so a new listener triggers no view
            // update; clicks still pick it up because the callback reads mListener at click time.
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
        java.lang.Object itemValue = null;
        boolean valueJavaLangObjectNull = false;
        boolean javaLangObjectNullValue = false;
        int valueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String itemType = null;
        com.soldeto.core.data.Profile itemProfile = null;
        com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail item = mItem;
        java.lang.String itemTitle = null;
        com.soldeto.onboarding_old.question.OnboardingQuestionListener listener = mListener;
        int javaLangObjectNullValueViewGONEViewVISIBLE = 0;

        // Mask 0x5 is item (0x1) or invalidate-all (0x4); with a null item all four reads stay
        // null, so the card is shown as having no value.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                    // read item.profile
                    itemProfile = item.getProfile();
                }


                // read (value) != (null)
                valueJavaLangObjectNull = (itemValue) != (null);
                // read (value) == (null)
                javaLangObjectNullValue = (itemValue) == (null);
            // Both flag pairs come from the same null check on item.value.
            if((dirtyFlags & 0x5L) != 0) {
                if(valueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(javaLangObjectNullValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (value) != (null) ? View.GONE : View.VISIBLE
                valueJavaLangObjectNullViewGONEViewVISIBLE = ((valueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read (value) == (null) ? View.GONE : View.VISIBLE
                javaLangObjectNullValueViewGONEViewVISIBLE = ((javaLangObjectNullValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a value of 70 makes the has-value flag true, so the icon is GONE, tvValue
            // is VISIBLE and the card is bound as selected; a null value shows the icon and hides
            // tvValue.
            this.ivIcon.setVisibility(valueJavaLangObjectNullViewGONEViewVISIBLE);
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingSelected(this.mboundView0, valueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            // The title color gets the two attribute names together with the has-value flag.
            com.soldeto.core.util.TextBinding.bindTextColorConditional(this.tvTitle, "textColorPrimary", "textColorPrimaryInverse", valueJavaLangObjectNull, null);
            this.tvValue.setVisibility(javaLangObjectNullValueViewGONEViewVISIBLE);
            // The value text is built from the item's type, raw value and profile together, and is
            // rebound even while tvValue is hidden.
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingDetailsVal(this.tvValue, itemType, itemValue, itemProfile);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set once on full invalidation; the same callback serves every later item bound to
            // this card.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.soldeto.onboarding_old.question.OnboardingQuestionListener listener = mListener;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The item is read at click time, so a card rebound to another item reports the new one,
        // and it may be null if no item was set; with no listener the click does nothing.
        if (listenerJavaLangObjectNull) {


            listener.onDetailItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: invalidate all
        0x8L: (item.value) == (null)
        0x10L: (item.value) != (null)
        0x20L: (item.value) != (null)
        0x40L: (item.value) == (null)
    flag mapping end*/
}
