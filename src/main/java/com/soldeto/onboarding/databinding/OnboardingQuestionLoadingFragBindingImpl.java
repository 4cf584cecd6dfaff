/*
 * Shows either an error panel or a progress bar, depending on the view model's customPlanError
 * LiveData, and forwards clicks on the two buttons to the listener. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the lock, re-reads customPlanError, moves its observer and applies both visibilities.
 * Clicks pass through two callback objects built once in the constructor, each tagged with a
 * source id that _internalCallbackOnClick switches on.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.R;

public class OnboardingQuestionLoadingFragBindingImpl extends OnboardingQuestionLoadingFragBinding implements com.soldeto.onboarding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: playerView lands in slot 5 and the
        // error title in slot 6, after the tagged views in slots 0 to 4 of the seven-element
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.tv_errorTitle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Given source id 2 and attached to btReport, so its clicks reach case 2 of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Given source id 1 and attached to btTry.
     */
    private final android.view.View.OnClickListener mCallback4;
    // 0x1: viewModel.customPlanError, 0x2: listener, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OnboardingQuestionLoadingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all seven views from the root in one pass before the private constructor assigns
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingQuestionLoadingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which executeBindings uses for
        // customPlanError.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btReport.setTag(null);
        this.btTry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first binding pass attaches
        // them to the buttons.
        mCallback4 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. This is harmless because
                // 0x8 is part of every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id leaves both fields untouched and returns false,
        // telling the caller this layout has no such variable.
        if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding.loading.OnboardingQuestionLoadingListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.soldeto.onboarding.loading.OnboardingQuestionLoadingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside the 0xd mask, so a new listener changes no view. The swap still
            // takes effect because the click handler reads mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so the next pass re-reads customPlanError from the new view
            // model and moves the LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the customPlanError LiveData registered in executeBindings, is
        // observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomPlanError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomPlanError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCustomPlanError, int fieldId) {
        // A LiveData change arrives as BR._all. Marking bit 0x1 makes the next pass recompute both
        // visibilities, and returning true tells the base class to schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set by a setter during this pass
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCustomPlanErrorGetValue = null;
        com.soldeto.onboarding.loading.OnboardingQuestionLoadingListener listener = mListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomPlanError = null;
        boolean viewModelCustomPlanErrorBoolean = false;
        com.soldeto.onboarding.OnboardingViewModel viewModel = mViewModel;
        int progressBarVisibility = 0;
        int mboundView2Visibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model or a full rebind all
        // recompute visibility, while a listener change alone skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.customPlanError
                    viewModelCustomPlanError = viewModel.getCustomPlanError();
                }
                // Runs even when the LiveData is null. Registering null drops the observer on any
                // earlier LiveData, so a replaced view model can no longer mark this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelCustomPlanError);


                // A null view model, a null LiveData or a LiveData with no value yet all leave the
                // Boolean null. safeUnbox turns null into false, giving error panel GONE and
                // progress bar VISIBLE.
                if (viewModelCustomPlanError != null) {
                    // read viewModel.customPlanError.getValue()
                    viewModelCustomPlanErrorGetValue = viewModelCustomPlanError.getValue();
                }


                // read safeUnbox(viewModel.customPlanError.getValue())
                viewModelCustomPlanErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomPlanErrorGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCustomPlanErrorBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.customPlanError.getValue()) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((viewModelCustomPlanErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelCustomPlanErrorBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.customPlanError.getValue()) ? View.GONE : View.VISIBLE
                progressBarVisibility = ((viewModelCustomPlanErrorBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btReport.setOnClickListener(mCallback5);
            this.btTry.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two views always take opposite states. A true customPlanError gives the panel
            // VISIBLE and the progress bar GONE; false or null gives the reverse.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.progress.setVisibility(progressBarVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // mListener is read once per click, so whichever listener is set at click time receives
        // it; a null listener makes the click do nothing.
        com.soldeto.onboarding.loading.OnboardingQuestionLoadingListener listener = mListener;



        // Ids match those given to the callbacks in the constructor, 1 for btTry and 2 for
        // btReport; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    listener.onTryClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onReportClick();
                }
                break;
            }
        }
    }

}
