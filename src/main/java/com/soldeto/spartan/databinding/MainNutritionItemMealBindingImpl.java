/*
 * Fills one meal row. On each binding pass with an item set, it writes the meal's name, a
 * formatted calorie count and a comma-joined list of food names, and it hides the foods line when
 * that list is empty. The first pass after invalidateAll also attaches four click callbacks. The
 * item and listener setters OR a bit into mDirtyFlags under the instance lock and then request a
 * rebind, and executeBindings copies and clears those flags under the same lock. Clicks come back
 * through _internalCallbackOnClick with the id each callback was built with, and they reach the
 * listener only when both the listener and the item are set.
 */
package com.soldeto.spartan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.BR;

/**
 * Dirty bits follow the flag mapping at the end of the class; any change re-runs the pass.
 */
public class MainNutritionItemMealBindingImpl extends MainNutritionItemMealBinding implements com.soldeto.spartan.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null because the layout has no includes and no views that are found only by
     * id, so mapBindings fills the array from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the card at index 0 of the bindings array, and it carries the click for the whole
     * row.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Callback ids 1 to 4 select a branch in _internalCallbackOnClick: 1 is the row, 2 is add, 3
     * is scan and 4 is more.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MainNutritionItemMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, indexes 0 to 6, and it matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainNutritionItemMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used, now that each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvCalories.setTag(null);
        this.tvFoods.setTag(null);
        this.btAdd.setTag(null);
        this.btScan.setTag(null);
        this.btMore.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        mCallback1 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.soldeto.spartan.generated.callback.OnClickListener(this, 4);
        // Starts the first pass with only the all-views bit set, which is the bit that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright rather than OR-ing it in; the text is not affected, because
                // it is rewritten whenever the item is non-null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones start value that exists
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id so that code holding only a ViewDataBinding can set variables; it
        // returns false for ids this layout does not declare, and a value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.soldeto.spartan.main.nutrition.NutritionItemMeal) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.spartan.main.nutrition.NutritionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.spartan.main.nutrition.NutritionItemMeal Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock is the same one executeBindings takes when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a pass rather than running one now, so several setter calls made before the
        // next frame share a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.spartan.main.nutrition.NutritionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so only the setters and invalidateAll ever
        // mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and then zeroes them, so a bit that a setter sets after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.spartan.main.nutrition.NutritionItemMeal item = mItem;
        com.soldeto.spartan.main.nutrition.NutritionListener listener = mListener;
        // The text is rewritten on every pass with a non-null item, whichever bit is set; with a
        // null item the views keep whatever text they showed before.
        if (item != null) {
            android.content.Context context = getRoot().getContext();
            this.tvName.setText(com.soldeto.core.util.NutritionUtil.INSTANCE.getMealName(context, item.getMeal().getName()));
            // The nutrition_calories string is formatted with the item's calorie value as its
            // single argument.
            this.tvCalories.setText(context.getString(com.soldeto.spartan.R.string.nutrition_calories, item.getCalories()));
            StringBuilder foods = new StringBuilder();
            for (com.soldeto.core.data.NutritionFood food : item.getMeal().getFoods()) {
                // The separator goes only before the second and later names: foods A, B, C give
                // "A, B, C", and an empty list leaves the builder empty.
                if (foods.length() > 0) foods.append(", ");
                foods.append(food.getName());
            }
            this.tvFoods.setText(foods);
            // An empty food list gives length 0, so the line becomes GONE and takes no space; one
            // or more foods make it VISIBLE.
            this.tvFoods.setVisibility(foods.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The callbacks are fixed objects, so they are attached only on a pass that follows
        // invalidateAll and are never swapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.btAdd.setOnClickListener(mCallback2);
            this.btScan.setOnClickListener(mCallback3);
            this.btMore.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so a click that follows setItem reports the new meal.
        com.soldeto.spartan.main.nutrition.NutritionItemMeal item = mItem;
        com.soldeto.spartan.main.nutrition.NutritionListener listener = mListener;
        switch(sourceId) {
            case 1: {
                if (listener != null && item != null) listener.onMealClick(item.getDay(), item.getMeal());
                break;
            }
            case 2: {
                if (listener != null && item != null) listener.onMealAddFoodClick(item.getDay(), item.getMeal());
                break;
            }
            case 3: {
                if (listener != null && item != null) listener.onMealScanClick(item.getDay(), item.getMeal());
                break;
            }
            case 4: {
                // The more button passes the clicked view where the other branches pass the day.
                if (listener != null && item != null) listener.onMealMoreClick(callbackArg_0, item.getMeal());
                break;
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
