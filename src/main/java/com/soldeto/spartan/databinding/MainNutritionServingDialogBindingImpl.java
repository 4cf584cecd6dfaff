/*
 * Binds the serving sheet. From the food it fills the name, a list of serving items and the unit
 * dropdown. From the view model it writes the amount and the selected unit, and from edit it picks
 * the button label. A click on that button calls onAddClick. Setters OR their bit into mDirtyFlags
 * and request a rebind, and executeBindings gates most of its steps on the bits they depend on. No
 * LiveData is observed, so view model values are read only when the view model itself is set.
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
public class MainNutritionServingDialogBindingImpl extends MainNutritionServingDialogBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MainNutritionServingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are located: the root at 0, the four superclass views at 1 to 4, and the
        // action button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainNutritionServingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the view model's LiveData values are read with getValue, not
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.listCustomServings.setTag(null);
        this.etNumberServing.setTag(null);
        this.actvServingSize.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source id 1 is the only case that _internalCallbackOnClick handles.
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six bits, flags 0 to 5, so a full invalidate replays every step.
                mDirtyFlags = 0x3fL;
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
        // Unknown ids return false. A value of the wrong type for a known id fails at the cast.
        if (BR.food == variableId) {
            setFood((com.soldeto.core.data.NutritionFood) variable);
        }
        else if (BR.multipleSelect == variableId) {
            setMultipleSelect((java.lang.Boolean) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.serving.NutritionServingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFood(@Nullable com.soldeto.core.data.NutritionFood Food) {
        this.mFood = Food;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.food);
        super.requestRebind();
    }
    @Override
    public void setMultipleSelect(@Nullable java.lang.Boolean MultipleSelect) {
        this.mMultipleSelect = MultipleSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multipleSelect);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable java.lang.Boolean Edit) {
        // The button label reads mEdit on every pass, so the rebind requested here is enough to
        // update it.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel ViewModel) {
        // This is what triggers the one read of the amount and serving size. Later changes to
        // those values are not shown until the view model is set again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.serving.NutritionServingListener Listener) {
        // A new listener also replaces the list adapter. When a food is set, it refills the list
        // so the items reach the new adapter.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so setters called during this
            // pass mark the next one.
            mDirtyFlags = 0;
        }
        com.soldeto.core.data.NutritionFood food = mFood;
        java.lang.Boolean multipleSelect = mMultipleSelect;
        java.lang.Boolean edit = mEdit;
        com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.serving.NutritionServingListener listener = mListener;
        // A new adapter is made on the first pass and whenever the listener changed (0x10), so
        // list items call the current listener.
        if (this.listCustomServings.getAdapter() == null || (dirtyFlags & 0x10L) != 0) {
            this.listCustomServings.setAdapter(new com.soldeto.core.util.list_item.ListItemAdapter(getRoot().getContext(), listener));
        }
        // 0x11 means the food or the listener changed; both refill the list because a new adapter
        // starts empty. With a null food nothing here runs, and the old name and items stay.
        if ((dirtyFlags & 0x11L) != 0 && food != null) {
            this.tvName.setText(food.getName());
            java.util.List<com.soldeto.core.util.list_item.ListItem> servings = new java.util.ArrayList<>();
            java.util.List<String> units = new java.util.ArrayList<>();
            // servings and units are filled in the same order. For servings of 1 cup and 100 g,
            // units becomes [cup, g].
            for (com.soldeto.core.data.NutritionFoodServing serving : food.getServings()) {
                servings.add(new com.soldeto.spartan.main.nutrition.serving.NutritionServingItem(serving));
                units.add(serving.getUnit());
            }
            com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.listCustomServings, servings);
            // simple_list_item_1 shows each unit as one line of text in the dropdown.
            this.actvServingSize.setAdapter(new android.widget.ArrayAdapter<>(getRoot().getContext(), android.R.layout.simple_list_item_1, units));
        }
        // Runs only when the view model was set and its serving size has a value. With no serving
        // size, neither the amount nor the unit is written.
        if ((dirtyFlags & 0x8L) != 0 && viewModel != null && viewModel.getServingSize().getValue() != null) {
            com.soldeto.spartan.main.nutrition.serving.NutritionServingBinding.amount(this.etNumberServing, viewModel.getAmount().getValue());
            // The false argument stops AutoCompleteTextView from filtering and popping up the
            // dropdown for this text.
            this.actvServingSize.setText(viewModel.getServingSize().getValue().getUnit(), false);
        }
        // Boolean.TRUE.equals treats null like false: an edit of null or false shows the add
        // label, and true shows the save label.
        this.mboundView5.setText(Boolean.TRUE.equals(edit) ? com.soldeto.spartan.R.string.nutritionServing_save : com.soldeto.spartan.R.string.nutritionServing_add);
        // Only invalidateAll sets 0x20, so this runs on the first pass and after full invalidates.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.core.data.NutritionFood food = mFood;
        java.lang.Boolean multipleSelect = mMultipleSelect;
        java.lang.Boolean edit = mEdit;
        com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel viewModel = mViewModel;
        com.soldeto.spartan.main.nutrition.serving.NutritionServingListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // Clicks call onAddClick whatever the label reads. With no listener, the click
                // does nothing.
                if (listener != null) listener.onAddClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): food
        flag 1 (0x2L): multipleSelect
        flag 2 (0x4L): edit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
