/*
 * Binds the meal sheet. It watches the view model's meal and foods LiveData, fills the food list
 * and the meal name, and turns clicks on three buttons into back, more and add calls on the
 * listener. Setters and LiveData changes OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, then reads the current view model
 * and listener. Button clicks reach _internalCallbackOnClick with source ids 1 to 3, which match
 * the three callbacks built in the constructor.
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
public class MainNutritionMealDialogBindingImpl extends MainNutritionMealDialogBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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

    public MainNutritionMealDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are located, at indices 0 to 7: the root at 0, the four views the superclass
        // holds at 1 to 4, and the three buttons at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainNutritionMealDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.fPullIndicator.setTag(null);
        this.list.setTag(null);
        this.vHeight.setTag(null);
        this.tvName.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // The ids 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on: back,
        // more and add, in that order.
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 3);
        // Sets the click-listener bit, so the first pass attaches the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 4 alone. The list and name steps in executeBindings
                // run on every pass, so only the listener step needs its own bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave every field as it was. A value of the wrong type for
        // a known id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.meal.NutritionMealListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel ViewModel) {
        // The field is written before the lock is taken. The next pass re-registers both LiveData
        // slots from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.meal.NutritionMealListener Listener) {
        // A new listener reaches the click handlers at once, because they read mListener on each
        // click. The list adapter gets it only if the list has no adapter yet.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData slots 0..1, in the order of the flag mapping.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            // Only whole-object changes (BR._all) in slots 0 or 1 count. Anything else returns
            // false and schedules nothing.
            return false;
        }
        synchronized(this) {
                // Slot 0 sets 0x1 (meal) and slot 1 sets 0x2 (foods). Returning true lets the base
                // class request the rebind.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so any bits set during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.meal.NutritionMealListener listener = mListener;
        androidx.lifecycle.LiveData<com.soldeto.core.data.NutritionMeal> viewModelMeal = viewModel != null ? viewModel.getMeal() : null;
        // Registers an observer on the current meal LiveData in slot 0. Passing null, when there
        // is no view model, drops the earlier registration.
        updateLiveDataRegistration(0, viewModelMeal);
        com.soldeto.core.data.NutritionMeal viewModelMealValue = viewModelMeal != null ? viewModelMeal.getValue() : null;
        androidx.lifecycle.LiveData<java.util.List<com.soldeto.core.util.list_item.ListItem>> viewModelFoods = viewModel != null ? viewModel.getFoods() : null;
        updateLiveDataRegistration(1, viewModelFoods);
        java.util.List<com.soldeto.core.util.list_item.ListItem> viewModelFoodsValue = viewModelFoods != null ? viewModelFoods.getValue() : null;
        // The adapter is created only while the list has none, so it keeps the listener present on
        // that first pass.
        if (this.list.getAdapter() == null) {
            this.list.setAdapter(new com.soldeto.core.util.list_item.ListItemAdapter(getRoot().getContext(), listener));
        }
        // Runs on every pass. It gets a null list when there is no view model or the foods
        // LiveData has no value yet.
        com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.list, viewModelFoodsValue);
        if (viewModelMealValue != null) {
            // With no meal value, the previous name stays on screen.
            this.tvName.setText(com.soldeto.core.util.NutritionUtil.INSTANCE.getMealName(getRoot().getContext(), viewModelMealValue.getName()));
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after each
        // full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.spartan.main.nutrition.meal.NutritionMealViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.meal.NutritionMealListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // With a null listener, each of the three clicks does nothing.
                if (listener != null) listener.onBackClick();
                break;
            }
            case 2: {
                // Only the more click passes on the clicked view.
                if (listener != null) listener.onMoreClick(callbackArg_0);
                break;
            }
            case 3: {
                if (listener != null) listener.onAddClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMeal()
        flag 1 (0x2L): viewModel.getFoods()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
