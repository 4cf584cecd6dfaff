/*
 * Shows one app-day cell: the root LinearLayout llAppDay sits at index 0 and holds the logo
 * ImageView at index 1. setItem marks the binding dirty and requests a rebind, and executeBindings
 * then passes the item's selected state to bindOnboardingLightDarkIconDay. The click handler reads
 * mListener and mItem at the moment of the tap. So the two can be set in either order, and a tap
 * before both are set does nothing.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingBinding;
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainAppDayItem;
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainListener;

/**
 * Binds onboarding_question_when_train_app_day_item: the logo is dark on a day with the app; a tap goes to
 * listener.onAppDayClick.
 */
public class OnboardingQuestionWhenTrainAppDayItemBindingImpl extends OnboardingQuestionWhenTrainAppDayItemBinding {

    /**
     * Raised by invalidateAll and setItem, cleared at the start of executeBindings.
     */
    private boolean mDirty;

    /**
     * The logo at binding index 1, reachable only through this private field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public OnboardingQuestionWhenTrainAppDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the logo at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OnboardingQuestionWhenTrainAppDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
        this.llAppDay.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registered once. It reads the fields when tapped instead of capturing them, so later
        // calls to setItem or setListener take effect without registering it again.
        this.llAppDay.setOnClickListener(v -> {
            if (mListener != null && mItem != null) mListener.onAppDayClick(mItem);
        });
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((OnboardingQuestionWhenTrainAppDayItem) variable);
        } else if (BR.listener == variableId) {
            setListener((OnboardingQuestionWhenTrainListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable OnboardingQuestionWhenTrainAppDayItem Item) {
        this.mItem = Item;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable OnboardingQuestionWhenTrainListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // With a null item the logo keeps whatever state its last bind gave it.
        if (mItem != null) OnboardingBinding.bindOnboardingLightDarkIconDay(mboundView1, mItem.isSelected());
    }
}
