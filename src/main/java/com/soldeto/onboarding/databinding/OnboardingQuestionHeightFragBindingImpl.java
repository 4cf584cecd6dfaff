/*
 * Keeps the height screen's unit buttons and pickers in step with the view model's unit and
 * dark-mode LiveData and with the height given by setHeight. Setting either variable, or a change
 * in either observed LiveData, marks the binding dirty and requests a rebind. executeBindings then
 * resolves the unit and theme and passes them, with the height, to the OnboardingBinding helpers
 * that style the buttons and fill the pickers.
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
 * Binds onboarding_question_height_frag: the unit buttons and pickers follow viewModel.heightUnit and
 * viewModel.isDarkMode (observed fields 0 and 1) and the height shown.
 */
public class OnboardingQuestionHeightFragBindingImpl extends OnboardingQuestionHeightFragBinding {

    private boolean mDirty;

    public OnboardingQuestionHeightFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, then 1 btCm, 2 btFt, 3 np1, 4 np2 and 5 btNext, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private OnboardingQuestionHeightFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the unit LiveData and slot 1 for the dark-mode LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[3]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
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
    public void setHeight(int Height) {
        // No range check here; the value reaches both picker helpers as given.
        this.mHeight = Height;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either LiveData reports with BR._all, which marks the binding dirty and, through the
        // true return, requests a rebind.
        mDirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        OnboardingViewModel viewModel = mViewModel;
        MutableLiveData<String> unit = viewModel != null ? viewModel.getHeightUnit() : null;
        MutableLiveData<Boolean> dark = viewModel != null ? viewModel.isDarkMode() : null;
        // Both are registered before being read, so a later unit or theme change reruns this pass;
        // a null LiveData clears its slot.
        updateLiveDataRegistration(0, unit);
        updateLiveDataRegistration(1, dark);
        // A missing view model, LiveData or value falls back to "cm".
        String u = unit != null && unit.getValue() != null ? unit.getValue() : "cm";
        // Any string other than exactly "cm" counts as imperial: "ft" gives true, "cm" gives
        // false, and "CM" also gives true.
        boolean isImperial = !"cm".equals(u);
        // safeUnbox turns a null Boolean into false, so isDark stays false until the LiveData
        // holds a value.
        boolean isDark = safeUnbox(dark != null ? dark.getValue() : null);
        // Both buttons receive the same two flags; which one looks active is decided inside the
        // two helpers.
        OnboardingBinding.bindOnboardingHeightButtonBackground(btFt, isImperial, isDark);
        OnboardingBinding.bindOnboardingHeightNonButtonBackground(btCm, isImperial, isDark);
        // Both pickers get the resolved unit and the stored height, whichever unit is active.
        OnboardingBinding.bindHeightDialogNp1(np1, u, mHeight);
        OnboardingBinding.bindHeightDialogNp2(np2, u, mHeight);
    }
}
