/*
 * Concrete binding for main_plan_frag that feeds the plan list from the view model's allPlans
 * LiveData into the RecyclerView. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under the object lock and then request a rebind. executeBindings takes and clears those bits,
 * re-reads allPlans and re-registers its observer in slot 0. It then hands the current list to
 * ListItemBindings.bindListItems.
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
public class MainPlanFragBindingImpl extends MainPlanFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainPlanFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a two-entry view array that the private constructor reads as the root FrameLayout
        // at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainPlanFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, giving the single slot that
        // updateLiveDataRegistration and onFieldChange use for allPlans.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 is the flag-3 full-rebind bit, and it replaces any
                // pending bits because executeBindings reloads every value anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; reading under the lock keeps this in step
            // with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel or listener returns false and leaves both fields untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.plan.PlanViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.plan.PlanListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.plan.PlanViewModel ViewModel) {
        // The field is written before its bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.plan.PlanListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..0, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized(this) {
                // Only whole-object events (BR._all) for slot 0 get this far; for example, a new
                // allPlans list arrives with localFieldId 0 and sets bit 0x1.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.plan.PlanViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.plan.PlanListener listener = mListener;
        androidx.lifecycle.LiveData<java.util.List<com.soldeto.core.util.list_item.ListItem>> viewModelAllPlans = null;
        java.util.List<com.soldeto.core.util.list_item.ListItem> viewModelAllPlansValue = null;

        // read viewModel.getAllPlans()
        if (viewModel != null) {
            viewModelAllPlans = viewModel.getAllPlans();
        }
        // Called even when viewModelAllPlans is null: that drops any LiveData left from an earlier
        // view model, while a non-null one is observed in slot 0 so its updates reach
        // onFieldChange.
        updateLiveDataRegistration(0, viewModelAllPlans);
        if (viewModelAllPlans != null) {
            // getValue can be null before the LiveData is first set, and that null is passed on to
            // bindListItems.
            viewModelAllPlansValue = viewModelAllPlans.getValue();
        }

        // the adapter is set by the fragment once its view exists
        if (this.list.getAdapter() != null) {
            com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.list, viewModelAllPlansValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelAllPlans
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
