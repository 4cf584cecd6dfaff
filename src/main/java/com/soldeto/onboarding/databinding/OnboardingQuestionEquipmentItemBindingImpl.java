/*
 * Renders one equipment row into the root TextView and routes taps to the listener. setItem marks
 * the row dirty and requests a rebind, after which executeBindings writes the equipment title and
 * a selected or transparent background. The click listener is installed once, in the constructor,
 * and reads the current item and listener at tap time.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingBinding;

/**
 * Binds onboarding_question_equipment_item: the equipment's title, marked while selected; a tap goes to the listener.
 */
public class OnboardingQuestionEquipmentItemBindingImpl extends OnboardingQuestionEquipmentItemBinding {

    private boolean mDirty;

    @NonNull
    private final android.widget.TextView mboundView0;

    public OnboardingQuestionEquipmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, of which index 0, the root TextView, is the only view used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OnboardingQuestionEquipmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Because the fields are read on each tap, a later setItem or setListener takes effect
        // without reinstalling the listener; a tap before both are set does nothing.
        this.mboundView0.setOnClickListener(v -> {
            if (mListener != null && mItem != null) mListener.onEquipmentClick(mItem);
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
        // Returns true for the item and listener ids so a generic caller knows the variable was
        // accepted; any other id gets false.
        if (BR.item == variableId) {
            setItem((com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentItem) variable);
        } else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentItem Item) {
        this.mItem = Item;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setListener(@Nullable com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentListener Listener) {
        // No rebind is needed, because nothing drawn depends on the listener; the click lambda
        // reads it when tapped.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null item leaves the row's text and background as they were.
        if (mItem == null) return;
        mboundView0.setText(mItem.getEquipment().getTitle());
        // Selected items get blue_200 and the rest a transparent background, so a reused row does
        // not keep its previous item's mark.
        mboundView0.setBackgroundResource(mItem.isSelected() ? com.soldeto.onboarding.R.color.blue_200 : android.R.color.transparent);
    }
}
