/*
 * Connects the auth screen's layout to its two variables. The views are looked up once in the
 * constructor, and three buttons get click callbacks tagged 1, 2 and 3. A tap comes back through
 * _internalCallbackOnClick, which maps the tag to the matching OnboardingAuthListener call. The
 * variables are only stored and no view is updated from them, so rebinding does nothing.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.auth.AuthViewModel;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.auth.OnboardingAuthListener;

/**
 * Binds onboarding_auth_frag: Google, Facebook and Try again call the listener (Skip is set by the fragment).
 */
public class OnboardingAuthFragBindingImpl extends OnboardingAuthFragBinding implements com.soldeto.onboarding.generated.callback.OnClickListener.Listener {

    public OnboardingAuthFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots mapBindings fills from the layout; the constructor below
        // casts slots 1 to 10 to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private OnboardingAuthFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are found, their lookup tags are cleared.
        for (int i = 0; i < bindings.length; i++) ((View) bindings[i]).setTag(null);
        // These ids must match the switch in _internalCallbackOnClick: 1 is Try again, 2 is Google
        // and 3 is Facebook.
        this.btTry.setOnClickListener(new com.soldeto.onboarding.generated.callback.OnClickListener(this, 1));
        this.btGoogle.setOnClickListener(new com.soldeto.onboarding.generated.callback.OnClickListener(this, 2));
        this.btFacebook.setOnClickListener(new com.soldeto.onboarding.generated.callback.OnClickListener(this, 3));
        // Lets DataBindingUtil.getBinding(root) find this binding.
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
        // Returns false for any other id, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((OnboardingAuthListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setListener(@Nullable OnboardingAuthListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener is read once into a local. With no listener set the tap is ignored, and so
        // is an unknown id. For example, tapping Google arrives as id 2 and calls onGoogleClick.
        OnboardingAuthListener listener = mListener;
        if (listener == null) return;
        switch (sourceId) {
            case 1: listener.onErrorTryClick(); break;
            case 2: listener.onGoogleClick(); break;
            case 3: listener.onFacebookClick(); break;
        }
    }
}
