/*
 * Binds one Workout to a list-item card that holds a lock frame, a plain colored view and four
 * text views for name, tags, equipment and duration. setWorkout and invalidateAll set a bit in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads each workout property once, derives visibilities, colors and the duration
 * text, and pushes them into the views. The kind string, the custom flag and the purchased flag
 * together decide what is shown, hidden, tinted or faded. A null workout binds as defaults: null
 * texts, zero minutes, and a look that is unlocked, unpurchased and not custom.
 */
package com.soldeto.workout_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.workout_library.BR;
import com.soldeto.workout_library.R;

/**
 * The bound Workout lives in mWorkout, declared in the superclass, and pending changes in
 * mDirtyFlags; bit 0x1 marks a new workout and 0x2 a full invalidation, and executeBindings only
 * tests the mask 0x3.
 */
public class MainWorkoutItemBindingImpl extends MainWorkoutItemBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all seven views are found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Plain view at index 6 whose background color and visibility both depend on the workout's
     * custom flag and kind.
     */
    @NonNull
    private final android.view.View mboundView6;

    public MainWorkoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, one for each bound view index
        // 0 to 6, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainWorkoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange has nothing to do; each cast index must match the layout's tag numbering
        // or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings matched on, leaving the view's tag
        // free after binding.
        this.fLocked.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEquipmentTags.setTag(null);
        this.tvName.setTag(null);
        this.tvTags.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows that to
        // 0x2, which still passes the 0x3 check, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
                // makes executeBindings rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a rebind requested from another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.workout is recognised; any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.workout == variableId) {
            setWorkout((com.soldeto.core.data.Workout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable com.soldeto.core.data.Workout Workout) {
        // The reference is stored before the bit is set, so the pass scheduled below reads the new
        // workout from mWorkout.
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that the workout variable changed, then schedules the
        // rebind instead of running it now.
        notifyPropertyChanged(BR.workout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setWorkout that arrives while views are
        // being updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDurationAndroidStringMinutesShort = null;
        boolean workoutIsCustom = false;
        long workoutDuration = 0;
        java.lang.String workoutKind = null;
        java.lang.String workoutEquipmentString = null;
        boolean workoutPurchased = false;
        int workoutIsCustomColorCustomWorkoutColorPremium = 0;
        java.lang.String workoutTagsString = null;
        boolean workoutKindEqualsUNLOCKED = false;
        com.soldeto.core.data.Workout workout = mWorkout;
        boolean workoutKindEqualsLOCKED = false;
        java.lang.String workoutName = null;
        java.lang.String tvDurationAndroidString = null;
        boolean workoutPurchased_N = false;
        boolean workoutKindEqualsLOCKED_N = false;
        int workoutIsCustomViewGONEViewVISIBLE = 0;
        boolean workoutKindEqualsLOCKEDBooleanTrueWorkoutIsCustom = false;
        int workoutKindEqualsLOCKEDWorkoutIsCustomViewVISIBLEViewGONE = 0;
        long tvDurationLongDuration = 0;
        java.lang.String tvDurationLongToString = null;

        // Derived values are computed only when bit 0x1 or 0x2 is set, and the final block uses
        // the same guard, so the defaults above are never written to views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null workout these reads are skipped and the defaults stand: not custom,
                // not purchased, duration 0, null kind and null texts.
                if (workout != null) {
                    // read workout.custom
                    workoutIsCustom = workout.getCustom();
                    // read workout.purchased
                    workoutPurchased = workout.getPurchased();
                    // read workout.tagsString
                    workoutTagsString = workout.getTagsString();
                    // read workout.kind
                    workoutKind = workout.getKind();
                    // read workout.duration
                    workoutDuration = workout.getDuration();
                    // read workout.equipmentString
                    workoutEquipmentString = workout.getEquipmentString();
                    // read workout.name
                    workoutName = workout.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workoutIsCustom) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read workout.custom ? GONE : VISIBLE
                workoutIsCustomViewGONEViewVISIBLE = ((workoutIsCustom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read workout.custom ? @color/customWorkout : @color/premium
                workoutIsCustomColorCustomWorkoutColorPremium = getColorFromResource(mboundView6, ((workoutIsCustom) ? (R.color.customWorkout) : (R.color.premium)));
                // read !workout.purchased
                workoutPurchased_N = !workoutPurchased;
                // read workout.duration / 60000
                tvDurationLongDuration = (workoutDuration / 60000);
                // A null kind leaves both comparisons false, so the item is treated as neither
                // LOCKED nor UNLOCKED.
                if (workoutKind != null) {
                    // read workout.kind.equals("UNLOCKED")
                    workoutKindEqualsUNLOCKED = workoutKind.equals("UNLOCKED");
                    // read workout.kind.equals("LOCKED")
                    workoutKindEqualsLOCKED = workoutKind.equals("LOCKED");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workoutKindEqualsLOCKED) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read tvDurationLongDuration.toString()
                tvDurationLongToString = ((java.lang.Long)tvDurationLongDuration).toString();
                // read tvDurationLongDuration.toString() + " "
                tvDurationAndroidString = tvDurationLongToString + " ";
                // read !workout.kind.equals("LOCKED")
                workoutKindEqualsLOCKED_N = !workoutKindEqualsLOCKED;
                // read tvDurationLongDuration.toString() + " " + tvDuration.resources.getString(R.string.minutes_short)
                tvDurationAndroidStringMinutesShort = tvDurationAndroidString + tvDuration.getResources().getString(R.string.minutes_short);
        }

        // The colored view is visible when the kind is exactly "LOCKED" or the workout is custom,
        // and gone otherwise; a null workout therefore hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read workout.kind.equals("LOCKED") ? true : workout.custom
                workoutKindEqualsLOCKEDBooleanTrueWorkoutIsCustom = ((workoutKindEqualsLOCKED) ? (true) : (workoutIsCustom));
            if((dirtyFlags & 0x3L) != 0) {
                if(workoutKindEqualsLOCKEDBooleanTrueWorkoutIsCustom) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read workout.kind.equals("LOCKED") || workout.custom ? VISIBLE : GONE
                workoutKindEqualsLOCKEDWorkoutIsCustomViewVISIBLEViewGONE = ((workoutKindEqualsLOCKEDBooleanTrueWorkoutIsCustom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The lock frame's visibility is left to a helper, given whether the kind is "LOCKED"
            // and whether the workout is not purchased.
            com.soldeto.workout_library.WorkoutLibraryBindings.bindWorkoutFrameLayoutVisibility(this.fLocked, workoutKindEqualsLOCKED, workoutPurchased_N);
            // The background uses the customWorkout color for custom workouts and the premium
            // color otherwise, resolved through that view's resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(workoutIsCustomColorCustomWorkoutColorPremium));
            this.mboundView6.setVisibility(workoutKindEqualsLOCKEDWorkoutIsCustomViewVISIBLEViewGONE);
            // The duration text is the whole minutes, a space, then the minutes_short string;
            // integer division truncates, so 150000 gives "2 " plus that string, and any value
            // under 60000 gives "0 ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, tvDurationAndroidStringMinutesShort);
            // Duration and equipment texts are hidden for custom workouts and visible for all
            // others.
            this.tvDuration.setVisibility(workoutIsCustomViewGONEViewVISIBLE);
            // Each text color call passes two theme attribute names plus the "not LOCKED" and
            // purchased flags; choosing between the attributes is left to that helper.
            com.soldeto.core.util.TextBinding.bindTextColorConditional(this.tvDuration, "textColorSecondary", "textColorPrimaryDisableOnly", workoutKindEqualsLOCKED_N, workoutPurchased);
            // Only tvDuration gets the alpha helper, keyed on the kind being "UNLOCKED" and on
            // purchased.
            com.soldeto.workout_library.WorkoutLibraryBindings.bindWorkoutTextViewAlpha(this.tvDuration, workoutKindEqualsUNLOCKED, workoutPurchased);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquipmentTags, workoutEquipmentString);
            this.tvEquipmentTags.setVisibility(workoutIsCustomViewGONEViewVISIBLE);
            com.soldeto.core.util.TextBinding.bindTextColorConditional(this.tvEquipmentTags, "textColorSecondary", "textColorPrimaryDisableOnly", workoutKindEqualsLOCKED_N, workoutPurchased);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, workoutName);
            com.soldeto.core.util.TextBinding.bindTextColorConditional(this.tvName, "textColorPrimary", "textColorPrimaryDisableOnly", workoutKindEqualsLOCKED_N, workoutPurchased);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, workoutTagsString);
            // Unlike the other three text views, tvTags passes colorControlActivated as its first
            // attribute instead of a text color.
            com.soldeto.core.util.TextBinding.bindTextColorConditional(this.tvTags, "colorControlActivated", "textColorPrimaryDisableOnly", workoutKindEqualsLOCKED_N, workoutPurchased);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
