/*
 * Connects the age question layout to its binding object. The constructor takes the root, the
 * number picker and the Next button from mapBindings by index, exposes the last two through the
 * base class fields, and stores this binding on the root view. A view model can be handed in
 * through setVariable or setViewModel, but executeBindings writes nothing and no field is
 * observed, so this class never changes a view.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingViewModel;

/**
 * Binds onboarding_question_age_frag: the age picker and Next; the view model binds no views.
 */
public class OnboardingQuestionAgeFragBindingImpl extends OnboardingQuestionAgeFragBinding {

    public OnboardingQuestionAgeFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the age picker and 2 the Next button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OnboardingQuestionAgeFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange has nothing to report
        // and always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.btNext.setTag(null);
        this.npAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has nothing to write.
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
        // Only stores the value; with no bound expressions, a rebind would change nothing.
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
