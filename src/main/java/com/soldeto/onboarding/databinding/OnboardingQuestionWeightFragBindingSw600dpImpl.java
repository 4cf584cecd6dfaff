/*
 * Keeps the weight onboarding views in step with an OnboardingViewModel, using the same view
 * slots, dirty-bit masks and click routing as OnboardingQuestionWeightFragBindingImpl, but as a
 * separate class of the same base binding. Changes to the view model, the listener or any of the
 * four observed LiveData mark bits in mDirtyFlags. A later executeBindings pass turns those bits
 * into background, picker and label updates. Kg and lbs clicks reach the listener through two
 * callbacks that share one dispatch method.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.input.weight.WeightDialogBindings;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.R;

/**
 * Implements the click Listener so both buttons can share _internalCallbackOnClick, which tells
 * them apart by source id.
 */
public class OnboardingQuestionWeightFragBindingSw600dpImpl extends OnboardingQuestionWeightFragBinding implements com.soldeto.onboarding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so null is passed for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get the last slots, 7 (tv_title), 8 (tv_commaDivider)
        // and 9 (bt_next). The root and bound views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_commaDivider, 8);
        sViewsWithIds.put(R.id.bt_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingQuestionWeightFragBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OnboardingQuestionWeightFragBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one for each LiveData id (0 to 3) passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[3]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the tags by which mapBindings located these views once they are stored in
        // fields.
        this.btKg.setTag(null);
        this.btLbs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.np1.setTag(null);
        this.np2.setTag(null);
        this.tvUnitKg.setTag(null);
        this.tvUnitLbs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 2);
        // Starts the binding fully dirty, so the first pass sets the click listeners and every
        // view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because 0x80 is part of every mask in executeBindings. For
                // example, 0x80 & 0x96 is not zero, so the pickers are bound too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even the listener bit that triggers no view work, reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unrecognised variable ids leave variableSet false, and the caller receives that result.
        boolean variableSet = true;
        if (BR.onboardingViewModel == variableId) {
            setOnboardingViewModel((com.soldeto.onboarding.OnboardingViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding.weight.OnboardingQuestionWeightListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.input.weight.WeightDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            // The view-model bit 0x10 sits in masks 0x99 and 0x96. A new view model therefore
            // re-reads isImperial, isDarkMode, currentWeight and unit and re-registers observers
            // on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onboardingViewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.onboarding.weight.OnboardingQuestionWeightListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 triggers no view update. The click callbacks pick up the new listener the
            // next time they run.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.input.weight.WeightDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the ids given at registration: 0 isImperial, 1 currentWeight, 2 unit, 3
        // isDarkMode. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingViewModelIsImperial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOnboardingViewModelCurrentWeight((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeOnboardingViewModelUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOnboardingViewModelIsDarkMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelIsImperial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnboardingViewModelIsImperial, int fieldId) {
        // LiveData changes are reported with BR._all. Only then is the bit set and true returned
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelCurrentWeight(androidx.lifecycle.MutableLiveData<java.lang.Double> OnboardingViewModelCurrentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelUnit(androidx.lifecycle.MutableLiveData<java.lang.String> OnboardingViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelIsDarkMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnboardingViewModelIsDarkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps bits set by a concurrent
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double currentWeight = null;
        double currentWeightValue = 0.0;
        java.lang.String unit = null;
        boolean isImperialBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> onboardingViewModelCurrentWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> onboardingViewModelUnit = null;
        int viewModelIsImperialViewVISIBLEViewGONE = 0;
        int viewModelIsImperialViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingViewModelIsImperial = null;
        java.lang.Boolean onboardingViewModelIsImperialGetValue = null;
        boolean isDarkModeBoolean = false;
        java.lang.Boolean onboardingViewModelIsDarkModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingViewModelIsDarkMode = null;
        com.soldeto.onboarding.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        com.soldeto.onboarding.weight.OnboardingQuestionWeightListener listener = mListener;

        // If none of the bits for the view model, the full rebind or the four LiveData is set, no
        // view-model value is read at all.
        if ((dirtyFlags & 0x9fL) != 0) {


            // Entered when isImperial, isDarkMode, the view model or the full-rebind bit is set
            // (mask 0x99).
            if ((dirtyFlags & 0x99L) != 0) {

                    if (onboardingViewModel != null) {
                        // read OnboardingViewModel.isImperial
                        onboardingViewModelIsImperial = onboardingViewModel.isImperial();
                        // read OnboardingViewModel.isDarkMode
                        onboardingViewModelIsDarkMode = onboardingViewModel.isDarkMode();
                    }
                    // Passing null here, as when the view model is null, leaves nothing observed
                    // under that id.
                    updateLiveDataRegistration(0, onboardingViewModelIsImperial);
                    updateLiveDataRegistration(3, onboardingViewModelIsDarkMode);


                    if (onboardingViewModelIsImperial != null) {
                        // read OnboardingViewModel.isImperial.getValue()
                        onboardingViewModelIsImperialGetValue = onboardingViewModelIsImperial.getValue();
                    }
                    if (onboardingViewModelIsDarkMode != null) {
                        // read OnboardingViewModel.isDarkMode.getValue()
                        onboardingViewModelIsDarkModeGetValue = onboardingViewModelIsDarkMode.getValue();
                    }

                    //require booleans
                    isImperialBoolean = androidx.databinding.ViewDataBinding.safeUnbox(onboardingViewModelIsImperialGetValue);
                    // A null Boolean unboxes to false, so an unset isDarkMode gives the non-dark
                    // background and an unset isImperial the kg layout of labels.
                    isDarkModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(onboardingViewModelIsDarkModeGetValue);
                if((dirtyFlags & 0x91L) != 0) {
                    if(isImperialBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // Mask 0x91 omits isDarkMode, so a dark-mode change alone never recomputes
                        // the label visibilities.
                        if ((dirtyFlags & 0x91L) != 0) {
                            if(isImperialBoolean) {
                                    viewModelIsImperialViewVISIBLEViewGONE = View.VISIBLE;
                                }
                            else {
                                    viewModelIsImperialViewVISIBLEViewGONE = View.GONE;
                                }
                        }
                        if ((dirtyFlags & 0x91L) != 0) {
                            if(isImperialBoolean) {
                                    viewModelIsImperialViewGONEViewVISIBLE = View.GONE;
                                }
                            else {
                                    viewModelIsImperialViewGONEViewVISIBLE = View.VISIBLE;
                                }
                        }
            }


            // Entered when currentWeight, unit, the view model or the full-rebind bit is set (mask
            // 0x96).
            if ((dirtyFlags & 0x96L) != 0) {

                    if (onboardingViewModel != null) {
                        // read OnboardingViewModel.currentWeight
                        onboardingViewModelCurrentWeight = onboardingViewModel.getCurrentWeight();
                        // read OnboardingViewModel.unit
                        onboardingViewModelUnit = onboardingViewModel.getUnit();
                    }
                    updateLiveDataRegistration(1, onboardingViewModelCurrentWeight);
                    updateLiveDataRegistration(2, onboardingViewModelUnit);


                    // A null LiveData or value keeps currentWeight null. safeUnbox then passes 0.0
                    // to both pickers and unit stays null.
                    if (onboardingViewModelCurrentWeight != null) {
                        // read OnboardingViewModel.currentWeight.getValue()
                        currentWeight = onboardingViewModelCurrentWeight.getValue();
                    }
                    if (onboardingViewModelUnit != null) {
                        // read OnboardingViewModel.unit.getValue()
                        unit = onboardingViewModelUnit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(OnboardingViewModel.currentWeight.getValue())
                    currentWeightValue = androidx.databinding.ViewDataBinding.safeUnbox(currentWeight);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // These fixed callbacks need attaching only on a full rebind, because they look up
            // mListener at click time.
            this.btKg.setOnClickListener(mCallback23);
            this.btLbs.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            // Both buttons get the same two booleans, but btKg uses the non-button background
            // binding and btLbs the button one.
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingHeightNonButtonBackground(this.btKg, isImperialBoolean, isDarkModeBoolean);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingHeightButtonBackground(this.btLbs, isImperialBoolean, isDarkModeBoolean);
        }
        if ((dirtyFlags & 0x96L) != 0) {

            // np1 and np2 both receive unit and the unboxed weight, so they are refreshed
            // together.
            WeightDialogBindings.bindWeightDialogN1(this.np1, unit, currentWeightValue);
            WeightDialogBindings.bindWeightDialogN2(this.np2, unit, currentWeightValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Each label gets the opposite visibility of the other. With isImperial true,
            // tvUnitLbs is VISIBLE and tvUnitKg is GONE.
            this.tvUnitKg.setVisibility(viewModelIsImperialViewGONEViewVISIBLE);
            this.tvUnitLbs.setVisibility(viewModelIsImperialViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Built once in the constructor with source id 2, the lbs case, next to mCallback23 with id 1.
     */
    private final android.view.View.OnClickListener mCallback24;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read into a local before the null check, so the check and the call see
        // the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soldeto.onboarding.weight.OnboardingQuestionWeightListener listener = mListener;

                // If no listener has been set, the click is silently dropped.
                if (listener != null) {
                    listener.onKgClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.soldeto.onboarding.weight.OnboardingQuestionWeightListener listener = mListener;

                if (listener != null) {
                    listener.onLbsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): onboardingViewModel.isImperial
        flag 1 (0x2L): onboardingViewModel.currentWeight
        flag 2 (0x4L): onboardingViewModel.unit
        flag 3 (0x8L): onboardingViewModel.isDarkMode
        flag 4 (0x10L): onboardingViewModel
        flag 5 (0x20L): listener
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): onboardingViewModel.isImperial().getValue() branches
    flag mapping end*/
}
