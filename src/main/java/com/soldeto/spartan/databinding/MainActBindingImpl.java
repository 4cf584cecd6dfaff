/*
 * Binds the main activity layout, driving the toolbar title, the description, the edit icon and
 * the premium button from five variables and four observed LiveData values. Each setter and each
 * observed change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the LiveData values the set bits need, re-registers
 * observers in slots 0 to 3, and updates only the views whose masks overlap. Three clickable views
 * report back through _internalCallbackOnClick with ids 1 to 3, which are forwarded to the
 * listener. The included splash binding is invalidated, rebound and given the lifecycle owner
 * together with this binding.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.soldeto.spartan.BR;

/**
 * Dirty bits follow the flag mapping at the end of the class. The toolbar texts and the edit icon
 * follow the current page with the plan type and the nutrition details (MainBindings); the
 * premium button shows while there is no purchase.
 */
public class MainActBindingImpl extends MainActBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

    /**
     * Ten binding slots, matching the count passed to mapBindings; only slot 6 is filled by an
     * included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id land in slots 7 to 9 and go to superclass fields. No expression in
     * executeBindings touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slot 6 is the included splash_act.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"splash_act"},
            new int[] {6},
            new int[] {com.soldeto.core.R.layout.splash_act});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soldeto.spartan.R.id.appBar, 7);
        sViewsWithIds.put(com.soldeto.spartan.R.id.bottomNav, 8);
        sViewsWithIds.put(com.soldeto.spartan.R.id.flContainer, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MainActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the ten views into an array by slot number, and the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: 0 to 3 hold the observed LiveData values and 4 holds the splash
        // binding, matching the ids accepted by onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.soldeto.core.databinding.SplashActBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // Links the included splash binding to this one so its state is reported and rebound
        // through this binding.
        setContainedBinding(this.splash);
        setRootTag(root);
        // listeners
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 3 come back as sourceId in _internalCallbackOnClick. executeBindings attaches 1
        // to mboundView4, 2 to mboundView3 and 3 to mboundView5.
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 3);
        // Starts with a full invalidation so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, which lets executeBindings take and
        // clear the flags in one step.
        synchronized(this) {
                // Replaces rather than ORs the flags: flag 10 alone overlaps every mask tested in
                // executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x400L;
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
        // A pending pass in the included splash binding also counts as pending here.
        if (splash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves every variable unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.spartan.main.MainViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.MainListener) variable);
        }
        else if (BR.currentPage == variableId) {
            setCurrentPage((java.lang.String) variable);
        }
        else if (BR.planViewModel == variableId) {
            setPlanViewModel((com.soldeto.spartan.main.plan.PlanViewModel) variable);
        }
        else if (BR.nutritionViewModel == variableId) {
            setNutritionViewModel((com.soldeto.spartan.main.nutrition.NutritionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Flag 0x20 matches only mask 0x428, so a new main view model recomputes just the premium
        // button.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.MainListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x40 is tested by no mask in executeBindings, so this rebind changes no view;
            // clicks read mListener at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCurrentPage(@Nullable java.lang.String CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            // Flag 0x80 overlaps masks 0x783, 0x686 and 0x682, so a page change refreshes the
            // title, the description and the edit icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.currentPage);
        super.requestRebind();
    }
    @Override
    public void setPlanViewModel(@Nullable com.soldeto.spartan.main.plan.PlanViewModel PlanViewModel) {
        this.mPlanViewModel = PlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.planViewModel);
        super.requestRebind();
    }
    @Override
    public void setNutritionViewModel(@Nullable com.soldeto.spartan.main.nutrition.NutritionViewModel NutritionViewModel) {
        this.mNutritionViewModel = NutritionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.nutritionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The splash binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        splash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 planViewModel.type, 1 nutritionViewModel.nutritionDetails,
        // 2 nutritionViewModel.currentCalendar, 3 viewModel.purchase, 4 the splash slot.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            // Only changes reported as BR._all on slots 0 to 4 mark anything. For example,
            // localFieldId 3 (purchase) sets 0x8, which matches only mask 0x428 and recomputes the
            // premium button.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags raised while this pass runs go into the cleared field and cause another pass,
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so a setter running mid-pass cannot change values between reads.
        com.soldeto.spartan.main.MainViewModel viewModel = mViewModel;
        java.lang.String currentPage = mCurrentPage;
        com.soldeto.spartan.main.plan.PlanViewModel planViewModel = mPlanViewModel;
        com.soldeto.spartan.main.nutrition.NutritionViewModel nutritionViewModel = mNutritionViewModel;
        androidx.lifecycle.LiveData<java.lang.String> planViewModelType = null;
        androidx.lifecycle.LiveData<com.soldeto.core.data.NutritionDetails> nutritionViewModelNutritionDetails = null;
        androidx.lifecycle.LiveData<java.util.Calendar> nutritionViewModelCurrentCalendar = null;
        androidx.lifecycle.LiveData<com.android.billingclient.api.Purchase> viewModelPurchase = null;
        java.lang.String planViewModelTypeGetValue = null;
        com.soldeto.core.data.NutritionDetails nutritionViewModelNutritionDetailsGetValue = null;
        java.util.Calendar nutritionViewModelCurrentCalendarGetValue = null;
        // Holds 0, which equals View.VISIBLE, until the purchase block assigns it.
        int viewModelPurchaseJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Mask 0x783 covers planViewModel, nutritionViewModel, currentPage, nutritionDetails, type
        // and full invalidation, the same inputs as the title. For example, setCurrentPage alone
        // (0x80) enters this block and the next two but skips the purchase block, since 0x80 &
        // 0x428 is 0.
        if ((dirtyFlags & 0x783L) != 0) {
                if (planViewModel != null) {
                    // read planViewModel.type
                    planViewModelType = planViewModel.getType();
                }
                // Runs even when the view model is null; registering null drops the slot's
                // previous observer, so a replaced or cleared view model stops being watched.
                updateLiveDataRegistration(0, planViewModelType);
                if (planViewModelType != null) {
                    planViewModelTypeGetValue = planViewModelType.getValue();
                }
        }
        // Nutrition details feed the title, the description and the icon, so this mask is their
        // union: 0x783 | 0x686 | 0x682 = 0x787.
        if ((dirtyFlags & 0x787L) != 0) {
                if (nutritionViewModel != null) {
                    // read nutritionViewModel.nutritionDetails
                    nutritionViewModelNutritionDetails = nutritionViewModel.getNutritionDetails();
                }
                updateLiveDataRegistration(1, nutritionViewModelNutritionDetails);
                if (nutritionViewModelNutritionDetails != null) {
                    nutritionViewModelNutritionDetailsGetValue = nutritionViewModelNutritionDetails.getValue();
                }
        }
        // The calendar feeds only the description, so this block uses the description's mask
        // 0x686.
        if ((dirtyFlags & 0x686L) != 0) {
                if (nutritionViewModel != null) {
                    // read nutritionViewModel.currentCalendar
                    nutritionViewModelCurrentCalendar = nutritionViewModel.getCurrentCalendar();
                }
                updateLiveDataRegistration(2, nutritionViewModelCurrentCalendar);
                if (nutritionViewModelCurrentCalendar != null) {
                    nutritionViewModelCurrentCalendarGetValue = nutritionViewModelCurrentCalendar.getValue();
                }
        }
        if ((dirtyFlags & 0x428L) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchase
                    viewModelPurchase = viewModel.getPurchase();
                }
                // The button is VISIBLE when there is no view model, no LiveData or a null value,
                // and GONE once a Purchase is present.
                updateLiveDataRegistration(3, viewModelPurchase);
                // read viewModel.purchase.getValue() == null ? View.VISIBLE : View.GONE
                viewModelPurchaseJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPurchase == null || viewModelPurchase.getValue() == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x783L) != 0) {
            // The title depends on the page, the plan type and the nutrition details together;
            // MainBindings combines them.
            com.soldeto.spartan.main.MainBindings.bindToolbarTitle(this.tvTitle, currentPage, planViewModelTypeGetValue, nutritionViewModelNutritionDetailsGetValue);
        }
        if ((dirtyFlags & 0x686L) != 0) {
            // The description uses the page, the calendar value and the nutrition details.
            com.soldeto.spartan.main.MainBindings.bindToolbarDescription(this.mboundView2, currentPage, nutritionViewModelCurrentCalendarGetValue, nutritionViewModelNutritionDetailsGetValue);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            // The edit icon depends on the page and the nutrition details only.
            com.soldeto.spartan.main.MainBindings.bind(this.mboundView3, currentPage, nutritionViewModelNutritionDetailsGetValue);
        }
        // Only invalidateAll sets 0x400, so click listeners are attached on full passes and then
        // stay attached.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            this.mboundView5.setVisibility(viewModelPurchaseJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The splash binding is rebound on every pass, whatever bits are set; flag 0x10 itself is
        // tested by no mask.
        executeBindingsOn(splash);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soldeto.spartan.main.MainListener listener = mListener;
        // A click with no listener set is ignored.
        if (listener == null) {
            // A click with no listener set is ignored.
            return;
        }
        switch(sourceId) {
            case 1: {
                listener.onToolbarProfileClick();
                break;
            }
            case 2: {
                // The menu click passes the page that is current at click time and does nothing
                // while that page is null.
                if (mCurrentPage != null) listener.onToolbarMenuClick(mCurrentPage);
                break;
            }
            case 3: {
                listener.onToolbarPremiumClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planViewModel.type
        flag 1 (0x2L): nutritionViewModel.nutritionDetails
        flag 2 (0x4L): nutritionViewModel.currentCalendar
        flag 3 (0x8L): viewModel.purchase
        flag 4 (0x10L): splash
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listener
        flag 7 (0x80L): currentPage
        flag 8 (0x100L): planViewModel
        flag 9 (0x200L): nutritionViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
