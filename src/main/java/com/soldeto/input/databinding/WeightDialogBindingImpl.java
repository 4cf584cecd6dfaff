/*
 * Concrete binding for the weight dialog. It observes three LiveData values of the view model
 * (date, unit and current weight) in observer slots 0 to 2. A LiveData change sets that slot's bit
 * through onFieldChange, and setting the view model sets 0x8. Every pass re-reads all three
 * values, re-registers the observers and pushes the values through the WeightDialogBindings
 * adapters. The unit also decides which of the kg and lb labels is selected.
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
public class WeightDialogBindingImpl extends WeightDialogBinding {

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

    public WeightDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 7 follow the parameter order. The 3 is the number of
        // LiveData observer slots used by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.tvDate.setTag(null);
        this.np1.setTag(null);
        this.np2.setTag(null);
        this.tvKg.setTag(null);
        this.tvLb.setTag(null);
        this.btCancel.setTag(null);
        this.btDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate bit. Any nonzero value forces a full pass, since
                // executeBindings ignores which bits are set.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.input.weight.WeightDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.input.weight.WeightDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..2, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 3) {
            // Any other property id or slot is not handled and causes no rebind.
            return false;
        }
        synchronized(this) {
                // Slot n maps to bit 1 << n: a unit change (slot 1) sets 0x2, and a weight change
                // (slot 2) sets 0x4.
                mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.input.weight.WeightDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.Calendar> viewModelDate = null;
        java.util.Calendar viewModelDateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelUnitValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelCurrentWeight = null;
        java.lang.Double viewModelCurrentWeightValue = null;

        // read viewModel.getDate()
        if (viewModel != null) {
            viewModelDate = viewModel.getDate();
        }
        // Registration runs on every pass, so the observer follows a replaced view model. With a
        // null view model the slot gets null, which drops the old observer.
        updateLiveDataRegistration(0, viewModelDate);
        if (viewModelDate != null) {
            viewModelDateValue = viewModelDate.getValue();
        }

        // read viewModel.getUnit()
        if (viewModel != null) {
            viewModelUnit = viewModel.getUnit();
        }
        updateLiveDataRegistration(1, viewModelUnit);
        if (viewModelUnit != null) {
            viewModelUnitValue = viewModelUnit.getValue();
        }

        // read viewModel.getCurrentWeight()
        if (viewModel != null) {
            viewModelCurrentWeight = viewModel.getCurrentWeight();
        }
        updateLiveDataRegistration(2, viewModelCurrentWeight);
        if (viewModelCurrentWeight != null) {
            viewModelCurrentWeightValue = viewModelCurrentWeight.getValue();
        }

        // A missing date leaves the label as it was rather than clearing it.
        if (viewModelDateValue != null) {
            com.soldeto.input.weight.WeightDialogBindings.bindWeightDialogDate(this.tvDate, viewModelDateValue);
        }
        // Both pickers need unit and weight together; if either is still null, neither picker is
        // touched.
        if (viewModelUnitValue != null && viewModelCurrentWeightValue != null) {
            com.soldeto.input.weight.WeightDialogBindings.bindWeightDialogN1(this.np1, viewModelUnitValue, viewModelCurrentWeightValue);
            com.soldeto.input.weight.WeightDialogBindings.bindWeightDialogN2(this.np2, viewModelUnitValue, viewModelCurrentWeightValue);
        }
        // Calling equals on the literal handles a null unit. Unit "kg" selects only tvKg, and "lb"
        // or any other non-null string selects only tvLb. A null unit deselects both.
        this.tvKg.setSelected("kg".equals(viewModelUnitValue));
        this.tvLb.setSelected(viewModelUnitValue != null && !"kg".equals(viewModelUnitValue));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDate
        flag 1 (0x2L): viewModelUnit
        flag 2 (0x4L): viewModelCurrentWeight
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
