/*
 * executeBindings reads three LiveData from the view model and registers each one in a fixed slot:
 * 0 for app days, 1 for training days, 2 for the switch. A change in any of them reaches
 * onFieldChange and schedules another pass. Each pass first sets Next from the app days, then,
 * only if rvAppDays already has an adapter, pushes the three lists and the training list's
 * visibility. The fragment therefore has to attach the adapters before a pass can fill the lists.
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
 * Binds onboarding_question_when_train_frag: the day lists follow viewModel.appDays and viewModel.trainingDays,
 * the other training's days show while viewModel.switchIsChecked (observed fields 0-2); Next is enabled, and
 * coloured so, once an app day is picked.
 */
public class OnboardingQuestionWhenTrainFragBindingImpl extends OnboardingQuestionWhenTrainFragBinding {

    /**
     * Raised by every setter, by invalidateAll and by a LiveData change; cleared when
     * executeBindings starts.
     */
    private boolean mDirty;

    public OnboardingQuestionWhenTrainFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at index 0 and the five named views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private OnboardingQuestionWhenTrainFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings registers, numbered 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the tag of every mapped view, the root included.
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
        // Only the view model is accepted here; weekDays has to go through setWeekDays.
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
    public void setWeekDays(@Nullable java.util.List<com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem> WeekDays) {
        this.mWeekDays = WeekDays;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change reports BR._all as its fieldId. Any other id is ignored and returns
        // false, so no rebind is scheduled for it.
        mDirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        OnboardingViewModel viewModel = mViewModel;
        // With a null view model all three values are null, and registering null drops whatever
        // was observed in that slot before.
        MutableLiveData<java.util.List<com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainAppDayItem>> appDays = viewModel != null ? viewModel.getAppDays() : null;
        MutableLiveData<java.util.List<com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem>> trainingDays = viewModel != null ? viewModel.getTrainingDays() : null;
        MutableLiveData<Boolean> checked = viewModel != null ? viewModel.getSwitchIsChecked() : null;
        // The slot numbers must stay below the field count passed to super in the constructor.
        updateLiveDataRegistration(0, appDays);
        updateLiveDataRegistration(1, trainingDays);
        updateLiveDataRegistration(2, checked);
        // True if at least one app day is selected. For example, [false, true, false] gives true,
        // while an empty or null list gives false.
        boolean picked = false;
        if (appDays != null && appDays.getValue() != null) {
            for (com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainAppDayItem day : appDays.getValue()) picked |= day.isSelected();
        }
        // Runs before the adapter check, so Next stays correct even while the lists are not ready.
        btNext.setEnabled(picked);
        OnboardingBinding.bindOnboardingBtBackground(btNext, picked);
        // Until rvAppDays has an adapter, the lists and the visibility are left as they are; the
        // first pass after the adapter is set fills them.
        if (rvAppDays.getAdapter() == null) return;
        // The week days come only from setWeekDays and are not observed.
        if (mWeekDays != null) OnboardingBinding.bindOnboardingWeekDays(rvWeekDays, mWeekDays);
        if (appDays != null && appDays.getValue() != null) OnboardingBinding.bindOnboardingAppDays(rvAppDays, appDays.getValue());
        if (trainingDays != null && trainingDays.getValue() != null) OnboardingBinding.bindOnboardingTrainingDays(rvTrainingDays, trainingDays.getValue());
        // safeUnbox turns a null into false, so the training days stay hidden until
        // switchIsChecked holds true.
        rvTrainingDays.setVisibility(safeUnbox(checked != null ? checked.getValue() : null) ? View.VISIBLE : View.GONE);
    }
}
