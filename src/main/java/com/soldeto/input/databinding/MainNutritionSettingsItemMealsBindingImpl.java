/*
 * Concrete binding for a meal row: the root row is clickable, one text shows the meal name, a
 * second text shows the reminder, and an image acts as a delete control. Each pass with a non-null
 * item redraws these from the item's meal. A pass carrying the invalidate bit attaches three click
 * callbacks, numbered 1 to 3, which route through _internalCallbackOnClick to the listener.
 * Setting the item or listener marks its dirty bit and requests a rebind.
 */
package com.soldeto.input.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.input.BR;

/**
 * Dirty bits follow the flag mapping at the end of the class; any change re-runs the pass.
 */
public class MainNutritionSettingsItemMealsBindingImpl extends MainNutritionSettingsItemMealsBinding implements com.soldeto.input.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public MainNutritionSettingsItemMealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: slot 0 is the clickable row, 1 the name, 2 the reminder text and 3 the
        // delete image. There are no included layouts and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainNutritionSettingsItemMealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The numbers passed here are the source ids that _internalCallbackOnClick switches on.
        mCallback1 = new com.soldeto.input.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.soldeto.input.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.soldeto.input.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, and that is the bit that attaches the three
                // click listeners.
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
        if (BR.item == variableId) {
            setItem((com.soldeto.input.nutrition.NutritionSettingsItemMeals) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.input.nutrition.NutritionSettingsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.input.nutrition.NutritionSettingsItemMeals Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings does not check this bit; the row is redrawn whenever the item is
            // non-null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.soldeto.input.nutrition.NutritionSettingsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.input.nutrition.NutritionSettingsItemMeals item = mItem;
        com.soldeto.input.nutrition.NutritionSettingsListener listener = mListener;

        // With a null item nothing is changed, so the row keeps whatever the last item drew.
        if (item != null) {
            com.soldeto.core.data.NutritionMeal meal = item.getNutritionMeal();
            // A null meal turns the row into an add entry. The name text shows the add string, and
            // the reminder and delete views are hidden with GONE, so they take no space.
            if (meal == null) {
                this.mboundView1.setText(com.soldeto.input.R.string.nutritionSettings_addMeal);
            } else {
                this.mboundView1.setText(meal.getName());
            }
            this.mboundView2.setVisibility(meal == null ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView3.setVisibility(meal == null ? android.view.View.GONE : android.view.View.VISIBLE);
            // The time is shown only if the meal has a notification. It is formatted from
            // getNotificationCalendar with the device's time format, so the same time may read
            // 14:30 or 2:30 PM depending on the user's 12/24-hour setting.
            if (meal != null && meal.getNotification() != null) {
                this.mboundView2.setText(android.text.format.DateFormat.getTimeFormat(this.mboundView2.getContext()).format(meal.getNotificationCalendar().getTime()));
            } else {
                // The placeholder reminder string is shown when there is no notification, and also
                // for a null meal, where this view is hidden anyway.
                this.mboundView2.setText(com.soldeto.input.R.string.nutritionSettings_reminder);
            }
        }
        // Listeners are attached once per invalidate pass. They read the item and listener at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.input.nutrition.NutritionSettingsItemMeals item = mItem;
        com.soldeto.input.nutrition.NutritionSettingsListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // Source 1 is the whole row. Both item and listener must be set or the click is
                // dropped, and the same guard holds for the other two sources.
                if (listener != null && item != null) listener.onMealEditNameClick(item);
                break;
            }
            case 2: {
                if (listener != null && item != null) listener.onMealNotificationClick(item);
                break;
            }
            case 3: {
                // Source 3 is the delete image.
                if (listener != null && item != null) listener.onMealDeleteClick(item);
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
