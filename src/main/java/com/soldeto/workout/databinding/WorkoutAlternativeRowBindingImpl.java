/*
 * Binds one row of an alternative-exercise list: the exercise's image and name, a text derived
 * from the row position, and a highlight shown when the row's exercise is the very same object as
 * the current one. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then takes the bits and updates only the views that depend on them. A
 * tap on the row root goes through the callback with id 1 to the listener, with the exercise and
 * position as they stand at tap time.
 */
package com.soldeto.workout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.workout.BR;
import com.soldeto.workout.R;

public class WorkoutAlternativeRowBindingImpl extends WorkoutAlternativeRowBinding implements com.soldeto.workout.generated.callback.OnClickListener.Listener {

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
     * Image at slot 4 that is VISIBLE only while the row's exercise is the current one.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback19;

    public WorkoutAlternativeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's five bound views into slots 0 to 4; with no included layouts and
        // no views looked up by id, every slot comes from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkoutAlternativeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, because none of the four inputs is watched for
        // changes, and hands slots 1 to 3 to the parent's named views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivExercise.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.soldeto.workout.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough for a full pass: each mask
                // in executeBindings contains it (0x10 & 0x15, 0x10 & 0x11 and 0x10 & 0x12 are all
                // nonzero). It is also the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Each accepted id leads to one setter through an unchecked cast, so a value of the wrong
        // type throws ClassCastException; an unknown id makes the method return false.
        if (BR.exercise == variableId) {
            setExercise((com.soldeto.core.data.Exercise) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.currentEx == variableId) {
            setCurrentEx((com.soldeto.core.data.Exercise) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.workout.alternative.WorkoutAlternativeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable com.soldeto.core.data.Exercise Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            // Bit 0x1 feeds both the image/name branch (mask 0x11) and the highlight branch (mask
            // 0x15).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCurrentEx(@Nullable com.soldeto.core.data.Exercise CurrentEx) {
        this.mCurrentEx = CurrentEx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentEx);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.workout.alternative.WorkoutAlternativeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings: the listener is read fresh on each click,
            // so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.core.data.Exercise exercise = mExercise;
        java.lang.Integer position = mPosition;
        int currentExMboundView0ViewVISIBLEViewGONE = 0;
        java.lang.String exerciseName = null;
        int currentExMboundView0ViewColorColorAccentLightViewColorTransparent = 0;
        com.soldeto.core.data.Exercise currentEx = mCurrentEx;
        com.soldeto.workout.alternative.WorkoutAlternativeListener listener = mListener;
        boolean exerciseCurrentEx = false;

        // Runs when exercise (0x1), currentEx (0x4) or the full-pass bit (0x10) is set.
        if ((dirtyFlags & 0x15L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    // read exercise.name
                    if(exercise != null){
                        exerciseName = exercise.getName();
                    }
                }

                // read exercise == currentEx
                exerciseCurrentEx = (exercise) == (currentEx);
            // The match above compares references, not equals: two distinct objects with the same
            // data do not match, while a null exercise and a null currentEx do, and that
            // highlights the row.
            if((dirtyFlags & 0x15L) != 0) {
                if(exerciseCurrentEx) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read (exercise == currentEx) ? View.VISIBLE : View.GONE
                currentExMboundView0ViewVISIBLEViewGONE = (exerciseCurrentEx) ? View.VISIBLE : View.GONE;
                // read (exercise == currentEx) ? R.color.colorAccentLight : R.color.transparent
                currentExMboundView0ViewColorColorAccentLightViewColorTransparent = getColorFromResource(mboundView0, (exerciseCurrentEx) ? R.color.colorAccentLight : R.color.transparent);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Image and name are redrawn only when exercise changed or on a full pass; a null
            // exercise passes null to both the image binder and the name text.
            com.soldeto.core.util.ExerciseBinding.bindExerciseImage(this.ivExercise, exercise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, exerciseName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When the row matches, the background becomes a drawable of colorAccentLight and
            // mboundView4 turns VISIBLE; otherwise the background is transparent and the image is
            // GONE.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(currentExMboundView0ViewColorColorAccentLightViewColorTransparent));
            this.mboundView4.setVisibility(currentExMboundView0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null position is unboxed to 0 before bindModification receives it.
            com.soldeto.workout.alternative.WorkoutAlternativeBinding.bindModification(this.tvDes, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onSelectedClick(exercise,position)
        com.soldeto.core.data.Exercise exercise = mExercise;
        // listener.onSelectedClick(exercise,position)
        java.lang.Integer position = mPosition;
        // listener.onSelectedClick
        com.soldeto.workout.alternative.WorkoutAlternativeListener listener = mListener;
        // listener != null
        boolean listenerOnSelectedClickJavaLangObjectNull = false;



        // A null listener makes the tap do nothing; a non-null listener may still receive a null
        // exercise or position.
        listenerOnSelectedClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnSelectedClickJavaLangObjectNull) {




            listener.onSelectedClick(exercise, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): position
        flag 2 (0x4L): currentEx
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): (exercise == currentEx) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (exercise == currentEx) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (exercise == currentEx) ? R.color.colorAccentLight : R.color.transparent
        flag 8 (0x100L): (exercise == currentEx) ? R.color.colorAccentLight : R.color.transparent
    flag mapping end*/
}
