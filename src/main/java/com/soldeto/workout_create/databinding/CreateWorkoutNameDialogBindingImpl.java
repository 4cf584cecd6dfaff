/*
 * Copies the view model's current name into the text field whenever the binding rebinds, and does
 * nothing else. No LiveData is registered, so only setViewModel or invalidateAll starts a pass. A
 * later change to the name is not shown until one of them runs. The save button is looked up by id
 * but left for the caller to wire.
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
 * The name field starts with viewModel.name.
 */
public class CreateWorkoutNameDialogBindingImpl extends CreateWorkoutNameDialogBinding {

    /**
     * Only the save button is found by id, in slot 2; the text field in slot 1 is found by its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_save, 2);
    }

    public CreateWorkoutNameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CreateWorkoutNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so nothing here watches name.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so an invalidateAll during the pass queues another one.
        mDirty = false;
        // With no view model the field keeps its text; with one, its content is replaced, which
        // drops anything typed since the last pass.
        if (mViewModel != null) etName.setText(mViewModel.getName().getValue());
    }
}
