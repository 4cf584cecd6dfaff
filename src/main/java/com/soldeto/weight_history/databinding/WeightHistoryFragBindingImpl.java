/*
 * Fills the weight history screen: on each pass it reads the view model's weightLogs and unit
 * LiveData, registers for both, and hands their values to WeightHistoryBinding.bindWeight for the
 * list. State lives in mDirtyFlags, guarded by synchronized(this): setters and LiveData changes
 * set bits, and executeBindings snapshots and clears them before it reads. A click on the add view
 * goes through mCallback1 to _internalCallbackOnClick, which calls the current listener.
 */
package com.soldeto.weight_history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.weight_history.BR;
import com.soldeto.weight_history.R;
import com.soldeto.weight_history.generated.callback.OnClickListener;

/**
 * Dirty bits follow the flag mapping at the end of the class; any change re-runs the pass.
 */
public class WeightHistoryFragBindingImpl extends WeightHistoryFragBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar and tabLayout take binding slots 3 and 4 by id, as no expression touches them.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WeightHistoryFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the list, 2 the clickable view, 3 and 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeightHistoryFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each LiveData watched in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding tags from the views once they are mapped.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1; _internalCallbackOnClick ignores the id, as there is only one callback.
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x10 so the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped, since 0x10 alone already runs both
                // steps of executeBindings.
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
            setViewModel((com.soldeto.weight_history.WeightHistoryViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.weight_history.WeightHistoryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.weight_history.WeightHistoryViewModel ViewModel) {
        // Flag 0x4 and a rebind, so the next pass reads the new model's LiveData and re-registers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.weight_history.WeightHistoryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // No rebind is requested, since the listener is read only when a click happens.
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..1, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
                // For example, a change of the unit LiveData in slot 1 sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.weight_history.WeightHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.soldeto.core.data.WeightLog>> viewModelWeightLogs = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit = null;

        if (viewModel != null) {
            // read viewModel.weightLogs, viewModel.unit
            viewModelWeightLogs = viewModel.getWeightLogs();
            viewModelUnit = viewModel.getUnit();
        }
        // Swaps the observer in each slot to the current LiveData; a null unregisters the slot, so
        // a removed view model stops triggering passes.
        updateLiveDataRegistration(0, viewModelWeightLogs);
        updateLiveDataRegistration(1, viewModelUnit);

        // 0x17 is 0x1|0x2|0x4|0x10: logs, unit, view model or full invalidate; a listener-only
        // change (0x8) skips this. A missing model or LiveData passes null for that value.
        if ((dirtyFlags & 0x17L) != 0) {
            com.soldeto.weight_history.WeightHistoryBinding.bindWeight(this.list,
                viewModelWeightLogs == null ? null : viewModelWeightLogs.getValue(),
                viewModelUnit == null ? null : viewModelUnit.getValue());
        }
        // Set only on a full invalidate, as the callback object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null listener makes the click do nothing.
        com.soldeto.weight_history.WeightHistoryListener listener = mListener;
        if (listener != null) {
            listener.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weightLogs
        flag 1 (0x2L): viewModel.unit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
