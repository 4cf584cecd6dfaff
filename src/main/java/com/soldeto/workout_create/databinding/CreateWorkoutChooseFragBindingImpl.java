/*
 * Keeps the exercise chooser's error box and grid in step with a ChooseExercisesViewModel. Setting
 * the view model, a change in its mError, or any change to its mItems list marks the binding dirty
 * and asks for a rebind. executeBindings then moves the registrations to the current view model
 * and writes the error views and the grid. The mItems callback is tracked by hand in mItemsOf,
 * apart from the single observed-field slot used for mError.
 */
package com.soldeto.workout_create.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.workout_create.BR;
import com.soldeto.workout_create.R;

/**
 * The box shows while viewmodel.mError holds; the grid follows viewmodel.mItems through a list callback.
 */
public class CreateWorkoutChooseFragBindingImpl extends CreateWorkoutChooseFragBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // error_button and list are found by id at slots 5 and 6; slots 1 to 4 are read as the
        // error box views.
        sViewsWithIds.put(R.id.error_button, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CreateWorkoutChooseFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CreateWorkoutChooseFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, registered to viewmodel.mError in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The tags served only to find the views in mapBindings, so they are cleared once the
        // views are held.
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model yet, it only clears the registrations and
        // returns.
        invalidateAll();
    }

    private boolean mDirty;
    /**
     * The list the callback is on now, so a view model swap can detach it from the old one.
     */
    private androidx.databinding.ObservableList mItemsOf;
    /**
     * Every kind of list change, from a single insert to a full reset, schedules a full rebind;
     * the whole list is then passed to the adapter.
     */
    private final androidx.databinding.ObservableList.OnListChangedCallback mItemsChanged = new androidx.databinding.ObservableList.OnListChangedCallback() {
        @Override public void onChanged(androidx.databinding.ObservableList sender) { invalidateAll(); }
        @Override public void onItemRangeChanged(androidx.databinding.ObservableList sender, int start, int count) { invalidateAll(); }
        @Override public void onItemRangeInserted(androidx.databinding.ObservableList sender, int start, int count) { invalidateAll(); }
        @Override public void onItemRangeMoved(androidx.databinding.ObservableList sender, int from, int to, int count) { invalidateAll(); }
        @Override public void onItemRangeRemoved(androidx.databinding.ObservableList sender, int start, int count) { invalidateAll(); }
    };

    @Override
    public void invalidateAll() {
        // requestRebind only schedules; executeBindings runs later, or at once through
        // executePendingBindings.
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewmodel == variableId) setViewmodel((com.soldeto.workout_create.exercises.ChooseExercisesViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setViewmodel(@Nullable com.soldeto.workout_create.exercises.ChooseExercisesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, mError, is the only field, so any report is a change; returning true lets the
        // base class request the rebind.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared first so a change raised during this pass schedules another one.
        mDirty = false;
        final com.soldeto.workout_create.exercises.ChooseExercisesViewModel viewmodel = mViewmodel;
        // A null view model drops the registration, so an old mError stops marking this binding
        // dirty.
        updateRegistration(0, viewmodel == null ? null : viewmodel.mError);
        final androidx.databinding.ObservableList items = viewmodel == null ? null : viewmodel.mItems;
        // Moves the callback only when the list differs. Example: switching from view model A to B
        // removes it from A's mItems and adds it to B's; setting null removes it and leaves
        // mItemsOf null.
        if (mItemsOf != items) {
            if (mItemsOf != null) mItemsOf.removeOnListChangedCallback(mItemsChanged);
            if (items != null) items.addOnListChangedCallback(mItemsChanged);
            mItemsOf = items;
        }
        // With no view model, the views keep whatever the last bind wrote.
        if (viewmodel == null) return;
        mboundView1.setVisibility(viewmodel.mError.get() ? View.VISIBLE : View.GONE);
        mboundView2.setImageResource(viewmodel.getErrorIcon());
        mboundView3.setText(viewmodel.getErrorTitle());
        mboundView4.setText(viewmodel.getErrorDes());
        // The grid is filled only when the adapter is an ExercisesAdapter; while the list has no
        // such adapter this step is skipped, and the next list change or invalidation fills it.
        if (list.getAdapter() instanceof com.soldeto.workout_create.exercises.ExercisesAdapter) {
            ((com.soldeto.workout_create.exercises.ExercisesAdapter) list.getAdapter()).setItems(viewmodel.mItems);
        }
    }
}
