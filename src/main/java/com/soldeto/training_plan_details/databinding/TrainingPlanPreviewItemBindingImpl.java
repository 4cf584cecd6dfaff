/*
 * Copies fields of the bound item's plan onto the preview row's views. Setters and invalidateAll
 * record dirty bits under the instance lock and then request a rebind. executeBindings later takes
 * and clears those bits. If the item bit or the all bit is set, it reads the plan's tags, weeks,
 * custom flag, description and free flag, and pushes them to the chip group and text views. The
 * view model is only stored.
 */
package com.soldeto.training_plan_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.training_plan_details.BR;
import com.soldeto.training_plan_details.R;

public class TrainingPlanPreviewItemBindingImpl extends TrainingPlanPreviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id. The root and the other four views are located through
        // their binding tags, which gives six slots in all.
        sViewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrainingPlanPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainingPlanPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor's order: slot 3 is the chip group, 4 the
        // description, 2 the premium label, 1 the weeks label, 5 the divider and 0 the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.cgTags.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPremium.setTag(null);
        this.tvWeeks.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind all. It replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.soldeto.training_plan_details.TrainingPlanDetailsItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.training_plan_details.TrainingPlanDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.training_plan_details.TrainingPlanDetailsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. The lock keeps this update from interleaving with
            // executeBindings, which resets the flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.training_plan_details.TrainingPlanDetailsViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind follows, and executeBindings
        // never reads this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setter that runs during binding
            // therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.training_plan_details.TrainingPlanDetailsItem item = mItem;

        java.util.List<com.soldeto.core.data.Tag> itemPlanTags = null;
        int boolBoolean = 0;
        int itemPlanTotalWeeks = 0;
        int viewVISIBLEViewGONE = 0;
        boolean itemPlanIsFree = false;
        java.lang.String itemPlanDescription = null;
        com.soldeto.core.data.Plan itemPlan = null;

        // 0x5 tests the item bit and the all bit together, and either one triggers the same reads.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.plan
                    itemPlan = item.getPlan();
                }


                // With a null item or plan, every local keeps its default: no tags, zero weeks,
                // not custom, no description and not free.
                if (itemPlan != null) {
                    // read itemPlan.tags
                    itemPlanTags = itemPlan.getTags();
                    // read itemPlan.totalWeeks
                    itemPlanTotalWeeks = itemPlan.getTotalWeeks();
                    // read itemPlan.custom
                    boolBoolean = itemPlan.isCustom() ? 1 : 0;
                    // read itemPlan.description
                    itemPlanDescription = itemPlan.getDescription();
                    // read itemPlan.free
                    itemPlanIsFree = itemPlan.isFree();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPlanIsFree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemPlan.free ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = (itemPlanIsFree) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All five views are written together whenever item or all is dirty. With no plan they get
        // null tags, null text and zero weeks.
        if ((dirtyFlags & 0x5L) != 0) {

            com.soldeto.core.util.ChipBinding.bindTags(this.cgTags, itemPlanTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemPlanDescription);
            com.soldeto.training_plan_details.TrainingPlanDetailsBinding.bindTrainingPlanDescriptionVisibility(this.tvDescription, boolBoolean != 0);
            this.tvPremium.setVisibility(viewVISIBLEViewGONE);
            com.soldeto.core.util.Bindings.bindPlanWeeks(this.tvWeeks, itemPlanTotalWeeks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
