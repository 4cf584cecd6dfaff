/*
 * Ties the auth onboarding screen to an AuthViewModel and a click listener. Five views each get a
 * click callback with its own source id. A click is routed by that id to the matching listener
 * method, or dropped when no listener is set. The only data binding is progress visibility: the
 * authLoading LiveData is watched in slot 0, and a change to it, a new view model or a full
 * refresh makes executeBindings show or hide the progress bar.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;

/**
 * Binds onboarding_old_auth_frag: the progress shows while viewModel.authLoading is true; back,
 * skip, Google, Twitter and Facebook call the listener.
 */
public class OnboardingOldAuthFragBindingImpl extends OnboardingOldAuthFragBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar row is looked up by id.
        sViewsWithIds.put(com.soldeto.onboarding_old.R.id.ll_toolbar, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.view.View[] mClickViews;

    public OnboardingOldAuthFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingOldAuthFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one observable slot, for viewModel.authLoading.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // 1 back, 2 skip, 4 Google, 5 Twitter, 6 Facebook
        this.mClickViews = new View[] {(View) bindings[1], (View) bindings[2], (View) bindings[4], (View) bindings[5], (View) bindings[6]};
        for (int i = 0; i < mClickViews.length; i++) {
            mClickViews[i].setTag(null);
            // Source ids are the array position plus one, not the binding indexes. For example,
            // Google at bindings[4] sits at position 2 and gets id 3, which the switch maps to
            // onGoogleClick.
            mClickViews[i].setOnClickListener(new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, i + 1));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and the 0xb mask in executeBindings includes it, so
                // the constructor's call leads to a first visibility update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.training.auth.OnboardingAuthListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.auth.AuthViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding_old.training.auth.OnboardingAuthListener Listener) {
        // No dirty bit or rebind is needed: no view shows the listener, and clicks read mListener
        // when they happen.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0xb mask, so a new view model re-reads authLoading and moves the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 viewModel.authLoading
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                // Only whole-value changes of slot 0 count; they set 0x1, which the 0xb mask picks
                // up.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.auth.AuthViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAuthLoading = null;
        boolean loading = false;

        // 0xb is authLoading (0x1), viewModel (0x2) and full refresh (0x8); the listener bit 0x4
        // is left out.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.authLoading
                    viewModelAuthLoading = viewModel.getAuthLoading();
                }
                // Swaps the slot 0 observer to the current LiveData, or drops it when that is
                // null.
                updateLiveDataRegistration(0, viewModelAuthLoading);
                if (viewModelAuthLoading != null) {
                    // safeUnbox turns a null value into false, so an unset LiveData hides the
                    // progress bar.
                    loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthLoading.getValue());
                }
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
            // loading starts or stops.
            this.mboundView3.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.onboarding_old.training.auth.OnboardingAuthListener listener = mListener;
        // Clicks that arrive before a listener is set are ignored.
        if (listener == null) {
            return;
        }
        switch(sourceId) {
            case 1: listener.onBackClick(); break;
            case 2: listener.onSkipClick(); break;
            case 3: listener.onGoogleClick(); break;
            case 4: listener.onTwitterClick(); break;
            case 5: listener.onFacebookClick(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
