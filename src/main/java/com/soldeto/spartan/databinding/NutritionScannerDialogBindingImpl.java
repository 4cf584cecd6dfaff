/*
 * Binds the scanner dialog. Three buttons send back, flash and permission taps to the listener,
 * and the permission button is shown only while the view model's permission LiveData holds false.
 * Each setter ORs a bit and requests a rebind. executeBindings registers slot 0 on the current
 * permission LiveData, so a new value reaches onFieldChange, sets bit 0x1 and leads to another
 * pass. Bit 0x8, set by invalidateAll, is the only bit that attaches the click wrappers.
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
public class NutritionScannerDialogBindingImpl extends NutritionScannerDialogBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public NutritionScannerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bound views: 0 is the root, 1 to 4 are the public views handed to the super
        // constructor, and 5 to 7 are the back, flash and permission buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NutritionScannerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the permission LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that mapBindings used to locate a view is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.statusBar.setTag(null);
        this.bottomLayout.setTag(null);
        this.tietBarcode.setTag(null);
        this.cameraPreview.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        // Ids 1, 2 and 3 come back as sourceId for the back, flash and permission buttons.
        mCallback3 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is kept; the pass re-reads the model and the LiveData each run
                // anyway.
                mDirtyFlags = 0x8L;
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
        // An unknown BR id returns false, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model. The next pass calls getPermission on the new model and
            // moves slot 0's registration to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 drives no view; taps read mListener when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..0, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            // Only slot 0 and a whole-object change (BR._all) count. Any other id or slot returns
            // false, so the base class schedules nothing.
            return false;
        }
        synchronized(this) {
                // Slot 0 becomes bit 0x1, the viewModel.getPermission() flag. Returning true lets
                // the base class request a rebind.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a LiveData change that arrives during the pass
            // sets its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener listener = mListener;
        // With no view model the LiveData is null, and registering null clears whatever slot 0
        // observed before.
        androidx.lifecycle.LiveData<Boolean> viewModelPermission = viewModel != null ? viewModel.getPermission() : null;
        // Must run before reading the value, so the current LiveData is the one whose changes
        // trigger the next pass.
        updateLiveDataRegistration(0, viewModelPermission);
        Boolean viewModelPermissionValue = viewModelPermission != null ? viewModelPermission.getValue() : null;
        // The value has three states: only an explicit FALSE shows the button. TRUE, a null value
        // or a missing view model all give GONE, which also frees the button's space.
        this.mboundView7.setVisibility(Boolean.FALSE.equals(viewModelPermissionValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        // All three wrappers are final, so they are attached only on the initial or invalidated
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener listener = mListener;
        // Each case needs only a listener read at tap time; when it is null, the tap does nothing.
        switch(sourceId) {
            case 1: {
                if (listener != null) listener.onBackClick();
                break;
            }
            case 2: {
                if (listener != null) listener.onFlashClick();
                break;
            }
            case 3: {
                if (listener != null) listener.onPermissionClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPermission()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
