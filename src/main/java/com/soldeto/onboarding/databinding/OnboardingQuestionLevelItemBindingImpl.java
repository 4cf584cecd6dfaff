/*
 * Keeps a single dirty flag. The constructor and setItem raise it and ask for a rebind, and
 * executeBindings clears it and passes the item's dark state to the icon. No observable field is
 * registered, so the icon changes only on a new item or on invalidateAll.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.soldeto.onboarding.BR;
import com.soldeto.onboarding.OnboardingBinding;
import com.soldeto.onboarding.level.OnboardingQuestionLevelItem;

/**
 * Binds onboarding_question_level_item: its icon is dark up to the chosen level.
 */
public class OnboardingQuestionLevelItemBindingImpl extends OnboardingQuestionLevelItemBinding {

    /**
     * True from any change until the next executeBindings runs; hasPendingBindings reports it.
     */
    private boolean mDirty;

    public OnboardingQuestionLevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root, which is the icon itself and sits at binding index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private OnboardingQuestionLevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]);
        // Clears the tag that mapBindings used to find the view, so it is not read as a binding
        // tag again.
        this.ivLevel.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no item has been set yet.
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
        // Only the item id is accepted; false tells the caller that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((OnboardingQuestionLevelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OnboardingQuestionLevelItem Item) {
        this.mItem = Item;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change needs handling and none
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null item passes false, the same result as an item whose isDarkIcon returns false.
        OnboardingBinding.bindOnboardingLightDarkIcon(ivLevel, mItem != null && mItem.isDarkIcon());
    }
}
