/*
 * Binds the calories settings row: the item's calorie count is shown as text in an edit field. A
 * button click passes that edit field and its surrounding text input layout to the listener.
 * Setters store values, set dirty bits and request a rebind. executeBindings writes the text only
 * when the item or the full-rebind bit changed, so passes caused by a listener change leave typed
 * text alone.
 */
package com.soldeto.input.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.input.BR;

/**
 * Dirty bits follow the flag mapping at the end of the class; any change re-runs the pass.
 */
public class MainNutritionSettingsItemCaloriesBindingImpl extends MainNutritionSettingsItemCaloriesBinding implements com.soldeto.input.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1, the text input layout around the edit field; it is passed to the listener on click.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Index 2, the edit field that holds the calorie text; it is passed to the listener on click.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Index 3, the button that carries callback 1.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainNutritionSettingsItemCaloriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views at indices 0 to 3: the root, the input layout, the edit field and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainNutritionSettingsItemCaloriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.soldeto.input.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both checks in executeBindings, because 0x4 & 0x5 and 0x4 &
                // 0x4 are both non-zero.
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
            setItem((com.soldeto.input.nutrition.NutritionSettingsItemCalories) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.input.nutrition.NutritionSettingsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItemCalories Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside mask 0x5, so changing the listener does not rewrite the field
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.input.nutrition.NutritionSettingsItemCalories item = mItem;
        com.soldeto.input.nutrition.NutritionSettingsListener listener = mListener;

        // A listener-only change leaves flags at 0x2, and 0x2 & 0x5 = 0, so the text is kept. A
        // new item gives 0x1, and the text becomes String.valueOf of its calories. A null item
        // never clears the field.
        if (item != null && (dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setText(String.valueOf(item.getCalories()));
        }
        // The button's callback is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click arrives, and with none set the click is dropped. It
        // receives the edit field and its layout rather than the item.
        com.soldeto.input.nutrition.NutritionSettingsItemCalories item = mItem;
        com.soldeto.input.nutrition.NutritionSettingsListener listener = mListener;
        switch(sourceId) {
            case 1: {
                if (listener != null) listener.onDailyCaloriePositiveClick(this.mboundView2, this.mboundView1);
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
