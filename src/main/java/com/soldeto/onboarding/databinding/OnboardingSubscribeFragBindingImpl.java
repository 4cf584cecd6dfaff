/*
 * Binds the onboarding subscribe screen's views to four variables: a listener, an onboarding view
 * model, a subscribe view model and a pro view model. Setters and LiveData callbacks each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the object's lock, then re-reads only the data behind the bits that are set. The view model bits
 * are 0x40, 0x80 and 0x100, the five observed LiveData fields use 0x1 to 0x10, and 0x200 forces
 * every branch. Dark mode drives thirteen icons, the pro view model feeds two product lists, and
 * the subscribe view model supplies the review items and their visibility.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.R;

/**
 * Concrete binding that holds the dirty-flag state; the view fields it writes (clMain, ivApple,
 * proList and the rest) are declared in the superclass and filled through its constructor.
 */
public class OnboardingSubscribeFragBindingImpl extends OnboardingSubscribeFragBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID that has no binding expression to its slot in the bindings array that
     * mapBindings fills; only views listed here or tagged in the layout get a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These IDs take slots 18 through 48, and slots 0 through 17 go to the views found by
        // their binding tags, so the two ranges must not overlap; the 49 passed to mapBindings
        // must stay one above the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_imageContainer, 18);
        sViewsWithIds.put(R.id.iv_heroImage, 19);
        sViewsWithIds.put(R.id.iv_patternBlack, 20);
        sViewsWithIds.put(R.id.iv_patternWhite, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.v_imageGradient, 23);
        sViewsWithIds.put(R.id.sv_main, 24);
        sViewsWithIds.put(R.id.ll_container, 25);
        sViewsWithIds.put(R.id.cl_top, 26);
        sViewsWithIds.put(R.id.bt_skip, 27);
        sViewsWithIds.put(R.id.iv_downArrow, 28);
        sViewsWithIds.put(R.id.tv_benefits, 29);
        sViewsWithIds.put(R.id.tv_titleBase, 30);
        sViewsWithIds.put(R.id.tv_baseBulletOne, 31);
        sViewsWithIds.put(R.id.tv_baseBulletTwo, 32);
        sViewsWithIds.put(R.id.tv_baseBulletThree, 33);
        sViewsWithIds.put(R.id.tv_titleTraining, 34);
        sViewsWithIds.put(R.id.tv_trainingBulletOne, 35);
        sViewsWithIds.put(R.id.tv_trainingBulletTwo, 36);
        sViewsWithIds.put(R.id.tv_trainingBulletThree, 37);
        sViewsWithIds.put(R.id.tv_titleNutrition, 38);
        sViewsWithIds.put(R.id.tv_nutritionBulletOne, 39);
        sViewsWithIds.put(R.id.tv_nutritionBulletTwo, 40);
        sViewsWithIds.put(R.id.tv_nutritionBulletThree, 41);
        sViewsWithIds.put(R.id.tv_nutritionBulletFour, 42);
        sViewsWithIds.put(R.id.fl_cta, 43);
        sViewsWithIds.put(R.id.tv_ctaTitle, 44);
        sViewsWithIds.put(R.id.tv_ctaParagraph, 45);
        sViewsWithIds.put(R.id.iv_ctaSmiley, 46);
        sViewsWithIds.put(R.id.cl_bottom, 47);
        sViewsWithIds.put(R.id.bt_skipBottom, 48);
    }

    // all bits set: everything needs binding
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once to collect all 49 views, then hands the array to the private
     * constructor.
     */
    public OnboardingSubscribeFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order exactly, and
     * each index must be the slot that view was given, or the result is a ClassCastException or
     * the wrong view in a field. The 5 passed to super is the number of observable local fields,
     * matching ids 0 to 4 in onFieldChange.
     */
    private OnboardingSubscribeFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[23]
            );
        // The binding tags used to find these views during mapBindings are cleared once each view
        // is held in its field.
        this.clMain.setTag(null);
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
        this.proList.setTag(null);
        this.proListBottom.setTag(null);
        this.proReviews.setTag(null);
        this.tvReviews.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this first full invalidation nothing would be bound until a variable is set; it
        // raises 0x200, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, because 0x200 alone already selects every
     * branch. For example, a pending 0x10 is still covered, since mask 0x250 contains 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules the pass; executeBindings runs later and consumes the 0x200 bit.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and change handlers use. Any non-zero value
     * counts, so this stays true from a setter call until executeBindings clears the flags.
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
     * Dispatches a variable by its BR id to the typed setter. An id not handled here returns
     * false, telling the caller the variable does not belong to this layout, and a value of the
     * wrong type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.soldeto.go_pro.ProAListener) variable);
        }
        else if (BR.onboardingViewModel == variableId) {
            setOnboardingViewModel((com.soldeto.onboarding.OnboardingViewModel) variable);
        }
        else if (BR.onboardingSubscribeViewModel == variableId) {
            setOnboardingSubscribeViewModel((com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.go_pro.ProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: executeBindings never reads mListener, so no dirty bit is set and
     * no rebind is requested.
     */
    @Override
    public void setListener(@Nullable com.soldeto.go_pro.ProAListener Listener) {
        this.mListener = Listener;
    }
    /**
     * Sets bit 0x40, part of mask 0x250, so the next pass re-reads isDarkMode from the new view
     * model and moves the LiveData observation to it. Null is accepted and makes every icon bind
     * with dark mode false.
     */
    @Override
    public void setOnboardingViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel OnboardingViewModel) {
        this.mOnboardingViewModel = OnboardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onboardingViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in masks 0x284 and 0x280, so replacing this view model refreshes both the
     * review items and their visibility.
     */
    @Override
    public void setOnboardingSubscribeViewModel(@Nullable com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel OnboardingSubscribeViewModel) {
        this.mOnboardingSubscribeViewModel = OnboardingSubscribeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onboardingSubscribeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in mask 0x30b, so replacing the pro view model re-reads its three LiveData
     * fields and rebinds both product lists.
     */
    @Override
    public void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings. Ids 0, 1 and 3 are the pro view model's
     * lifetime details, isLifetime and subscription details, 2 is reviewsEnabled and 4 is
     * isDarkMode. Returning true asks for a rebind, and an unknown id returns false.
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
    /**
     * Each handler marks only its own bit, and only when fieldId is BR._all; any other id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeViewModelLifetimeSkuDetails(androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails> ViewModelLifetimeSkuDetails, int fieldId) {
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
    /**
     * Bit 0x8 shares mask 0x30b with bits 0x1 and 0x2, so a change to any one of the three pro
     * LiveData fields re-reads all three and rebinds both lists.
     */
    private boolean onChangeViewModelSubscriptionSkuDetails(androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>> ViewModelSubscriptionSkuDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under mask 0x250, which rebinds all thirteen themed icons.
     */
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
        // Copying and zeroing the flags under the lock means that a setter or LiveData change
        // arriving while views are being updated sets a fresh bit and triggers another pass, so
        // the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or an unset LiveData value binds
        // defaults: dark mode off, reviews hidden, isLifetime false and null product details.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingViewModelIsDarkMode = null;
        com.soldeto.onboarding.OnboardingViewModel onboardingViewModel = mOnboardingViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.android.billingclient.api.ProductDetails>> viewModelSubscriptionSkuDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLifetime = null;
        java.util.List<com.android.billingclient.api.ProductDetails> viewModelSubscriptionSkuDetailsGetValue = null;
        java.util.List onboardingSubscribeViewModelReviewItems = null;
        com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel onboardingSubscribeViewModel = mOnboardingSubscribeViewModel;
        int onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue = false;
        java.lang.Boolean viewModelIsLifetimeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLifetimeGetValue = false;
        boolean onboardingSubscribeViewModelReviewsEnabledGetValue = false;
        com.soldeto.go_pro.ProViewModel viewModel = mViewModel;
        com.android.billingclient.api.ProductDetails viewModelLifetimeSkuDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails> viewModelLifetimeSkuDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onboardingSubscribeViewModelReviewsEnabled = null;

        // 0x250 is 0x200 | 0x40 | 0x10: a full invalidation, a new onboarding view model or a
        // change to its isDarkMode LiveData.
        if ((dirtyFlags & 0x250L) != 0) {
            if (onboardingViewModel != null) {
                // read onboardingViewModel.isDarkMode
                onboardingViewModelIsDarkMode = onboardingViewModel.isDarkMode();
            }
            // Registers the current isDarkMode LiveData under id 4 so later emissions reach
            // onFieldChange; when the view model is null, passing null drops any earlier
            // observation.
            updateLiveDataRegistration(4, onboardingViewModelIsDarkMode);


            // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingViewModelIsDarkMode.getValue())
            androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(onboardingViewModelIsDarkMode != null ? onboardingViewModelIsDarkMode.getValue() : null);
        }
        // 0x284 is 0x200 | 0x80 | 0x4: a full invalidation, a new subscribe view model or a change
        // to reviewsEnabled.
        if ((dirtyFlags & 0x284L) != 0) {
            // reviewItems is a plain List, not LiveData, so it is read only for 0x280 (a full
            // invalidation or a new subscribe view model). A toggle of reviewsEnabled alone leaves
            // the list as bound, and changes made inside the list are not observed here.
            if ((dirtyFlags & 0x280L) != 0) {
                if (onboardingSubscribeViewModel != null) {
                    // read onboardingSubscribeViewModel.reviewItems
                    onboardingSubscribeViewModelReviewItems = onboardingSubscribeViewModel.getReviewItems();
                }
            }
            if (onboardingSubscribeViewModel != null) {
                // read onboardingSubscribeViewModel.reviewsEnabled
                onboardingSubscribeViewModelReviewsEnabled = onboardingSubscribeViewModel.getReviewsEnabled();
            }
            // Registers reviewsEnabled under id 2 so that toggling it marks bit 0x4.
            updateLiveDataRegistration(2, onboardingSubscribeViewModelReviewsEnabled);


            // read androidx.databinding.ViewDataBinding.safeUnbox(onboardingSubscribeViewModelReviewsEnabled.getValue())
            onboardingSubscribeViewModelReviewsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(onboardingSubscribeViewModelReviewsEnabled != null ? onboardingSubscribeViewModelReviewsEnabled.getValue() : null);
            if ((dirtyFlags & 0x284L) != 0) {
                if(onboardingSubscribeViewModelReviewsEnabledGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read onboardingSubscribeViewModelReviewsEnabledGetValue ? 0 : 8
            onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE = onboardingSubscribeViewModelReviewsEnabledGetValue ? 0 : 8;
        }
        // 0x30b is 0x200 | 0x100 | 0x8 | 0x2 | 0x1: a full invalidation, a new pro view model or a
        // change to any of its three LiveData fields. All three values are read together because
        // each list binder takes them in one call.
        if ((dirtyFlags & 0x30bL) != 0) {
            if (viewModel != null) {
                // read viewModel.lifetimeSkuDetails
                viewModelLifetimeSkuDetails = viewModel.getLifetimeSkuDetails();
                // read viewModel.isLifetime
                viewModelIsLifetime = viewModel.isLifetime();
                // read viewModel.subscriptionSkuDetails
                viewModelSubscriptionSkuDetails = viewModel.getSubscriptionSkuDetails();
            }
            // Ids 0, 1 and 3 tie these LiveData fields to the handlers in onFieldChange; changing
            // an id here without changing the switch would send emissions to the wrong handler and
            // its cast.
            updateLiveDataRegistration(0, viewModelLifetimeSkuDetails);
            updateLiveDataRegistration(1, viewModelIsLifetime);
            updateLiveDataRegistration(3, viewModelSubscriptionSkuDetails);


            // read viewModel.lifetimeSkuDetails.getValue()
            viewModelLifetimeSkuDetailsGetValue = viewModelLifetimeSkuDetails != null ? viewModelLifetimeSkuDetails.getValue() : null;
            // read viewModel.isLifetime.getValue()
            viewModelIsLifetimeGetValue = viewModelIsLifetime != null ? viewModelIsLifetime.getValue() : null;
            // read viewModel.subscriptionSkuDetails.getValue()
            viewModelSubscriptionSkuDetailsGetValue = viewModelSubscriptionSkuDetails != null ? viewModelSubscriptionSkuDetails.getValue() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLifetimeGetValue)
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLifetimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLifetimeGetValue);
        }
        // Example: when isDarkMode emits true, its handler sets 0x10, the block above reads true,
        // and this block passes true to all thirteen icon binders, even if only one of them needs
        // to change.
        if ((dirtyFlags & 0x250L) != 0) {
            // The three title icons also get a fixed section key ("nutrition", "base",
            // "training"), while the ten bullet icons get only the dark-mode flag.
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionTitleIcon(this.ivApple, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue, "nutrition");
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivBaseBulletPointOne, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivBaseBulletPointThree, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivBaseBulletPointTwo, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionTitleIcon(this.ivBiceps, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue, "base");
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionTitleIcon(this.ivFist, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue, "training");
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointFour, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointOne, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointThree, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivNutritionBulletPointTwo, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivTrainingBulletPointOne, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivTrainingBulletPointThree, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscriptionLightDarkIcon(this.ivTrainingBulletPointTwo, androidxDatabindingViewDataBindingSafeUnboxOnboardingViewModelIsDarkModeGetValue);
        }
        // Both lists receive the same three values. A null subscription list, null lifetime
        // details or a false isLifetime is passed through unchanged to bindOnbProBinding.
        if ((dirtyFlags & 0x30bL) != 0) {
            com.soldeto.onboarding.OnboardingBinding.bindOnbProBinding(this.proList, viewModelSubscriptionSkuDetailsGetValue, viewModelLifetimeSkuDetailsGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLifetimeGetValue);
            com.soldeto.onboarding.OnboardingBinding.bindOnbProBinding(this.proListBottom, viewModelSubscriptionSkuDetailsGetValue, viewModelLifetimeSkuDetailsGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLifetimeGetValue);
        }
        // Runs only when reviewItems was read above, so the review binder is not called again when
        // only reviewsEnabled is toggled.
        if ((dirtyFlags & 0x280L) != 0) {
            com.soldeto.onboarding.OnboardingBinding.bindOnboardingSubscribeReviews(this.proReviews, onboardingSubscribeViewModelReviewItems);
        }
        // The value is View.VISIBLE (0) when reviewsEnabled is true and View.GONE (8) otherwise,
        // including when the LiveData or its value is null. proReviews and tvReviews are always
        // shown or hidden together.
        if ((dirtyFlags & 0x284L) != 0) {
            this.proReviews.setVisibility(onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE);
            this.tvReviews.setVisibility(onboardingSubscribeViewModelReviewsEnabledViewVISIBLEViewGONE);
        }
    }
}
