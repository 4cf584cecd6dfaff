/*
 * Binds the height dialog layout to a height view model and a click listener. Two number pickers
 * get the unit and height through HeightDialogBindings, and two text views show which unit is
 * selected. Four views forward clicks. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, reads unit and height from the
 * view model and pushes them into the views. Each click is routed by source id through
 * _internalCallbackOnClick to whatever listener is set when the click arrives.
 */
package com.soldeto.input.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.input.BR;
import com.soldeto.input.generated.callback.OnClickListener;

/**
 * Dirty bits follow the flag mapping at the end of the class; any change re-runs the pass.
 */
public class HeightDialogBindingImpl extends HeightDialogBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so all seven views
     * come from binding indices 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at indices 5 and 6 only receive click listeners: callbacks 3 and 4, cancel and
     * done.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * There is one click listener per clickable view, each wrapping this binding with a fixed
     * source id from 1 to 4 that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the seven views at binding indices 0 to 6 out of root before the private constructor
     * assigns them to fields.
     */
    public HeightDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the unit and height registrations in
        // executeBindings; indices 1 to 4 become np1, np2, tvCm and tvIn.
        super(bindingComponent, root, 2
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view located by mapBindings has its tag cleared before anything is bound.
        this.np1.setTag(null);
        this.np2.setTag(null);
        this.tvCm.setTag(null);
        this.tvIn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs last, after every field is assigned, because it schedules the first pass; bit 0x10,
        // set here, is what installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x10 alone satisfies both the 0x17 mask and the
                // 0x10 check, so every binding step in executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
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
        // Each known id goes to its typed setter, so a value of the wrong type fails with
        // ClassCastException; unknown ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.input.height.HeightViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.input.height.HeightDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.input.height.HeightViewModel ViewModel) {
        // Bit 0x4 lies inside the 0x17 mask, so a new view model rebinds the pickers on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.input.height.HeightDialogListener Listener) {
        // Bit 0x8 lies outside the 0x17 mask and no rebind is requested; clicks still work because
        // _internalCallbackOnClick reads mListener when a click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..1, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            // Only whole-object changes (BR._all) in slot 0 (unit) or slot 1 (height) count. Slot
            // 1 maps to bit 1L << 1 = 0x2, and true is returned only after a bit is set.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.input.height.HeightViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelUnitValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeight = null;
        java.lang.Integer viewModelHeightValue = null;

        // With no view model both LiveData stay null, and null is what gets registered in slots 0
        // and 1.
        if (viewModel != null) {
            // read viewModel.unit, viewModel.height
            viewModelUnit = viewModel.getUnit();
            viewModelHeight = viewModel.getHeight();
        }
        // Registration runs on every pass, not only when bit 0x4 is set, so the slots always track
        // the LiveData of the current view model.
        updateLiveDataRegistration(0, viewModelUnit);
        updateLiveDataRegistration(1, viewModelHeight);
        if (viewModelUnit != null) {
            viewModelUnitValue = viewModelUnit.getValue();
        }
        if (viewModelHeight != null) {
            viewModelHeightValue = viewModelHeight.getValue();
        }

        // Mask 0x17 covers unit, height, view model and bit 0x10, so a listener-only change (0x8 &
        // 0x17 = 0) skips the pickers. Both values must also be non-null: a unit set while height
        // is still null leaves the pickers untouched.
        if ((dirtyFlags & 0x17L) != 0 && viewModelUnitValue != null && viewModelHeightValue != null) {
            com.soldeto.input.height.HeightDialogBindings.bindHeightDialogN1(this.np1, viewModelUnitValue, viewModelHeightValue);
            com.soldeto.input.height.HeightDialogBindings.bindHeightDialogN2(this.np2, viewModelUnitValue, viewModelHeightValue);
        }
        // Runs on every pass: unit "cm" selects only tvCm, any other non-null unit selects only
        // tvIn, and a null unit clears both.
        this.tvCm.setSelected("cm".equals(viewModelUnitValue));
        this.tvIn.setSelected(viewModelUnitValue != null && !"cm".equals(viewModelUnitValue));
        // The callbacks are final, so they are attached only on a full invalidation rather than on
        // every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvCm.setOnClickListener(mCallback1);
            this.tvIn.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener is read at click time, and with none set the click is dropped. Ids 1 to 4
        // come from the callbacks built in the constructor; any other id does nothing.
        com.soldeto.input.height.HeightDialogListener listener = mListener;
        if (listener == null) {
            return;
        }
        switch (sourceId) {
            case 1: listener.onCmClick(); break;
            case 2: listener.onInchClick(); break;
            case 3: listener.onCancelClick(); break;
            case 4: listener.onDoneClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unit
        flag 1 (0x2L): viewModel.height
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
