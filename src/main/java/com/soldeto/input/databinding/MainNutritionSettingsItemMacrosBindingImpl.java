/*
 * Concrete binding for the macros row. The constructor maps six views, including three copies of
 * the per-macro row layout, and starts a first pass with invalidateAll. Setting the item or
 * listener marks a dirty bit and requests a rebind. executeBindings clears the bits and, whenever
 * an item is present, refills all three rows and the total label from the item's nutrition
 * details. The pickers' change listener and the save button's callback both read the listener
 * field at event time.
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
public class MainNutritionSettingsItemMacrosBindingImpl extends MainNutritionSettingsItemMacrosBinding implements com.soldeto.input.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Binding slot 0, the root, includes the same row layout three times at slots 1, 2 and 3,
        // which the constructor casts to itemProtein, itemCarbs and itemFat.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"main_nutrition_settings_item_macro", "main_nutrition_settings_item_macro", "main_nutrition_settings_item_macro"},
            new int[] {1, 2, 3},
            new int[] {com.soldeto.input.R.layout.main_nutrition_settings_item_macro, com.soldeto.input.R.layout.main_nutrition_settings_item_macro, com.soldeto.input.R.layout.main_nutrition_settings_item_macro});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainNutritionSettingsItemMacrosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainNutritionSettingsItemMacrosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the percentage label and slot 5 the save button. The zero is the count of
        // observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding) bindings[1]
            , (com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding) bindings[2]
            , (com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.tvPercentage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.itemProtein);
        setContainedBinding(this.itemCarbs);
        setContainedBinding(this.itemFat);
        setRootTag(root);
        mCallback1 = new com.soldeto.input.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the invalidate bit, so the first pass
        // attaches the save button listener.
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
        if (BR.item == variableId) {
            setItem((com.soldeto.input.nutrition.NutritionSettingsItemMacros) variable);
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
    public void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItemMacros Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the row block runs on every pass where
            // the item is non-null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener Listener) {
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
        com.soldeto.input.nutrition.NutritionSettingsItemMacros item = mItem;
        com.soldeto.input.nutrition.NutritionSettingsListener listener = mListener;

        // A null item leaves the rows and the label as they were. Otherwise each row is rebuilt;
        // picker steps are percentages divided by five, so the range 0..20 covers 0..100 percent
        // in steps of five.
        if (item != null) {
            com.soldeto.core.data.NutritionDetails details = item.getNutritionDetails();
            com.soldeto.input.databinding.MainNutritionSettingsItemMacroBinding[] rows = {this.itemProtein, this.itemCarbs, this.itemFat};
            int[] names = {com.soldeto.input.R.string.nutritionSettings_protein, com.soldeto.input.R.string.nutritionSettings_carbs, com.soldeto.input.R.string.nutritionSettings_fat};
            int[] percents = {details.getProtein(), details.getCarbs(), details.getFat()};
            // Energy per gram for protein, carbs and fat, in the same order as the rows and names.
            int[] kcalPerGram = {4, 4, 9};
            for (int i = 0; i < 3; i++) {
                rows[i].tvName.setText(names[i]);
                rows[i].np.setMinValue(0);
                rows[i].np.setMaxValue(20);
                // Integer division truncates, so 33 percent lands on step 6, the same step as 30.
                rows[i].np.setValue(percents[i] / 5);
                // Grams are the share of calories divided by energy per gram, then truncated. With
                // 2000 kcal, 30 percent protein gives 0.30 * 2000 / 4 = 150 g, and 25 percent fat
                // gives 500 / 9 = 55.5, which is shown as 55.
                rows[i].tvValue.setText(String.format(this.tvPercentage.getResources().getString(com.soldeto.input.R.string.g), (int) (percents[i] / 100f * details.getCalories() / kcalPerGram[i])));
                // The lambda reads the field mListener when the value changes, not a local copy,
                // so a listener set later still gets the event without another pass.
                rows[i].np.setOnValueChangedListener((picker, oldVal, newVal) -> { if (mListener != null) mListener.onMacrosChanged(); });
            }
            // Shows the plain sum of the three stored percentages; for example, 30 + 45 + 25 gives
            // 100%. Nothing here holds the sum at 100.
            this.tvPercentage.setText((percents[0] + percents[1] + percents[2]) + "%");
        }
        // Only passes carrying the invalidate bit (0x4) attach the click callback. Item or
        // listener changes alone do not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.input.nutrition.NutritionSettingsItemMacros item = mItem;
        com.soldeto.input.nutrition.NutritionSettingsListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // Source 1 is the save button. With no listener set, the click is ignored.
                if (listener != null) listener.onMacrosSaveClick();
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
