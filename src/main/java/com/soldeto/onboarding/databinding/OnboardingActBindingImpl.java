/*
 * Binds onboarding_act by turning the view model's current fragment number and track progress,
 * plus maxVal, into view visibility, the seek bars' max and progress, and the container's
 * fragment. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags under the lock and recomputes only the values whose bits
 * are set, adding local bits to record branch choices as it goes. The included splash binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.soldeto.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soldeto.core.R;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingViewModel;

public class OnboardingActBindingImpl extends OnboardingActBinding  {

    /**
     * Sized for the ten binding slots; the root at index 0 holds the splash_act include, whose
     * binding goes into slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"splash_act"},
            new int[] {8},
            new int[] {R.layout.splash_act});
        // Views that have an id but no binding expression are listed with their slot here, so
        // cl_progressBar lands in slot 9, which the constructor passes as clProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soldeto.onboarding.R.id.cl_progressBar, 9);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree and fills a 10-slot array with the views and the
     * included binding, which the private constructor then casts by slot number.
     */
    public OnboardingActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OnboardingActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the trackProgress LiveData (0), the currentFragNr LiveData (1)
        // and splash (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (com.soldeto.core.databinding.SplashActBinding) bindings[8]
            );
        // Tags are cleared once the views are collected, so the markers used to find them are not
        // left on the views; clProgressBar is found by id and is not cleared.
        this.appBar.setTag(null);
        this.flContainer.setTag(null);
        this.ivBack.setTag(null);
        this.ivBackInit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        this.sbCurrentFrag.setTag(null);
        this.sbCurrentFragInit.setTag(null);
        // Makes this binding the container of splash, so rebind requests from splash are routed
        // through this binding.
        setContainedBinding(this.splash);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get their initial
        // state without any setter being called.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set here, but every mask tested in executeBindings for an input (0x28,
     * 0x31, 0x32 and 0x33) includes 0x20, so this one bit forces all those blocks to recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // splash is invalidated as well because its views are refreshed through executeBindingsOn
        // at the end of this binding's executeBindings.
        splash.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if splash has pending work; the lock
     * guards only the read of mDirtyFlags, and splash is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by id from com.soldeto.onboarding.BR. Only maxVal and viewModel are accepted; any
     * other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.maxVal == variableId) {
            setMaxVal((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks maxVal dirty. notifyPropertyChanged informs this binding's observers, and
     * requestRebind schedules executeBindings instead of running it now.
     */
    @Override
    public void setMaxVal(@Nullable Integer MaxVal) {
        this.mMaxVal = MaxVal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxVal);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in both 0x31 and 0x32, so a new view model makes executeBindings fetch and
     * re-register both its trackProgress and its currentFragNr LiveData.
     */
    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed on to splash so its observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        splash.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a LiveData or splash was registered under; an unknown slot returns
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrackProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentFragNr((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSplash((com.soldeto.core.databinding.SplashActBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with _all sets bit 0x1, which belongs to mask 0x31, so only the progress
     * value is re-read and reapplied.
     */
    private boolean onChangeViewModelTrackProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTrackProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to mask 0x32, which reruns the visibility chain and the container binding
     * but not the seek bar progress.
     */
    private boolean onChangeViewModelCurrentFragNr(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentFragNr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks tested in executeBindings; splash's own updates are applied
     * through executeBindingsOn.
     */
    private boolean onChangeSplash(com.soldeto.core.databinding.SplashActBinding Splash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during binding sets fresh
     * bits for the next pass instead of being lost. Bits above 0x20 are local and only record
     * which side of each comparison was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxVal = mMaxVal;
        int javaLangIntegerMaxVal = 0;
        com.soldeto.onboarding.OnboardingViewModel viewModel = mViewModel;
        int viewModelCurrentFragNr = 0;
        int viewModelCurrentFragNrEq3ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTrackProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTrackProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentFragNr1 = null;
        boolean viewModelCurrentFragNrEq1 = false;
        boolean viewModelCurrentFragNrEq2 = false;
        boolean viewModelCurrentFragNrEq3 = false;
        boolean viewModelCurrentFragNrEq7 = false;
        boolean viewModelCurrentFragNrEq11 = false;
        boolean viewModelCurrentFragNrEq12 = false;
        boolean viewModelCurrentFragNrEq1Eq2 = false;
        int viewModelCurrentFragNrEq1Eq2ViewVISIBLEViewGONE = 0;
        boolean viewModelCurrentFragNrEq1Eq2Eq3 = false;
        int viewModelCurrentFragNrEq1Eq2Eq3ViewGONEViewVISIBLE = 0;
        boolean viewModelCurrentFragNrEq1Eq2Eq7 = false;
        boolean viewModelCurrentFragNrEq1Eq2Eq7Eq11 = false;
        boolean viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12 = false;
        int viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12ViewGONEViewVISIBLE = 0;

        // Mask 0x28 is maxVal (0x8) or invalidateAll (0x20); safeUnbox turns a null maxVal into 0.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read maxVal
                    javaLangIntegerMaxVal = androidx.databinding.ViewDataBinding.safeUnbox(maxVal);
        }
        // Outer mask 0x33 covers both LiveData bits, the view model and invalidateAll, and each
        // inner block narrows to its own LiveData.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.trackProgress
                            viewModelTrackProgress = viewModel.getTrackProgress();
                        }
                        // Registration runs even when viewModel is null, so a null LiveData drops
                        // the observer on the previous one instead of leaving it attached.
                        updateLiveDataRegistration(0, viewModelTrackProgress);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.trackProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTrackProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackProgress != null ? viewModelTrackProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.currentFragNr
                            viewModelCurrentFragNr1 = viewModel.getCurrentFragNr();
                        }
                        // Registered the same way as trackProgress. A null view model, LiveData or
                        // value gives fragment number 0, which matches none of 1, 2, 3, 7, 11 or
                        // 12.
                        updateLiveDataRegistration(1, viewModelCurrentFragNr1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.currentFragNr.getValue())
                        viewModelCurrentFragNr = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentFragNr1 != null ? viewModelCurrentFragNr1.getValue() : null);


                        // read ViewModel.currentFragNr == 3
                        viewModelCurrentFragNrEq3 = (viewModelCurrentFragNr) == (3);
                        // read ViewModel.currentFragNr == 1
                        viewModelCurrentFragNrEq1 = (viewModelCurrentFragNr) == (1);
                // Records the == 3 result, 0x80 when true and 0x40 when false.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCurrentFragNrEq3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For == 1 the bits are 0x2000 and 0x1000, and the false bit 0x1000 gates the == 2
                // test below.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCurrentFragNrEq1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read (ViewModel.currentFragNr == 3) ? View.VISIBLE : View.GONE
                        viewModelCurrentFragNrEq3ViewVISIBLEViewGONE = ((viewModelCurrentFragNrEq3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Evaluated only when the fragment is not 1; otherwise Eq2 stays false, which does not
        // matter because the chain is already true.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ViewModel.currentFragNr == 2
                viewModelCurrentFragNrEq2 = (viewModelCurrentFragNr) == (2);
        }

        // For example, fragment 2 sets 0x1000, so Eq2 becomes true, Eq1Eq2 becomes true and the
        // player view is shown.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (ViewModel.currentFragNr == 1) ? true : ViewModel.currentFragNr == 2
                viewModelCurrentFragNrEq1Eq2 = ((viewModelCurrentFragNrEq1) ? (true) : (viewModelCurrentFragNrEq2));
            // True sets 0x20000, 0x80000 and 0x200000, and false sets 0x10000, 0x40000 and
            // 0x100000. Only 0x100000 is tested below, to decide whether the == 7 test is needed.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCurrentFragNrEq1Eq2) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // read (viewModelCurrentFragNrEq1Eq2) ? View.VISIBLE : View.GONE
                viewModelCurrentFragNrEq1Eq2ViewVISIBLEViewGONE = ((viewModelCurrentFragNrEq1Eq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Evaluated only when the fragment is neither 1 nor 2.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read ViewModel.currentFragNr == 7
                viewModelCurrentFragNrEq7 = (viewModelCurrentFragNr) == (7);
        }

        // The back arrow and main seek bar are hidden for fragments 1, 2 and 3 and shown for every
        // other number, including 0 when no view model is set.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (viewModelCurrentFragNrEq1Eq2) ? true : ViewModel.currentFragNr == 3
                viewModelCurrentFragNrEq1Eq2Eq3 = ((viewModelCurrentFragNrEq1Eq2) ? (true) : (viewModelCurrentFragNrEq3));
            // Bits 0x200 and 0x100 record which side of this chain was taken.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCurrentFragNrEq1Eq2Eq3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (viewModelCurrentFragNrEq1Eq2Eq3) ? View.GONE : View.VISIBLE
                viewModelCurrentFragNrEq1Eq2Eq3ViewGONEViewVISIBLE = ((viewModelCurrentFragNrEq1Eq2Eq3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // A second chain over 1, 2 and 7 feeds the app bar; 0x4000 marks false and gates the == 11
        // test.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (viewModelCurrentFragNrEq1Eq2) ? true : ViewModel.currentFragNr == 7
                viewModelCurrentFragNrEq1Eq2Eq7 = ((viewModelCurrentFragNrEq1Eq2) ? (true) : (viewModelCurrentFragNrEq7));
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCurrentFragNrEq1Eq2Eq7) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Evaluated only when the fragment is not 1, 2 or 7.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read ViewModel.currentFragNr == 11
                viewModelCurrentFragNrEq11 = (viewModelCurrentFragNr) == (11);
        }

        // On false, 0x400000 gates the == 12 test below.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (viewModelCurrentFragNrEq1Eq2Eq7) ? true : ViewModel.currentFragNr == 11
                viewModelCurrentFragNrEq1Eq2Eq7Eq11 = ((viewModelCurrentFragNrEq1Eq2Eq7) ? (true) : (viewModelCurrentFragNrEq11));
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCurrentFragNrEq1Eq2Eq7Eq11) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                // read ViewModel.currentFragNr == 12
                viewModelCurrentFragNrEq12 = (viewModelCurrentFragNr) == (12);
        }

        // The app bar is hidden for fragments 1, 2, 7, 11 and 12; for example, fragment 11 hides
        // it and fragment 3 shows it.
        if ((dirtyFlags & 0x32L) != 0) {

                // read (viewModelCurrentFragNrEq1Eq2Eq7Eq11) ? true : ViewModel.currentFragNr == 12
                viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12 = ((viewModelCurrentFragNrEq1Eq2Eq7Eq11) ? (true) : (viewModelCurrentFragNrEq12));
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12) ? View.GONE : View.VISIBLE
                viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12ViewGONEViewVISIBLE = ((viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every value derived from currentFragNr at once. ivBackInit and sbCurrentFragInit
        // show only for fragment 3, and ivBack and sbCurrentFrag show for every number except 1, 2
        // and 3, so fragment 3 swaps the pairs and fragments 1 and 2 hide both.
        if ((dirtyFlags & 0x32L) != 0) {

            this.appBar.setVisibility(viewModelCurrentFragNrEq1Eq2Eq7Eq11Eq12ViewGONEViewVISIBLE);
            // The raw fragment number, 0 when unset, is passed straight to
            // OnboardingBinding.bindOnboardingActivityFrameLayout with the container.
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingActivityFrameLayout(this.flContainer, viewModelCurrentFragNr);
            this.ivBack.setVisibility(viewModelCurrentFragNrEq1Eq2Eq3ViewGONEViewVISIBLE);
            this.ivBackInit.setVisibility(viewModelCurrentFragNrEq3ViewVISIBLEViewGONE);
            this.playerView.setVisibility(viewModelCurrentFragNrEq1Eq2ViewVISIBLEViewGONE);
            this.sbCurrentFrag.setVisibility(viewModelCurrentFragNrEq1Eq2Eq3ViewGONEViewVISIBLE);
            this.sbCurrentFragInit.setVisibility(viewModelCurrentFragNrEq3ViewVISIBLEViewGONE);
        }
        // Both seek bars get the same maximum, 0 when maxVal is null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.sbCurrentFrag.setMax(javaLangIntegerMaxVal);
            this.sbCurrentFragInit.setMax(javaLangIntegerMaxVal);
        }
        // Both bars get the same unboxed trackProgress, 0 when the view model, the LiveData or its
        // value is null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbCurrentFrag, androidxDatabindingViewDataBindingSafeUnboxViewModelTrackProgress);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbCurrentFragInit, androidxDatabindingViewDataBindingSafeUnboxViewModelTrackProgress);
        }
        // Runs splash's pending bindings after this binding's own on every pass, whatever the
        // dirty flags held.
        executeBindingsOn(splash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trackProgress
        flag 1 (0x2L): viewModel.currentFragNr
        flag 2 (0x4L): splash
        flag 3 (0x8L): maxVal
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
