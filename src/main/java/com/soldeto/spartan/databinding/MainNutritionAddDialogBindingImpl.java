/*
 * Binds the add-food dialog layout. On each pass it reads the view model's foods and dialog-mode
 * LiveData, fills the RecyclerView through a ListItemAdapter, and shows either the multi-add
 * button or the button wired to onQuickAddClick. Setters and LiveData changes set bits in
 * mDirtyFlags and ask for a rebind; executeBindings takes and clears those bits under the lock.
 * Five click wrappers are made once in the constructor and report back through
 * _internalCallbackOnClick with their number, and that number picks the listener method.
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
public class MainNutritionAddDialogBindingImpl extends MainNutritionAddDialogBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views with no public field: the root LinearLayout and four buttons, told apart by the
     * listener method their click reaches (6 back, 7 search clear, 8 scan, 9 quick add).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Numbered 1 to 5, matching the case labels in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings returns the ten tagged views of the layout, indexed by binding number, for the
     * private constructor to cast.
     */
    public MainNutritionAddDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainNutritionAddDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the LiveData slots that updateLiveDataRegistration uses: slot 0 for foods,
        // slot 1 for dialog mode.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find each view; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        this.fPullIndicator.setTag(null);
        this.btMultipleAdd.setTag(null);
        this.etSearch.setTag(null);
        this.coContent.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 5);
        // The click wrappers are built before this call because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings recomputes every bound value whatever
                // bits are set, so only the 0x10 bit changes what a pass does.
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
            setViewModel((com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.add.NutritionAddListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel ViewModel) {
        // Stores the model before notifying and rebinding, so the scheduled pass re-registers the
        // new model's LiveData in slots 0 and 1 in place of the old model's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.add.NutritionAddListener Listener) {
        // Bit 0x8 has no test in the pass; click handlers read mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed slot changes. Example: a new dialog mode arrives
     * in slot 1 with fieldId BR._all, so bit 1 << 1 = 0x2 is set, and returning true makes the
     * base class schedule a pass. Other field ids, or slots outside 0..1, return false and cause
     * no pass.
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
            // Copying and clearing in one locked step means a change that lands during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.add.NutritionAddListener listener = mListener;
        // With no view model, foods and mode both become null, and registering null empties the
        // slot.
        androidx.lifecycle.LiveData<java.util.List<com.soldeto.core.util.list_item.ListItem>> viewModelFoods = viewModel != null ? viewModel.getFoods() : null;
        updateLiveDataRegistration(0, viewModelFoods);
        java.util.List<com.soldeto.core.util.list_item.ListItem> viewModelFoodsValue = viewModelFoods != null ? viewModelFoods.getValue() : null;
        androidx.lifecycle.LiveData<String> viewModelDialogMode = viewModel != null ? viewModel.getDialogMode() : null;
        updateLiveDataRegistration(1, viewModelDialogMode);
        String viewModelDialogModeValue = viewModelDialogMode != null ? viewModelDialogMode.getValue() : null;
        // Only the first pass that finds no adapter creates one, using the root's context and the
        // mListener of that moment; a listener set later does not reach this adapter.
        if (this.list.getAdapter() == null) {
            this.list.setAdapter(new com.soldeto.core.util.list_item.ListItemAdapter(getRoot().getContext(), listener));
        }
        // The list is null when there is no view model or the LiveData has no value yet.
        com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.list, viewModelFoodsValue);
        // A null mode counts as normal. Example: mode "quick_add" gives normal false, so the
        // multi-add button shows with the quickAdd label and view 9 hides. Any other non-normal
        // mode gets the nutritionMeals_addSelected label. A null mode hides the multi-add button
        // and shows view 9.
        boolean normal = viewModelDialogModeValue == null || "normal".equals(viewModelDialogModeValue);
        this.btMultipleAdd.setVisibility(normal ? android.view.View.GONE : android.view.View.VISIBLE);
        this.btMultipleAdd.setText("quick_add".equals(viewModelDialogModeValue) ? com.soldeto.spartan.R.string.quickAdd : com.soldeto.spartan.R.string.nutritionMeals_addSelected);
        this.mboundView9.setVisibility(normal ? android.view.View.VISIBLE : android.view.View.GONE);
        // Bit 0x10 is set only by invalidateAll, so the wrappers are attached on the first pass
        // and after later invalidateAll calls, not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btMultipleAdd.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.nutrition.add.NutritionAddViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.add.NutritionAddListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // Reads the mode at click time, not the last bound value; nothing happens while
                // the listener or view model is null.
                if (listener != null && viewModel != null) listener.onAddClick(viewModel.getDialogMode().getValue());
                break;
            }
            case 2: {
                if (listener != null) listener.onBackClick();
                break;
            }
            case 3: {
                if (listener != null) listener.onSearchClearClick();
                break;
            }
            case 4: {
                if (listener != null) listener.onScanClick();
                break;
            }
            case 5: {
                if (listener != null) listener.onQuickAddClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFoods()
        flag 1 (0x2L): viewModel.getDialogMode()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
