/*
 * Keeps the goals screen in step with the view model's goals list. A new view model, or a change
 * in the observed list, sets mDirty and requests a rebind. executeBindings then recomputes whether
 * any goal is selected, which enables and styles Next, and gives the list to the RecyclerView once
 * it has an adapter. Each pass clears mDirty, and hasPendingBindings reports it between passes.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingBinding;
import com.soldeto.onboarding.OnboardingViewModel;

/**
 * Binds onboarding_question_goals_frag: the list follows viewModel.goalsItems (observed field 0); Next is
 * enabled, and coloured so, once a goal is picked.
 */
public class OnboardingQuestionGoalsFragBindingImpl extends OnboardingQuestionGoalsFragBinding {

    /**
     * Pending-work flag, set by invalidateAll, setViewModel and onFieldChange and cleared by
     * executeBindings.
     */
    private boolean mDirty;

    public OnboardingQuestionGoalsFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OnboardingQuestionGoalsFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the goals list LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Null slots in the bindings array are skipped; every mapped view has its tag cleared.
        for (int i = 0; i < bindings.length; i++) if (bindings[i] != null) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with BR._all, so any change in the goals list marks the binding
        // dirty; the true return tells the base class to schedule a rebind.
        mDirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        // Reset before reading, so a change landing mid-pass is not lost.
        mDirty = false;
        OnboardingViewModel viewModel = mViewModel;
        MutableLiveData<java.util.List<com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem>> items = viewModel != null ? viewModel.getGoalsItems() : null;
        // The register-then-read order keeps later list changes flowing back here; passing null
        // when the view model is gone removes the old observer slot. Observation needs a lifecycle
        // owner on the binding.
        updateLiveDataRegistration(0, items);
        boolean picked = false;
        if (items != null && items.getValue() != null) {
            // ORs every item's selection: with three items and only the last selected, picked is
            // true; an empty or null list gives false and disables Next.
            for (com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem item : items.getValue()) picked |= item.isSelected();
        }
        btNext.setEnabled(picked);
        OnboardingBinding.bindOnboardingBtBackground(btNext, picked);
        // Without an adapter the list is not pushed; a rebind after the adapter is set delivers
        // it.
        if (items != null && items.getValue() != null && rvGoals.getAdapter() != null) {
            OnboardingBinding.bindOnboardingGoals(rvGoals, items.getValue());
        }
    }
}
