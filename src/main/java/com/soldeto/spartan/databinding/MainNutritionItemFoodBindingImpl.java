/*
 * Binds one food row. Each pass writes the food name, a details line of calories and serving, and
 * the check box state from the current NutritionItemFood. Two click callbacks with source ids 1
 * and 2, plus a long-click lambda, are installed on the first pass and read mItem and mListener
 * when they fire, so they follow later setItem and setListener calls. Setters set dirty bits under
 * the lock and request a rebind. The initial bit 0x4 is the only bit the pass tests.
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
public class MainNutritionItemFoodBindingImpl extends MainNutritionItemFoodBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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
     * Handles a row click, source id 1 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Handles a check box click, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MainNutritionItemFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root LinearLayout, 1 the name, 2 the details and 3 the check
        // box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainNutritionItemFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvDetails.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // The id passed here is the sourceId that _internalCallbackOnClick switches on.
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 only. The pass attaches the click handlers when this bit is set, so
                // they are installed on the first pass after construction or invalidateAll.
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
            setItem((com.soldeto.spartan.main.nutrition.NutritionItemFood) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.NutritionItemFoodListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemFood Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemFoodListener Listener) {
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
        com.soldeto.spartan.main.nutrition.NutritionItemFood item = mItem;
        com.soldeto.spartan.main.nutrition.NutritionItemFoodListener listener = mListener;
        // With no item, the views keep their previous text and check state.
        if (item != null) {
            com.soldeto.core.data.NutritionFood food = item.getFood();
            this.tvName.setText(food.getName());
            com.soldeto.core.data.NutritionFoodServing serving = food.getUserServingSize();
            // Fills the nutrition_calories format with the value that NutritionDay.eaten computes
            // from the food and its calories.
            String calories = getRoot().getContext().getString(com.soldeto.spartan.R.string.nutrition_calories, com.soldeto.core.data.NutritionDay.eaten(food, food.getCalories()));
            // Quick-add foods show calories alone. Others add the amount with at most two
            // decimals, then the serving unit: for example, 1.5 prints as "1.5", 2.0 as "2" and
            // 0.333 as "0.33".
            this.tvDetails.setText("quick_add".equals(food.getUnit()) ? calories
                : calories + ", " + new java.text.DecimalFormat("#.##").format(food.getUserAmount()) + " " + serving.getUnit());
            // Outside multiple-select mode the box is hidden, not just unchecked, yet its checked
            // state is still set.
            this.checkBox.setVisibility(item.isMultipleSelect() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.checkBox.setChecked(item.isSelected());
        }
        // Other bits skip this block, so setItem and setListener rebind the text without
        // reattaching the handlers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.checkBox.setOnClickListener(mCallback2);
            // Returns false, leaving the long click unconsumed, when the listener or the item is
            // missing. Otherwise the listener's answer decides.
            this.mboundView0.setOnLongClickListener(view -> mListener != null && mItem != null && mListener.onFoodLongClick(this.checkBox, mItem));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once, so the null check and the call use the same references.
        com.soldeto.spartan.main.nutrition.NutritionItemFood item = mItem;
        com.soldeto.spartan.main.nutrition.NutritionItemFoodListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // A click before both the item and the listener are set is dropped.
                if (listener != null && item != null) listener.onFoodClick(item);
                break;
            }
            case 2: {
                if (listener != null && item != null) listener.onFoodSelectedClick(this.checkBox, item);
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
