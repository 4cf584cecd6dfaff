/*
 * Binds the recommended-nutrition layout with one dirty flag. setViewModel and invalidateAll set
 * it and request a rebind, and a change of the observed nutritionDetails LiveData sets it through
 * onFieldChange. executeBindings clears the flag and re-registers the LiveData as field 0. It
 * writes calories, protein, carbs and fat into four text views only when a value is present.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import com.soldeto.core.data.NutritionDetails;
import com.soldeto.onboarding.nutrition.recommended.OnboardingNutritionRecommendedBinding;
import com.soldeto.onboarding.nutrition.recommended.OnboardingNutritionRecommendedListener;
import com.soldeto.onboarding_old.BR;
import com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel;

/**
 * Binds onboarding_nutrition_recommended_frag: calories and macros follow viewModel.nutritionDetails
 * (observed field 0); back, Edit, the tutorial and Finish call the listener.
 */
public class OnboardingNutritionRecommendedFragBindingImpl extends OnboardingNutritionRecommendedFragBinding {

    /**
     * Slots 2 to 5 of the mapped views hold the four figures.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * One flag covers every reason to rebind, unlike a per-field bit mask.
     */
    private boolean mDirty;
    /**
     * Views with only an id are located through this table, which puts ll_toolbar into slot 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.soldeto.onboarding_old.R.id.ll_toolbar, 9);
    }

    public OnboardingNutritionRecommendedFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 come from bound views, and 9 comes through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OnboardingNutritionRecommendedFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 9 is the toolbar and slot 8 the Finish button; the single local field is the
        // observed LiveData.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[9],
            (com.google.android.material.button.MaterialButton) bindings[8]);
        // Tags are cleared on slots 0 to 8 only, because slot 9 was found by its id.
        for (int i = 0; i < 9; i++) ((View) bindings[i]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        ((View) bindings[1]).setOnClickListener(v -> { if (mListener != null) mListener.onBackClick(); });
        ((View) bindings[6]).setOnClickListener(v -> { if (mListener != null) mListener.onEditClick(); });
        ((View) bindings[7]).setOnClickListener(v -> { if (mListener != null) mListener.onTutClick(); });
        // Each tap is dropped while no listener is set.
        this.btFinish.setOnClickListener(v -> { if (mListener != null) mListener.onFinishClick(); });
        setRootTag(root);
        // Starts dirty, so the first frame registers the LiveData even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingNutritionViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((OnboardingNutritionRecommendedListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OnboardingNutritionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OnboardingNutritionRecommendedListener Listener) {
        // No rebind needed, because the taps read mListener when they happen.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked, since field 0 is the only one registered. A specific
        // property id is ignored and returns false.
        mDirty |= fieldId == BR._all;
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null view model gives null details, and registering null below removes any earlier
        // observer.
        MutableLiveData<NutritionDetails> details = mViewModel != null ? mViewModel.getNutritionDetails() : null;
        // This comes before the null check so that a value set later still triggers a rebind.
        updateLiveDataRegistration(0, details);
        NutritionDetails d = details != null ? details.getValue() : null;
        // With no value, the four texts keep what they already show.
        if (d == null) return;
        OnboardingNutritionRecommendedBinding.bindNutritionCal(mboundView2, d.getCalories());
        OnboardingNutritionRecommendedBinding.bindNutritionProtein(mboundView3, d.getProtein());
        OnboardingNutritionRecommendedBinding.bindNutritionCarbs(mboundView4, d.getCarbs());
        OnboardingNutritionRecommendedBinding.bindNutritionFat(mboundView5, d.getFat());
    }
}
