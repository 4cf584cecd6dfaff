/*
 * Binds one exercise library card. setItem and setListener store an ExerciseLibraryItem and an
 * ExerciseLibraryListener, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock. When the item bit or the full-invalidate bit is set,
 * it reads the exercise and its purchased flag and pushes them into the image, overlay,
 * description and name views. A tap on the card root reaches _internalCallbackOnClick, which reads
 * the listener and item as they are at tap time and forwards the item's exercise.
 */
package com.soldeto.exercise_library.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.exercise_library.BR;
import com.soldeto.exercise_library.generated.callback.OnClickListener;

public class ExerciseLibraryItemBindingImpl extends ExerciseLibraryItemBinding implements com.soldeto.exercise_library.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so no layout is included and mapBindings locates the five views
     * through their binding tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Container that receives the purchase overlay; the parent class has no field for it, so this
     * class keeps its own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ExerciseLibraryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the number of tagged views. The array indices match the casts in the private
        // constructor: index 1 is the image and index 4 the overlay container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExerciseLibraryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The initial all-ones value in mDirtyFlags and any
                // pending bits are replaced by 0x4 alone, which executeBindings treats as covering
                // every binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 38 (item) and 44 (listener) are accepted. Any other id returns false and leaves the
        // state unchanged.
        if (BR.item == variableId) {
            // A value of the wrong type throws ClassCastException here rather than returning
            // false.
            setItem((com.soldeto.exercise_library.ExerciseLibraryItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.exercise_library.ExerciseLibraryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.soldeto.exercise_library.ExerciseLibraryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.soldeto.exercise_library.ExerciseLibraryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 triggers no view work in executeBindings, because the click callback reads
            // mListener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter running during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.exercise_library.ExerciseLibraryItem item = mItem;
        com.soldeto.exercise_library.ExerciseLibraryListener listener = mListener;
        com.soldeto.core.data.Exercise exercise = null;
        java.lang.Boolean exercisePurchased = null;
        java.lang.String exerciseName = null;

        // 0x5 combines item (0x1) and full invalidate (0x4). For example, after only setListener
        // the flags are 0x2, and 0x2 & 0x5 is 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves exercise and exercisePurchased null, and those nulls are
                // still passed to the binding helpers below.
                if (item != null) {
                    // read item.exercise
                    exercise = item.getExercise();
                    // read item.purchased
                    exercisePurchased = item.getPurchased();
                }


                if (exercise != null) {
                    // read item.exercise.name
                    exerciseName = exercise.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.soldeto.core.util.ExerciseBinding.bindExerciseImage(this.image, exercise);
            com.soldeto.core.util.ExerciseBinding.bindExerciseLibraryCardOverlay(this.mboundView4, exercise, exercisePurchased);
            com.soldeto.core.util.Bindings.bindExerciseImage(this.tvDescription, exercise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, exerciseName);
        }
        // The click listener is attached only on full invalidation, which happens from the
        // constructor and again only if invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.soldeto.exercise_library.ExerciseLibraryItem item = mItem;
        // listener
        com.soldeto.exercise_library.ExerciseLibraryListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A tap does nothing when either the listener or the item is null. The exercise passed on
        // may itself be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                listener.onExerciseClick(item.getExercise());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
