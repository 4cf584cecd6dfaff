/*
 * Binds the create-food dialog. Each pass reads the view model's solid and loading LiveData,
 * checks the matching radio button, and enables the create button unless loading is true. Setters
 * and LiveData changes set bits in mDirtyFlags and schedule a pass. Two click wrappers, attached
 * on the first pass, send clicks through _internalCallbackOnClick to onCreateClick and
 * onBackClick.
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
public class MainNutritionCreateDialogBindingImpl extends MainNutritionCreateDialogBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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
     * The button with no public field; its click goes to onBackClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings returns thirteen views: the root at 0, the eleven public ones at 1 to 11, and
     * this back button at 12.
     */
    public MainNutritionCreateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainNutritionCreateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots, 0 for solid and 1 for loading, matching flag bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar.setTag(null);
        this.btCreate.setTag(null);
        this.list.setTag(null);
        this.rgState.setTag(null);
        this.rbSolid.setTag(null);
        this.rbLiquid.setTag(null);
        this.tilName.setTag(null);
        this.tilCalories.setTag(null);
        this.tilProtein.setTag(null);
        this.tilCarbs.setTag(null);
        this.tilFat.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 and drops any pending bits. The pass recomputes the radio check and
                // the enabled state whatever bits are set, so only the listener attachment depends
                // on a bit.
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
            setViewModel((com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.create.NutritionCreateListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel ViewModel) {
        // Storing before the notify and rebind lets the scheduled pass register the new model's
        // LiveData in place of the old model's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.create.NutritionCreateListener Listener) {
        // Bit 0x8 has no test in the pass; clicks read mListener when they happen, so a new
        // listener takes effect at once.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * A change in slot 0 or 1 with fieldId BR._all sets bit 1 << slot. Example: loading switching
     * to true sets 0x2, and returning true makes the base class schedule a pass that disables the
     * create button.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..1, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during the pass raises new bits
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.create.NutritionCreateListener listener = mListener;
        androidx.lifecycle.LiveData<Boolean> viewModelSolid = viewModel != null ? viewModel.getSolid() : null;
        updateLiveDataRegistration(0, viewModelSolid);
        Boolean viewModelSolidValue = viewModelSolid != null ? viewModelSolid.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
        updateLiveDataRegistration(1, viewModelLoading);
        Boolean viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
        // The value is null when there is no view model or no value yet, and the group's current
        // check then stays. True checks rbSolid; false checks rbLiquid.
        if (viewModelSolidValue != null) {
            this.rgState.check(viewModelSolidValue ? this.rbSolid.getId() : this.rbLiquid.getId());
        }
        // Boolean.TRUE.equals treats null like false: a null or false loading value enables the
        // button, and only true disables it.
        this.btCreate.setEnabled(!Boolean.TRUE.equals(viewModelLoadingValue));
        // Bit 0x10 comes only from invalidateAll, so the wrappers are attached on the first pass
        // and not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btCreate.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.create.NutritionCreateListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // Nothing happens while no listener is set; onCreateClick receives no arguments
                // from the binding.
                if (listener != null) listener.onCreateClick();
                break;
            }
            case 2: {
                if (listener != null) listener.onBackClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSolid()
        flag 1 (0x2L): viewModel.getLoading()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
