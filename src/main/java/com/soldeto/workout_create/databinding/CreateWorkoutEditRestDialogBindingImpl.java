/*
 * Fills the rest sheet from an EditRestViewModel: the title text, the rest duration split across
 * two pickers, and the done button wired to the listener. Setting either variable marks the
 * binding dirty and requests a rebind. executeBindings then registers the two LiveData fields in
 * slots 0 and 1, so a change to either one goes through onFieldChange and schedules another pass.
 * The pickers are reset on every pass, so a pick the user has made is replaced whenever the view
 * model's values change.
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
 * The title and the rest (viewModel.restDuration) in np1 minutes and np2 5-second steps.
 */
public class CreateWorkoutEditRestDialogBindingImpl extends CreateWorkoutEditRestDialogBinding {

    /**
     * Maps view ids to slots of the bindings array; slot 0 (the root) and slot 1 (the title) are
     * found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_done, 2);
        sViewsWithIds.put(R.id.np1, 3);
        sViewsWithIds.put(R.id.np2, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public CreateWorkoutEditRestDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, done button and the two pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CreateWorkoutEditRestDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData registrations made in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the current variables.
        invalidateAll();
    }

    /**
     * True from invalidateAll until executeBindings starts.
     */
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
        // Unknown ids return false so generic callers can tell that the variable was not taken.
        if (BR.viewModel == variableId) setViewModel((com.soldeto.workout_create.editRest.EditRestViewModel) variable);
        else if (BR.listener == variableId) setListener((com.soldeto.workout_create.editRest.EditRestListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.workout_create.editRest.EditRestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.soldeto.workout_create.editRest.EditRestListener Listener) {
        this.mListener = Listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed title or rest duration schedules a full rebind.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a change that arrives during this pass marks the binding dirty again.
        mDirty = false;
        final com.soldeto.workout_create.editRest.EditRestViewModel viewModel = mViewModel;
        final com.soldeto.workout_create.editRest.EditRestListener listener = mListener;
        // Registering null drops the earlier observation when the view model is removed; LiveData
        // is only observed once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getTitle());
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getRestDuration());
        // Set before the null check, so the button follows the listener even when there is no view
        // model.
        btDone.setOnClickListener(listener == null ? null : v -> listener.onDone());
        if (viewModel == null) return;
        mboundView1.setText(viewModel.getTitle().getValue());
        // A null rest counts as 0. The value is treated as milliseconds: 95000 gives 1 in np1 and
        // 95000 % 60000 / 5000 = 7 in np2.
        long rest = safeUnbox(viewModel.getRestDuration().getValue());
        np1.setMinValue(0);
        np1.setMaxValue(10);
        // Clamped to the picker's top of 10, so 720000 shows 10 rather than 12.
        np1.setValue((int) Math.min(10, rest / 60000));
        np2.setMinValue(0);
        np2.setMaxValue(11);
        // np2's twelve positions, 0 to 11, show the entries of SECONDS instead of the raw numbers.
        np2.setDisplayedValues(CreateWorkoutEditDialogBindingImpl.SECONDS);
        // Seconds below a 5-second step are dropped: 63000 gives 3000 / 5000 = 0.
        np2.setValue((int) (rest % 60000 / 5000));
    }
}
