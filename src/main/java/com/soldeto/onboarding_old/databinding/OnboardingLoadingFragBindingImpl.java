/*
 * Binds the loading layout with bit flags: 0x1 for a change in viewModel.customPlanError, 0x2 for
 * a new view model, 0x8 for a full invalidate. executeBindings copies and clears the flags under
 * the lock. It then re-reads customPlanError to swap the progress and error panels, and sets the
 * two button listeners only on a full invalidate. Taps pass through OnClickListener objects with
 * source ids 1 and 2 into _internalCallbackOnClick, which picks the listener method.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;

/**
 * Binds onboarding_loading_frag: the progress shows until viewModel.customPlanError is true, then
 * the error with Try (listener.onTryClick) and Report (listener.onReportClick).
 */
public class OnboardingLoadingFragBindingImpl extends OnboardingLoadingFragBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so all five slots come from bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Made once in the constructor and kept for the binding's life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OnboardingLoadingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root frame, two panels and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingLoadingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field, the customPlanError LiveData, observed as field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button was tapped.
        mCallback1 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set every bit, and invalidateAll replaces them with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. After construction the flags equal 0x8, and 0x8 & 0xb is
                // non-zero, so the first pass binds both the panels and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.onboarding_old.OnboardingOldViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.training.loading.OnboardingTrainingLoadingListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.onboarding_old.OnboardingOldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2, so the next pass redoes the panels but not the button listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding_old.training.loading.OnboardingTrainingLoadingListener Listener) {
        // No flag and no rebind: the click callback reads mListener when tapped, so a new listener
        // takes effect at once.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 viewModel.customPlanError
        if (localFieldId != 0 || fieldId != BR._all) {
            // Any other local field, or a specific property id, is ignored.
            return false;
        }
        // A value change of field 0 sets 0x1, and returning true has the base class request a
        // rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.soldeto.onboarding_old.OnboardingOldViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomPlanError = null;
        boolean isError = false;

        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidate, a new view model or a new error value each
        // redo the panels.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.customPlanError
                    viewModelCustomPlanError = viewModel.getCustomPlanError();
                }
                // Moves the field-0 observer to the current LiveData, or drops it when there is
                // none, so later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelCustomPlanError);
                if (viewModelCustomPlanError != null) {
                    // safeUnbox turns a null value into false, so a missing view model or an unset
                    // flag shows the progress panel.
                    isError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomPlanError.getValue());
                }
            this.mboundView1.setVisibility(isError ? View.GONE : View.VISIBLE);
            this.mboundView2.setVisibility(isError ? View.VISIBLE : View.GONE);
        }
        // Only a full invalidate sets the listeners, and they stay attached through later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once; taps are dropped while no listener is set.
        com.soldeto.onboarding_old.training.loading.OnboardingTrainingLoadingListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Source 1 is mboundView3 and goes to onTryClick, and every other id goes to
        // onReportClick.
        if (sourceId == 1) {
            listener.onTryClick();
        } else {
            listener.onReportClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customPlanError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
