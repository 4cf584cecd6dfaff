/*
 * Keeps the level screen's icon list and level text in step with two LiveData values on the view
 * model. setViewModel marks the binding dirty, notifies property callbacks and requests a rebind,
 * and a change in either registered LiveData does the same through onFieldChange. Each
 * executeBindings pass re-registers both LiveData, pushes the icons once an adapter is set, and
 * writes the level text, using 0 when there is no value. The SeekBar and Next button are not bound
 * here.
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
import com.soldeto.onboarding.level.OnboardingQuestionLevelItem;
import java.util.List;

/**
 * Binds onboarding_question_level_frag: the level icons follow viewModel.levelItems, the level text
 * viewModel.selectedLevel (observed fields 0 and 1).
 */
public class OnboardingQuestionLevelFragBindingImpl extends OnboardingQuestionLevelFragBinding {

    private boolean mDirty;

    public OnboardingQuestionLevelFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, then 1 tvLevel, 2 rvLevelIcons, 3 sbLevel and 4 btNext, as
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private OnboardingQuestionLevelFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the level items LiveData and slot 1 for the selected level
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.btNext.setTag(null);
        this.rvLevelIcons.setTag(null);
        this.sbLevel.setTag(null);
        this.tvLevel.setTag(null);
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
        // Tells property-change callbacks registered on this binding that viewModel changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both LiveData slots report with BR._all; a true return makes the base class request the
        // rebind.
        mDirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        // Cleared before any reads, so a change during the pass sets it again.
        mDirty = false;
        OnboardingViewModel viewModel = mViewModel;
        MutableLiveData<List<OnboardingQuestionLevelItem>> levelItems = viewModel != null ? viewModel.getLevelItems() : null;
        MutableLiveData<Integer> selectedLevel = viewModel != null ? viewModel.getSelectedLevel() : null;
        // Registering before reading keeps both values observed for the next change; with no view
        // model, null clears both slots.
        updateLiveDataRegistration(0, levelItems);
        updateLiveDataRegistration(1, selectedLevel);
        // The icons are pushed only when the list has a value and the fragment has set an adapter;
        // otherwise the RecyclerView keeps what it had.
        if (levelItems != null && levelItems.getValue() != null && rvLevelIcons.getAdapter() != null) {
            OnboardingBinding.bindOnboardingLevel(rvLevelIcons, levelItems.getValue());
        }
        // With no view model or no value, safeUnbox hands 0 to the text helper; a selected level
        // of 3 reaches it as 3.
        OnboardingBinding.bindOnboardingLevelText(tvLevel, safeUnbox(selectedLevel != null ? selectedLevel.getValue() : null));
    }
}
