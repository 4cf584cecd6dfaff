/*
 * Shows one day of other training as an ImageView root. setItem marks the binding dirty and
 * requests a rebind, and executeBindings then passes the item's selected state to
 * bindOnboardingLightDarkIconDayNonApp. A tap calls the listener's onTrainingDayClick with the
 * current item, but only once both the item and the listener are set.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingBinding;

/**
 * Binds onboarding_question_when_train_training_day_item: the hand is dark on a day of other training; a tap goes to listener.onTrainingDayClick.
 */
public class OnboardingQuestionWhenTrainTrainingDayItemBindingImpl extends OnboardingQuestionWhenTrainTrainingDayItemBinding {

    /**
     * Raised by invalidateAll and setItem, cleared at the start of executeBindings.
     */
    private boolean mDirty;

    /**
     * The root view, at binding index 0; it is both the icon and the tap target.
     */
    @NonNull
    private final android.widget.ImageView mboundView0;

    public OnboardingQuestionWhenTrainTrainingDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * No local fields are observed, so the field count passed to super is 0.
     */
    private OnboardingQuestionWhenTrainTrainingDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Reads mListener and mItem at tap time, so the order of setItem and setListener does not
        // matter.
        this.mboundView0.setOnClickListener(v -> {
            if (mListener != null && mItem != null) mListener.onTrainingDayClick(mItem);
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
        // Any id other than item or listener returns false.
        if (BR.item == variableId) {
            setItem((com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem) variable);
        } else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem Item) {
        this.mItem = Item;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null item leaves the icon as its last bind set it.
        if (mItem == null) return;
        OnboardingBinding.bindOnboardingLightDarkIconDayNonApp(mboundView0, mItem.isSelected());
    }
}
