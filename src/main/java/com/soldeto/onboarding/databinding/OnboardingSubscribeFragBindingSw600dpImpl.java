/*
 * Binds a layout's views to four variables: a click listener, an onboarding view model with a
 * dark-mode flag, a subscribe view model with review items and a reviews-enabled flag, and a pro
 * view model with subscription and lifetime product details. Setters and LiveData change callbacks
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, then recomputes and pushes only the view groups whose mask overlaps them. Five
 * LiveData slots (0–4) are observed through updateLiveDataRegistration, and onFieldChange maps
 * each slot back to its bit; every access to mDirtyFlags is synchronized on the binding.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingViewModel;
import com.soldeto.onboarding.R;
import com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel;

/**
 * Also acts as the click target for its two callback objects, which forward to
 * _internalCallbackOnClick with their source id.
 */
public class OnboardingSubscribeFragBindingSw600dpImpl extends OnboardingSubscribeFragBinding implements com.soldeto.onboarding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout is mapped without any included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20–48 of the bindings array; these views have ids but no bound
     * expressions, so they are only looked up, never tagged or updated.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_imageContainer, 20);
        sViewsWithIds.put(R.id.iv_heroImage, 21);
        sViewsWithIds.put(R.id.iv_patternBlack, 22);
        sViewsWithIds.put(R.id.iv_patternWhite, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.v_imageGradient, 25);
        sViewsWithIds.put(R.id.sv_main, 26);
        sViewsWithIds.put(R.id.ll_container, 27);
        sViewsWithIds.put(R.id.cl_top, 28);
        sViewsWithIds.put(R.id.iv_downArrow, 29);
        sViewsWithIds.put(R.id.tv_benefits, 30);
        sViewsWithIds.put(R.id.tv_titleBase, 31);
        sViewsWithIds.put(R.id.tv_baseBulletOne, 32);
        sViewsWithIds.put(R.id.tv_baseBulletTwo, 33);
        sViewsWithIds.put(R.id.tv_baseBulletThree, 34);
        sViewsWithIds.put(R.id.tv_titleTraining, 35);
        sViewsWithIds.put(R.id.tv_trainingBulletOne, 36);
        sViewsWithIds.put(R.id.tv_trainingBulletTwo, 37);
        sViewsWithIds.put(R.id.tv_trainingBulletThree, 38);
        sViewsWithIds.put(R.id.tv_titleNutrition, 39);
        sViewsWithIds.put(R.id.tv_nutritionBulletOne, 40);
        sViewsWithIds.put(R.id.tv_nutritionBulletTwo, 41);
        sViewsWithIds.put(R.id.tv_nutritionBulletThree, 42);
        sViewsWithIds.put(R.id.tv_nutritionBulletFour, 43);
        sViewsWithIds.put(R.id.fl_cta, 44);
        sViewsWithIds.put(R.id.tv_ctaTitle, 45);
        sViewsWithIds.put(R.id.tv_ctaParagraph, 46);
        sViewsWithIds.put(R.id.iv_ctaSmiley, 47);
        sViewsWithIds.put(R.id.cl_bottom, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all 49 view slots in one pass over the hierarchy: slot 0 is the root, 1–19 are the
     * views with bound expressions, and 20–48 come from sViewsWithIds.
     */
    public OnboardingSubscribeFragBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private OnboardingSubscribeFragBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching cases 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[25]
            );
        // Clears the tags that mapBindings used to find bound views, so they no longer look like
        // binding markers once the mapping is done.
        this.btSkip.setTag(null);
        this.btSkipBottom.setTag(null);
        this.ivApple.setTag(null);
        this.ivBaseBulletPointOne.setTag(null);
        this.ivBaseBulletPointThree.setTag(null);
        this.ivBaseBulletPointTwo.setTag(null);
        this.ivBiceps.setTag(null);
        this.ivFist.setTag(null);
        this.ivNutritionBulletPointFour.setTag(null);
        this.ivNutritionBulletPointOne.setTag(null);
        this.ivNutritionBulletPointThree.setTag(null);
        this.ivNutritionBulletPointTwo.setTag(null);
        this.ivTrainingBulletPointOne.setTag(null);
        this.ivTrainingBulletPointThree.setTag(null);
        this.ivTrainingBulletPointTwo.setTag(null);
        // The root is held separately because the base class takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proList.setTag(null);
        this.proListBottom.setTag(null);
        this.proReviews.setTag(null);
        this.tvReviews.setTag(null);
        // Attaches this binding to the root view so it can later be fetched back from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the case in _internalCallbackOnClick; the callback objects are
        // created once and reused on every bind.
        mCallback13 = new com.soldeto.onboarding.generated.callback.OnClickListener(this, 2);
        // Runs last so every field and callback exists before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Setting 0x200 alone, instead of ORing it in, is enough because every group mask in
     * executeBindings includes 0x200, so this one bit forces every group to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the listener bit 0x20 that no group in
     * executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; the cast throws if the object has the wrong
     * type for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.soldeto.go_pro.ProAListener) variable);
        }
        else if (BR.onboardingViewModel == variableId) {
            setOnboardingViewModel((OnboardingViewModel) variable);
        }
        else if (BR.onboardingSubscribeViewModel == variableId) {
            setOnboardingSubscribeViewModel((OnboardingSubscribeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.go_pro.ProViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (0x20, 0x40, 0x80 or 0x100), notifies
     * observers of the property, and schedules a rebind rather than updating views at once.
     */
    public void setListener(@Nullable com.soldeto.go_pro.ProAListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setOnboardingViewModel(@Nullable OnboardingViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onboardingViewModel);
        super.requestRebind();
    }
    public void setOnboardingSubscribeViewModel(@Nullable OnboardingSubscribeViewModel OnboardingSubscribeViewModel) {
        this.mOnboardingSubscribeViewModel = OnboardingSubscribeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onboardingSubscribeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot number passed to
     * updateLiveDataRegistration, and returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLifetimeSkuDetails((androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLifetime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOnboardingSubscribeViewModelReviewsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubscriptionSkuDetails((androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>>) object, fieldId);
            case 4 :
                return onChangeOnboardingViewModelIsDarkMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLifetimeSkuDetails(androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails> ViewModelLifetimeSkuDetails, int fieldId) {
        // A LiveData change is reported as BR._all, so only that id marks the bit; any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLifetime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLifetime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingSubscribeViewModelReviewsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnboardingSubscribeViewModelReviewsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionSkuDetails(androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>> ViewModelSubscriptionSkuDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingViewModelIsDarkMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnboardingViewModelIsDarkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets new bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE = 0;
        com.soldeto.go_pro.ProAListener listener = mListener;
        androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails> viewModelLifetimeSkuDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLifetime = null;
        com.android.billingclient.api.ProductDetails lifetimeProduct = null;
        OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        OnboardingSubscribeViewModel onboardingSubscribeViewModel = mOnboardingSubscribeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingViewModelIsDarkMode = null;
        java.lang.Boolean onboardingViewModelIsDarkModeGetValue = null;
        boolean darkMode = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>> viewModelSubscriptionSkuDetails = null;
        java.util.List<com.android.billingclient.api.ProductDetails> subscriptionProducts = null;
        java.util.List onboardingSubscribeViewModelReviewItems = null;
        java.lang.Boolean viewModelIsLifetime2 = null;
        boolean viewModelIsLifetime1 = false;
        com.soldeto.go_pro.ProViewModel viewModel = mViewModel;
        java.lang.Boolean onboardingSubscribeViewModelReviewsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingSubscribeViewModelReviewsEnabled1 = null;

        // 0x250 is 0x200 (full rebind) | 0x40 (onboarding view model set) | 0x10 (its dark-mode
        // LiveData changed). Setting only that view model gives flags 0x40, which passes this test
        // but fails the 0x280, 0x284 and 0x30B tests.
        if ((dirtyFlags & 0x250L) != 0) {


                if (onboardingViewModel != null) {
                    // read onboardingViewModel.isDarkMode
                    onboardingViewModelIsDarkMode = onboardingViewModel.isDarkMode();
                }
                // Swaps slot 4 to the current LiveData; passing null when the view model is null
                // stops observing the previous one.
                updateLiveDataRegistration(4, onboardingViewModelIsDarkMode);


                // A null view model, LiveData or value leaves the Boolean null, and safeUnbox
                // turns null into false, so dark mode then defaults to off.
                if (onboardingViewModelIsDarkMode != null) {
                    // read onboardingViewModel.isDarkMode.getValue()
                    onboardingViewModelIsDarkModeGetValue = onboardingViewModelIsDarkMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingViewModel.isDarkMode.getValue())
                darkMode = androidx.databinding.ViewDataBinding.safeUnbox(onboardingViewModelIsDarkModeGetValue);
        }
        // 0x280 is 0x200 | 0x80, so review items are reread only when the subscribe view model is
        // replaced or everything is invalidated; they are read without a LiveData registration.
        if ((dirtyFlags & 0x280L) != 0) {

                if (onboardingSubscribeViewModel != null) {
                    // read onboardingSubscribeViewModel.reviewItems
                    onboardingSubscribeViewModelReviewItems = onboardingSubscribeViewModel.getReviewItems();
                }
        }
        // 0x284 adds bit 0x4 from slot 2, so a change to the reviews-enabled LiveData alone reruns
        // this group.
        if ((dirtyFlags & 0x284L) != 0) {

                if (onboardingSubscribeViewModel != null) {
                    // read onboardingSubscribeViewModel.reviewsEnabled
                    onboardingSubscribeViewModelReviewsEnabled1 = onboardingSubscribeViewModel.getReviewsEnabled();
                }
                // Registration happens before the value read, so the LiveData stays observed even
                // when its current value is null.
                updateLiveDataRegistration(2, onboardingSubscribeViewModelReviewsEnabled1);


                if (onboardingSubscribeViewModelReviewsEnabled1 != null) {
                    // read onboardingSubscribeViewModel.reviewsEnabled.getValue()
                    onboardingSubscribeViewModelReviewsEnabled = onboardingSubscribeViewModelReviewsEnabled1.getValue();
                }
            // These bits are set only on the local copy of the flags and are cleared again by the
            // next pass.
            if((dirtyFlags & 0x284L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(onboardingSubscribeViewModelReviewsEnabled)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingSubscribeViewModelReviewsEnabled) ? View.VISIBLE : View.GONE
            onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(onboardingSubscribeViewModelReviewsEnabled)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30B is 0x200 | 0x100 (pro view model set) | 0x8, 0x2, 0x1 (its three LiveData slots).
        // A change in any one of them rereads all three values, since the product lists need all
        // of them together.
        if ((dirtyFlags & 0x30BL) != 0) {



                if (viewModel != null) {
                    // read viewModel.lifetimeSkuDetails
                    viewModelLifetimeSkuDetails = viewModel.getLifetimeSkuDetails();
                    // read viewModel.isLifetime
                    viewModelIsLifetime = viewModel.isLifetime();
                    // read viewModel.subscriptionSkuDetails
                    viewModelSubscriptionSkuDetails = viewModel.getSubscriptionSkuDetails();
                }
                // All three slots are re-registered together, so replacing the pro view model
                // moves observation to the new model's LiveData.
                updateLiveDataRegistration(0, viewModelLifetimeSkuDetails);
                updateLiveDataRegistration(1, viewModelIsLifetime);
                updateLiveDataRegistration(3, viewModelSubscriptionSkuDetails);


                if (viewModelLifetimeSkuDetails != null) {
                    // read viewModel.lifetimeSkuDetails.getValue()
                    lifetimeProduct = viewModelLifetimeSkuDetails.getValue();
                }
                if (viewModelIsLifetime != null) {
                    // read viewModel.isLifetime.getValue()
                    viewModelIsLifetime2 = viewModelIsLifetime.getValue();
                }
                if (viewModelSubscriptionSkuDetails != null) {
                    // read viewModel.subscriptionSkuDetails.getValue()
                    subscriptionProducts = viewModelSubscriptionSkuDetails.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLifetime.getValue())
                viewModelIsLifetime1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLifetime2);
        }

        // Click listeners are set only on a full rebind because the callbacks read mListener at
        // click time, so changing the listener needs no rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btSkip.setOnClickListener(mCallback12);
            this.btSkipBottom.setOnClickListener(mCallback13);
        }
        // Every bullet and title icon follows the same dark-mode value; the title icons also get a
        // fixed section key.
        if ((dirtyFlags & 0x250L) != 0) {

            // The string argument tells the title-icon binder which section's icon to show for
            // this view.
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionTitleIcon(this.ivApple, darkMode, "nutrition");
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivBaseBulletPointOne, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivBaseBulletPointThree, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivBaseBulletPointTwo, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionTitleIcon(this.ivBiceps, darkMode, "base");
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionTitleIcon(this.ivFist, darkMode, "training");
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointFour, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointOne, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointThree, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointTwo, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivTrainingBulletPointOne, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivTrainingBulletPointThree, darkMode);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivTrainingBulletPointTwo, darkMode);
        }
        // Both product lists get identical arguments; lifetimeProduct and subscriptionProducts may
        // be null when the view model or its value is absent.
        if ((dirtyFlags & 0x30BL) != 0) {

            com.soldeto.onboarding.OnboardingBinding.bindOnbProBinding(this.proList, subscriptionProducts, lifetimeProduct, viewModelIsLifetime1);
            com.soldeto.onboarding.OnboardingBinding.bindOnbProBinding(this.proListBottom, subscriptionProducts, lifetimeProduct, viewModelIsLifetime1);
        }
        // The reviews list and its heading share one visibility: VISIBLE when the flag is true,
        // GONE when it is false or null.
        if ((dirtyFlags & 0x284L) != 0) {

            this.proReviews.setVisibility(onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE);
            this.tvReviews.setVisibility(onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE);
        }
        // Runs whenever the subscribe view model is replaced, even if its item list is null.
        if ((dirtyFlags & 0x280L) != 0) {

            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscribeReviews(this.proReviews, onboardingSubscribeViewModelReviewItems);
        }
    }

    /**
     * Routes clicks from both callback objects; mListener is read into a local once, so a listener
     * swapped on another thread cannot turn null between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.soldeto.go_pro.ProAListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is ignored.
                if (listenerJavaLangObjectNull) {
                    // listener.onBackClick()
                    listener.onBackClick();
                }
                break;
            }
            // The bottom skip button takes the same path as the top one and also calls
            // onBackClick.
            case 2: {
                // localize variables for thread safety
                // listener
                com.soldeto.go_pro.ProAListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onBackClick()
                    listener.onBackClick();
                }
                break;
            }
        }
    }
}
