/*
 * Fills the quick-add form from the item's food when setItem raises bit 0x1 and a pass runs.
 * Nothing is observed, so changes made to the item or its food after setItem show only once
 * setItem is called again.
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
public class MainNutritionAddItemQuickBindingImpl extends MainNutritionAddItemQuickBinding {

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
     * mapBindings returns six views: the root LinearLayout at index 0 and the five input layouts
     * at 1 to 5.
     */
    public MainNutritionAddItemQuickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainNutritionAddItemQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, so onFieldChange has nothing to report and always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilName.setTag(null);
        this.tilCalories.setTag(null);
        this.tilProtein.setTag(null);
        this.tilCarbs.setTag(null);
        this.tilFat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable, and executeBindings does not test it, so a pass
                // after invalidateAll alone leaves the inputs as they are. Because this assigns,
                // setItem must come after invalidateAll for its values to be written. Example:
                // invalidateAll then setItem gives 0x3, and 0x3 & 0x1 is nonzero, so the inputs
                // are filled.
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
        if (BR.item == variableId) {
            setItem((com.soldeto.spartan.main.nutrition.add.NutritionAddItemQuick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddItemQuick Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock means a setItem during the pass raises 0x1 again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.add.NutritionAddItemQuick item = mItem;
        com.soldeto.core.data.NutritionFood food = item != null ? item.getFood() : null;
        // Only the item bit writes the inputs, and each write replaces what the user typed.
        // Numbers go through String.valueOf, so their text follows each getter's type. A null food
        // writes null, which an EditText shows as empty.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tilName.getEditText().setText(food != null ? food.getName() : null);
            this.tilCalories.getEditText().setText(food != null ? String.valueOf(food.getCalories()) : null);
            this.tilProtein.getEditText().setText(food != null ? String.valueOf(food.getProtein()) : null);
            this.tilCarbs.getEditText().setText(food != null ? String.valueOf(food.getCarbs()) : null);
            this.tilFat.getEditText().setText(food != null ? String.valueOf(food.getFats()) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
