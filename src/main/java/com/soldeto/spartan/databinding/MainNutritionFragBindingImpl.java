/*
 * Binds the nutrition page from a NutritionViewModel. It watches two LiveData sources, the
 * nutrition details and the list of day items, and on each pass shows either the set-up prompt or
 * the pager. Setters and LiveData changes set dirty bits under the instance lock and request a
 * rebind. executeBindings then snapshots and clears those bits, re-registers both LiveData slots
 * and pushes visibility and items into the views. The invalidateAll call in the constructor makes
 * sure the first pass runs.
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
public class MainNutritionFragBindingImpl extends MainNutritionFragBinding {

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
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public MainNutritionFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array, matching the casts below: 0 is the
        // FrameLayout root, 1 the setup button, 2 the pager and 3 the prompt LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainNutritionFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The tags only let mapBindings find these views, so they are cleared once the views are
        // captured.
        this.btSetup.setTag(null);
        this.pager.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which stands for no variable. Any nonzero value makes
                // hasPendingBindings true until the next pass.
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
        // Only the viewModel id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.nutrition.NutritionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.NutritionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 2. The pass rereads both LiveData sources whichever bit is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..1, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            // Any other field id or slot is ignored, and returning false tells the base class that
            // no rebind is needed.
            return false;
        }
        synchronized(this) {
                // Slot n maps straight to bit n. For example, slot 1, the items LiveData, sets
                // 0x2.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.NutritionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.soldeto.core.data.NutritionDetails> viewModelNutritionDetails = null;
        com.soldeto.core.data.NutritionDetails viewModelNutritionDetailsValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.soldeto.spartan.main.nutrition.NutritionItem>> viewModelNutritionItems = null;
        java.util.List<com.soldeto.spartan.main.nutrition.NutritionItem> viewModelNutritionItemsValue = null;

        // read viewModel.getNutritionDetails()
        if (viewModel != null) {
            viewModelNutritionDetails = viewModel.getNutritionDetails();
        }
        // Registers the current LiveData in slot 0 even when it is null, replacing any earlier
        // one, so a swapped view model stops feeding the old source.
        updateLiveDataRegistration(0, viewModelNutritionDetails);
        if (viewModelNutritionDetails != null) {
            viewModelNutritionDetailsValue = viewModelNutritionDetails.getValue();
        }

        // read viewModel.getNutritionItems()
        if (viewModel != null) {
            viewModelNutritionItems = viewModel.getNutritionItems();
        }
        updateLiveDataRegistration(1, viewModelNutritionItems);
        if (viewModelNutritionItems != null) {
            viewModelNutritionItemsValue = viewModelNutritionItems.getValue();
        }

        // Null details, as before the first value arrives, count as no goal and show the prompt.
        boolean hasGoal = viewModelNutritionDetailsValue != null && viewModelNutritionDetailsValue.getGoal() != null;
        this.mboundView3.setVisibility(hasGoal ? android.view.View.GONE : android.view.View.VISIBLE);
        this.pager.setVisibility(hasGoal ? android.view.View.VISIBLE : android.view.View.GONE);
        // the adapter is set by the fragment once a goal exists
        if (this.pager.getAdapter() != null) {
            // Passes the items, which may be null, to the shared list binding. The raw List cast
            // drops the NutritionItem element type.
            com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.pager, (java.util.List) viewModelNutritionItemsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNutritionDetails
        flag 1 (0x2L): viewModelNutritionItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
