/*
 * Implements the sign-in binding: it wires the clicks once in the constructor and recomputes two
 * visibilities whenever the binding is marked dirty. Clicks go to whatever BaseAuthListener is set
 * when the click happens. executeBindings observes the view model's authLoading LiveData through
 * local field 0, so a change to it marks the binding dirty and schedules another pass.
 */
package com.soldeto.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.soldeto.auth.AuthListener;
import com.soldeto.auth.AuthViewModel;
import com.soldeto.auth.BR;
import com.soldeto.auth.BaseAuthListener;
import com.soldeto.auth.R;

/**
 * auth_frag: the provider buttons (binding_1 Google, binding_2 Facebook, btTwitter) call the
 * listener; the progress (binding_3) shows while viewModel.authLoading; skip (binding_4) shows
 * outside the settings.
 */
public class AuthFragBindingImpl extends AuthFragBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // iv_back and btTwitter are found by view id into slots 5 and 6 of the seven-slot array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.btTwitter, 6);
    }

    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    private boolean mDirty;

    public AuthFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AuthFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local field 0: viewModel.authLoading
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        ((View) bindings[1]).setOnClickListener(v -> { if (mListener != null) mListener.onGoogleClick(); });
        ((View) bindings[2]).setOnClickListener(v -> { if (mListener != null) mListener.onFacebookClick(); });
        // Each click handler reads mListener when the click happens, so a listener set later still
        // receives it and a null listener makes the click do nothing.
        this.btTwitter.setOnClickListener(v -> { if (mListener != null) mListener.onTwitterClick(); });
        this.mboundView3 = (View) bindings[3];
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setOnClickListener(v -> { if (mListener != null) mListener.onSkipClick(); });
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((BaseAuthListener) variable);
        } else if (BR.authListener == variableId) {
            setAuthListener((AuthListener) variable);
        } else if (BR.isSettings == variableId) {
            setIsSettings((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable BaseAuthListener listener) {
        // No invalidateAll here: the listener is only read at click time, not by executeBindings.
        this.mListener = listener;
    }

    @Override
    public void setAuthListener(@Nullable AuthListener authListener) {
        this.mAuthListener = authListener;
    }

    @Override
    public void setIsSettings(@Nullable Boolean isSettings) {
        this.mIsSettings = isSettings;
        // isSettings decides the skip button's visibility, so a change needs a new binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Called when the observed authLoading value changes; returning true reports that the
            // binding must rebind.
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives during this pass marks
            // the binding dirty again.
            mDirty = false;
        }
        LiveData<Boolean> loading = mViewModel != null ? mViewModel.getAuthLoading() : null;
        // Observes the current view model's LiveData in slot 0, replacing any earlier one; with no
        // view model nothing is observed.
        updateLiveDataRegistration(0, loading);
        // safeUnbox turns null into false: no view model or a null value hides the progress, and
        // true shows it.
        mboundView3.setVisibility(loading != null && safeUnbox(loading.getValue()) ? View.VISIBLE : View.GONE);
        // An isSettings of null or false shows the skip button; true hides it.
        mboundView4.setVisibility(safeUnbox(mIsSettings) ? View.GONE : View.VISIBLE);
    }
}
