/*
 * Binds the description area of a workout details screen: chip groups for duration, tags and
 * equipment, the description text, and an add-weight row with an HTML label. Three setters
 * (listener, weightAdded, workout) store their value, set a dirty bit and request a rebind;
 * executeBindings takes the bits and updates only the views tied to them. A custom workout hides
 * the duration chips, the equipment chips and the description, and a true weightAdded hides the
 * add-weight row. Tapping that row calls onAddWeightClick on whichever listener is set at that
 * moment.
 */
package com.soldeto.workout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.workout.BR;
import com.soldeto.workout.R;

public class WorkoutDetailsDescriptionBindingImpl extends WorkoutDetailsDescriptionBinding implements com.soldeto.workout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label at slot 3 whose HTML text from workoutDetails_addWeight is set only on a full pass.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback18;

    public WorkoutDetailsDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views fill slots 0 to 6; none of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: weightAdded and workout are plain values, so changes made inside a
        // Workout object show up only after setWorkout or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cgDetails.setTag(null);
        this.cgEquipment.setTag(null);
        this.cgTags.setTag(null);
        this.llWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.soldeto.workout.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 triggers everything: it is part of masks 0xa and 0xc, and on its own it
                // drives the tag chip style, the tag chips, the click listener and the label.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted; a value of the wrong type throws from the cast, and an unknown
        // id returns false.
        if (BR.listener == variableId) {
            setListener((com.soldeto.workout.details.WorkoutDetailsListener) variable);
        }
        else if (BR.weightAdded == variableId) {
            setWeightAdded((java.lang.Boolean) variable);
        }
        else if (BR.workout == variableId) {
            setWorkout((com.soldeto.core.data.Workout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.soldeto.workout.details.WorkoutDetailsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 is in no mask, because the click handler reads mListener when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setWeightAdded(@Nullable java.lang.Boolean WeightAdded) {
        this.mWeightAdded = WeightAdded;
        synchronized(this) {
            // 0x2 reruns only the llWeight visibility, under mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weightAdded);
        super.requestRebind();
    }
    @Override
    public void setWorkout(@Nullable com.soldeto.core.data.Workout Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            // 0x4 reruns the whole workout branch under mask 0xc: duration chips, equipment, tags,
            // description and their visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.workout);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a setter that fires during
        // the pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.workout.details.WorkoutDetailsListener listener = mListener;
        java.lang.Boolean weightAdded = mWeightAdded;
        boolean weightAddedSafeUnbox = false;
        int weightAddedViewGONEViewVISIBLE = 0;
        int internalCgTagsR_style_Spartan_Chip_Tag = 0;
        int workoutCustomViewGONEViewVISIBLE = 0;
        int internalCgEquipmentR_style_Spartan_Chip_Equipment = 0;
        java.util.List<com.soldeto.core.data.Tag> internalCgTagsWorkoutTags = null;
        java.util.List<com.soldeto.core.data.Tag> workoutEquipment = null;
        long workoutDuration = 0;
        com.soldeto.core.data.Workout workout = mWorkout;
        java.lang.String workoutDescription = null;
        boolean workoutCustom = false;

        // Runs for weightAdded (0x2) or a full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(weightAdded)
                weightAddedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(weightAdded);
            // safeUnbox turns a null Boolean into false, so an unset weightAdded keeps llWeight
            // VISIBLE; only true hides it.
            if((dirtyFlags & 0xaL) != 0) {
                if(weightAddedSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(weightAdded) ? View.GONE : View.VISIBLE
                weightAddedViewGONEViewVISIBLE = (weightAddedSafeUnbox) ? View.GONE : View.VISIBLE;
        }
        // The tag chip style is read only on a full pass, because its one use is the bindTags call
        // under the same 0x8 check.
        if ((dirtyFlags & 0x8L) != 0) {
            // read R.style.Spartan_Chip_Tag
            internalCgTagsR_style_Spartan_Chip_Tag = R.style.Spartan_Chip_Tag;
        }
        // Runs for workout (0x4) or a full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read R.style.Spartan_Chip_Equipment
                internalCgEquipmentR_style_Spartan_Chip_Equipment = R.style.Spartan_Chip_Equipment;
                // With a null workout every value keeps its default (null lists, duration 0, null
                // description, custom false), so all three workout-driven views stay VISIBLE.
                if (workout != null) {
                    // read workout.tags
                    internalCgTagsWorkoutTags = workout.getTags();
                    // read workout.custom
                    workoutCustom = workout.getCustom();
                    // read workout.duration
                    workoutDuration = workout.getDuration();
                    // read workout.description
                    workoutDescription = workout.getDescription();
                    // read workout.equipment
                    workoutEquipment = workout.getEquipment();
                }


            if((dirtyFlags & 0xcL) != 0) {
                if(workoutCustom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read workout.custom ? View.GONE : View.VISIBLE
                workoutCustomViewGONEViewVISIBLE = (workoutCustom) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.llWeight.setVisibility(weightAddedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: custom true gives View.GONE to cgDetails, cgEquipment and tvDescription,
            // and custom false gives VISIBLE; llWeight is unaffected and follows weightAdded
            // alone.
            this.cgDetails.setVisibility(workoutCustomViewGONEViewVISIBLE);
            // cgDetails gets the duration form of bindWorkoutDetailsTimeTags, while cgTags just
            // below gets the tag-list form.
            com.soldeto.workout.details.WorkoutDetailsBinding.bindWorkoutDetailsTimeTags(this.cgDetails, workoutDuration);
            this.cgEquipment.setVisibility(workoutCustomViewGONEViewVISIBLE);
            com.soldeto.core.util.ChipGroupBinding.bindTags(this.cgEquipment, workoutEquipment, internalCgEquipmentR_style_Spartan_Chip_Equipment);
            com.soldeto.workout.details.WorkoutDetailsBinding.bindWorkoutDetailsTimeTags(this.cgTags, internalCgTagsWorkoutTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, workoutDescription);
            this.tvDescription.setVisibility(workoutCustomViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // On a full pass cgTags is bound twice, in this order: first the tag-list call above,
            // then bindTags with the Spartan_Chip_Tag style. A later setWorkout on its own reaches
            // only the first call.
            com.soldeto.core.util.ChipGroupBinding.bindTags(this.cgTags, internalCgTagsWorkoutTags, internalCgTagsR_style_Spartan_Chip_Tag);
            this.llWeight.setOnClickListener(mCallback18);
            // The label is read from resources and passed through bindHtmlText only on a full
            // pass.
            com.soldeto.core.util.Bindings.bindHtmlText(this.mboundView3, mboundView3.getResources().getString(R.string.workoutDetails_addWeight));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.soldeto.workout.details.WorkoutDetailsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the tap is ignored.
        if (listenerJavaLangObjectNull) {




            listener.onAddWeightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): weightAdded
        flag 2 (0x4L): workout
        flag 3 (0x8L): null
        flag 4 (0x10L): workout.custom ? View.GONE : View.VISIBLE
        flag 5 (0x20L): workout.custom ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(weightAdded) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(weightAdded) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
