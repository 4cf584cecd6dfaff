/*
 * Implements the GDPR consent binding: the constructor finds the three views once, and the two
 * variables are stored for the getters without updating any view. Because nothing is bound from
 * them, rebind requests do no work and no field changes are observed.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.auth.AuthViewModel;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingViewModel;

/**
 * Binds onboarding_auth_gdpr_frag: its buttons are wired by the fragment; the view models bind no views.
 */
public class OnboardingAuthGdprFragBindingImpl extends OnboardingAuthGdprFragBinding {

    public OnboardingAuthGdprFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills; slots 1 to 3 become the container, Read more
        // and OK.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OnboardingAuthGdprFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // The lookup tags are cleared once the views are held in fields.
        for (int i = 0; i < bindings.length; i++) ((View) bindings[i]).setTag(null);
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
        // Handles authViewModel and viewModel; any other id returns false, so the caller knows
        // this layout lacks it.
        if (BR.authViewModel == variableId) {
            setAuthViewModel((AuthViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAuthViewModel(@Nullable AuthViewModel AuthViewModel) {
        this.mAuthViewModel = AuthViewModel;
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
