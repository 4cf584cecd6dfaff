/*
 * Connects the completion layout to its binding. The constructor takes the root and the two
 * animation views from mapBindings, clears their tags, stores this binding on the root and
 * schedules a first pass. executeBindings is empty and no field is observed. The animations are
 * therefore driven only by code holding the public fields, and a view model set here is simply
 * kept for getViewModel.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingViewModel;

/**
 * Binds onboarding_question_completed_frag: the done animation (light and dark); the view model binds no views.
 */
public class OnboardingQuestionCompletedFragBindingImpl extends OnboardingQuestionCompletedFragBinding {

    public OnboardingQuestionCompletedFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 the light animation and 2 the dark one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OnboardingQuestionCompletedFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings matched leaves each view's tag free for other uses.
        this.laDone.setTag(null);
        this.laDoneDark.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
