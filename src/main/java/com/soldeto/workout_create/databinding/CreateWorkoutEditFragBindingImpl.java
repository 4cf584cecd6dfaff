/*
 * Binds the workout editor to an EditWorkoutViewModel. Setting the view model, or a change in its
 * items LiveData, marks the binding dirty and asks for a rebind. executeBindings moves the single
 * registration to the current LiveData and passes its value to ListItemBindings.bindListItems for
 * the list.
 */
package com.soldeto.workout_create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.workout_create.BR;
import com.soldeto.workout_create.R;

/**
 * Slot 0 observes viewModel.items; the list shows them once the fragment has set its adapter.
 */
public class CreateWorkoutEditFragBindingImpl extends CreateWorkoutEditFragBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        // Both views are found by id; slot 0 is the layout's top view.
        sViewsWithIds.put(R.id.bt_add_round, 2);
    }

    public CreateWorkoutEditFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CreateWorkoutEditFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs even before a view model is set.
        invalidateAll();
    }

    private boolean mDirty;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) setViewModel((com.soldeto.workout_create.workout.EditWorkoutViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.workout_create.workout.EditWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        // Slot 0 is the only field, so any call means the items changed; returning true has the
        // base class schedule the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.soldeto.core.util.list_item.ListItem>> items =
                mViewModel == null ? null : mViewModel.getItems();
        // A null view model passes null, dropping the old registration so its LiveData no longer
        // marks this binding dirty.
        updateLiveDataRegistration(0, items);
        // A bind that runs before an adapter exists skips the list, and the next items change or
        // invalidateAll fills it. With no view model or no value yet, bindListItems gets null.
        if (list.getAdapter() != null) {
            com.soldeto.core.util.list_item.ListItemBindings.bindListItems(list, items == null ? null : items.getValue());
        }
    }
}
