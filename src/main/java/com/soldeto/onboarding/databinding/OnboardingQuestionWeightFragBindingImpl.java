/*
 * Binds the weight onboarding screen's views to four LiveData values of an OnboardingViewModel,
 * and sends kg and lbs button clicks to an OnboardingQuestionWeightListener. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs are
 * marked. isImperial drives the button backgrounds (together with isDarkMode) and which unit label
 * shows, while unit and currentWeight feed both number pickers. The click callbacks read mListener
 * at click time, so a new listener needs no rebind.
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
 * Receives button clicks through _internalCallbackOnClick, where the source id passed when each
 * callback was built tells the kg button (1) from the lbs button (2).
 */
public class OnboardingQuestionWeightFragBindingImpl extends OnboardingQuestionWeightFragBinding implements com.soldeto.onboarding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. They take slots 7 to 9 of the bindings
        // array, after the root at 0 and the six bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_commaDivider, 8);
        sViewsWithIds.put(R.id.bt_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingQuestionWeightFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed because the highest view index is 9 (bt_next), counting the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OnboardingQuestionWeightFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, which matches the LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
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
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding markers.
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
        mCallback21 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask in executeBindings (0x9f, 0x99, 0x96, 0x91 and
                // 0x80) contains that bit, so this one flag rebinds all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags, including one for the listener that changes no view,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id not handled here, so the caller can tell that this
        // layout has no such variable.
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
            // Bit 0x10 is in both 0x99 and 0x96. Swapping the view model therefore reads all four
            // LiveData again and moves the observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onboardingViewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.onboarding.weight.OnboardingQuestionWeightListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings. Only the click handlers read the
            // listener, at the moment of the click.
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
        // The localFieldId is the id each LiveData was registered under in executeBindings: 0
        // isImperial, 1 currentWeight, 2 unit, 3 isDarkMode.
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
        // A LiveData change arrives as BR._all. Returning true tells the base class to schedule a
        // rebind for the bit just set, and any other field id is ignored.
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
            // Reading and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double currentWeight = null;
        double currentWeightValue = 0.0;
        boolean isImperialBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Double> onboardingViewModelCurrentWeight = null;
        java.lang.Boolean onboardingViewModelIsImperialGetValue = null;
        int viewModelIsImperialViewVISIBLEViewGONE = 0;
        int viewModelIsImperialViewGONEViewVISIBLE = 0;
        java.lang.String unit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> onboardingViewModelUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingViewModelIsImperial = null;
        boolean isDarkModeBoolean = false;
        java.lang.Boolean onboardingViewModelIsDarkModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingViewModelIsDarkMode = null;
        com.soldeto.onboarding.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        com.soldeto.onboarding.weight.OnboardingQuestionWeightListener listener = mListener;

        // 0x9f covers the full-rebind bit, the view model bit and all four LiveData bits, so the
        // view-model reads happen only when one of them is set.
        if ((dirtyFlags & 0x9fL) != 0) {


            // 0x99 covers isImperial (0x1), isDarkMode (0x8), the view model (0x10) and the full
            // rebind (0x80), which are the inputs of the background and visibility updates.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (onboardingViewModel != null) {
                        // read OnboardingViewModel.isImperial
                        onboardingViewModelIsImperial = onboardingViewModel.isImperial();
                        // read OnboardingViewModel.isDarkMode
                        onboardingViewModelIsDarkMode = onboardingViewModel.isDarkMode();
                    }
                    // Registering under a fixed id swaps out whatever LiveData was observed there
                    // before. A null view model leaves both ids with no observed LiveData.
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
                    // safeUnbox turns a null Boolean into false. With no view model, or no value
                    // yet, isImperial is false, so tvUnitKg shows, tvUnitLbs is hidden, and the
                    // buttons get the non-dark backgrounds.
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
                        // Example: isImperial true gives VISIBLE here and GONE in the next block.
                        // tvUnitLbs then shows and tvUnitKg hides, and false reverses both.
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


            // 0x96 covers currentWeight (0x2), unit (0x4), the view model and the full rebind,
            // which are the inputs of the two number pickers.
            if ((dirtyFlags & 0x96L) != 0) {

                    if (onboardingViewModel != null) {
                        // read OnboardingViewModel.currentWeight
                        onboardingViewModelCurrentWeight = onboardingViewModel.getCurrentWeight();
                        // read OnboardingViewModel.unit
                        onboardingViewModelUnit = onboardingViewModel.getUnit();
                    }
                    updateLiveDataRegistration(1, onboardingViewModelCurrentWeight);
                    updateLiveDataRegistration(2, onboardingViewModelUnit);


                    // A missing LiveData or a null value leaves currentWeight null, and safeUnbox
                    // below then hands 0.0 to the pickers.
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

            // The callbacks are fixed objects that read mListener on each click, so attaching them
            // once on a full rebind is enough.
            this.btKg.setOnClickListener(mCallback20);
            this.btLbs.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            // Example: if only isDarkMode changed (dirtyFlags 0x8), this block runs because 0x99
            // includes 0x8. The visibility block does not, because 0x91 lacks 0x8, and neither
            // does the picker block.
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingHeightNonButtonBackground(this.btKg, isImperialBoolean, isDarkModeBoolean);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingHeightButtonBackground(this.btLbs, isImperialBoolean, isDarkModeBoolean);
        }
        if ((dirtyFlags & 0x96L) != 0) {

            // Both pickers get the same unit string and weight value, so a change to either
            // LiveData refreshes both pickers.
            WeightDialogBindings.bindWeightDialogN1(this.np1, unit, currentWeightValue);
            WeightDialogBindings.bindWeightDialogN2(this.np2, unit, currentWeightValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The two labels always get opposite visibilities, because both values come from the
            // same isImperialBoolean.
            this.tvUnitKg.setVisibility(viewModelIsImperialViewGONEViewVISIBLE);
            this.tvUnitLbs.setVisibility(viewModelIsImperialViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Holds the kg callback (source id 1), and mCallback21 above holds the lbs callback (source id
     * 2). Both are built once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback20;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying mListener to a local means a concurrent setListener cannot turn it null between
        // the check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.soldeto.onboarding.weight.OnboardingQuestionWeightListener listener = mListener;

                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onLbsClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.soldeto.onboarding.weight.OnboardingQuestionWeightListener listener = mListener;

                if (listener != null) {
                    listener.onKgClick();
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
