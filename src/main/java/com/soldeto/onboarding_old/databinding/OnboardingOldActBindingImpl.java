/*
 * Keeps the activity's foreground view in step with the view model's type LiveData and drives the
 * included splash binding. Setters and LiveData callbacks set bits in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads viewModel.type,
 * passes its value to bindOnboardingForeground and then runs the splash's own bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the splash, so both
 * layouts move together.
 */
package com.soldeto.onboarding_old.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soldeto.onboarding_old.BR;

/**
 * Binds onboarding_old_act: the foreground view follows viewModel.type
 * (app:onboarding_foreground_type); the splash is an included binding.
 */
public class OnboardingOldActBindingImpl extends OnboardingOldActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the foreground, 2 the included splash_act, 3 the player.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, holds the splash_act include, and its binding lands in slot 2 of the
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"splash_act"},
            new int[] {2},
            new int[] {com.soldeto.core.R.layout.splash_act});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soldeto.onboarding_old.R.id.playerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public OnboardingOldActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingOldActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for viewModel.type and 1 for the included splash
        // binding.
        super(bindingComponent, root, 2
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (com.soldeto.core.databinding.SplashActBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Links the splash to this binding, so a rebind that the splash requests is run through
        // this one.
        setContainedBinding(this.splash);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        splash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough, because the splash may still have pending work of its
        // own.
        return splash.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.onboarding_old.OnboardingOldViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.onboarding_old.OnboardingOldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the splash layout is observed with the same lifecycle as
        // this layout.
        splash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 viewModel.type, 1 the splash slot.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2. Only 0x1 falls in the 0xd mask, because the
                // splash is bound by executeBindingsOn instead.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.onboarding_old.OnboardingOldViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeGetValue = null;

        // 0xd covers viewModel.type (0x1), viewModel (0x4) and the full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when there is
                // none, so an old view model's type stops causing rebinds.
                updateLiveDataRegistration(0, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeGetValue = viewModelType.getValue();
                }
            com.soldeto.onboarding_old.OnboardingOldBinding.bindOnboardingForeground(this.mboundView1, viewModelTypeGetValue);
        }
        executeBindingsOn(splash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): splash
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
