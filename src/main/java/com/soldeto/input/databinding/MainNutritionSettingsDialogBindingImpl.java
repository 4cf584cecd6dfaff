/*
 * Binds the nutrition settings dialog layout. The view model, type and type data are stored by
 * their setters, each of which sets a dirty bit and requests a rebind. Each executeBindings pass
 * reads the nutrition details LiveData from the view model and keeps it observed in slot 0. It
 * then hands the type, the type data and the current details to
 * NutritionSettingsBinding.bindNutritionSettings for the settings list. ivBack is located and kept
 * but receives no binding here.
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
public class MainNutritionSettingsDialogBindingImpl extends MainNutritionSettingsDialogBinding {

    /**
     * Both are null: there are no included layouts and no id-only views, so the three views come
     * from binding indices 0 to 2.
     */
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

    public MainNutritionSettingsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of views mapped out of root: the root LinearLayout, the RecyclerView and
        // the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainNutritionSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the nutrition details LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.settingsList.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind; executeBindings here tests no bit, so any non-zero
                // value leads to a complete pass.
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
        // Unknown ids return false; a value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.input.nutrition.NutritionSettingsViewModel) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.typeData == variableId) {
            setTypeData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.input.nutrition.NutritionSettingsViewModel ViewModel) {
        // The value is stored before the flag is set, so the pass this requests sees the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setTypeData(@Nullable java.lang.Object TypeData) {
        this.mTypeData = TypeData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..0, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            // Only slot 0 with BR._all is accepted; it sets bit 0x1 and reports the change.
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
            // Snapshots and clears under the lock; a change during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.input.nutrition.NutritionSettingsViewModel viewModel = mViewModel;
        java.lang.String type = mType;
        java.lang.Object typeData = mTypeData;
        androidx.lifecycle.LiveData<com.soldeto.core.data.NutritionDetails> viewModelNutritionDetails = null;
        com.soldeto.core.data.NutritionDetails viewModelNutritionDetailsValue = null;

        // read viewModel.getNutritionDetails()
        if (viewModel != null) {
            viewModelNutritionDetails = viewModel.getNutritionDetails();
        }
        // Runs on every pass, so slot 0 follows whichever LiveData the current view model returns,
        // and holds none when the view model is null.
        updateLiveDataRegistration(0, viewModelNutritionDetails);
        if (viewModelNutritionDetails != null) {
            // The value stays null when the LiveData is absent or has no value. The list binding
            // below is called on every pass with no dirty-bit check, so it receives those nulls,
            // as well as null type or type data.
            viewModelNutritionDetailsValue = viewModelNutritionDetails.getValue();
        }

        // the adapter is set by the dialog once its view exists
        com.soldeto.input.nutrition.NutritionSettingsBinding.bindNutritionSettings(this.settingsList, type, typeData, viewModelNutritionDetailsValue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNutritionDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): type
        flag 3 (0x8L): typeData
        flag 4 (0x10L): null
    flag mapping end*/
}
