/*
 * Binds the workout-completed screen: calories and time text derived from the view model's
 * workoutDuration live data, plus easy, medium, hard and back buttons that forward taps to a
 * WorkoutCompletedListener. setViewModel and setListener set dirty bits and request a rebind,
 * while a change in the observed duration arrives through onFieldChange and sets its own bit.
 * executeBindings re-reads the duration, keeps the live-data observation on the current object and
 * redraws both texts from one long value. Each button has a callback with its own source id, which
 * _internalCallbackOnClick routes to the matching listener method.
 */
package com.soldeto.workout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.workout.BR;
import com.soldeto.workout.R;

public class WorkoutCompleatedFragBindingImpl extends WorkoutCompleatedFragBinding implements com.soldeto.workout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_competed is located by its view id instead of a tag and fills slot 7 of the eight
        // slots; it is the one view not reset with setTag(null) below.
        sViewsWithIds.put(R.id.tv_competed, 7);
    }
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public WorkoutCompleatedFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkoutCompleatedFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 tells the parent that there is one observed field slot, used for workoutDuration under
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.btBack.setTag(null);
        this.btEasy.setTag(null);
        this.btHard.setTag(null);
        this.btMedium.setTag(null);
        this.rootView.setTag(null);
        this.tvCalories.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.soldeto.workout.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.soldeto.workout.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.soldeto.workout.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.soldeto.workout.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone yields a full pass: it is part of mask 0xd, so the duration is re-read
                // and both texts redrawn, and it is the only bit that attaches the four button
                // listeners.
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
        // Only listener and viewModel are accepted; a value of the wrong type fails in the cast,
        // and any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.soldeto.workout.completed.WorkoutCompletedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.workout.WorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.soldeto.workout.completed.WorkoutCompletedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in no mask, because the click callbacks read mListener at tap time, so a new
            // listener needs no redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.workout.WorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model makes executeBindings fetch its
            // workoutDuration and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; any other id is ignored.
                return onChangeViewModelWorkoutDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelWorkoutDuration, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true lets the change lead to a
        // rebind with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.workout.completed.WorkoutCompletedListener listener = mListener;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelWorkoutDuration = null;
        com.soldeto.workout.WorkoutViewModel viewModel = mViewModel;
        long viewModelWorkoutDurationGetValue = 0;

        // 0xd covers workoutDuration (0x1), viewModel (0x4) and the full pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutDuration
                        viewModelWorkoutDuration = viewModel.getWorkoutDuration();
                    }
                // Called even when the live data is null, so any observer left on a previous view
                // model's duration is dropped instead of still firing into this binding.
                updateLiveDataRegistration(0, viewModelWorkoutDuration);


                    // A missing view model, missing live data or null value all end as duration 0,
                    // because the default stays 0 and safeUnbox turns a null Long into 0.
                    if (viewModelWorkoutDuration != null) {
                        // read viewModel.workoutDuration.getValue()
                        viewModelWorkoutDurationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkoutDuration.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btBack.setOnClickListener(mCallback7);
            this.btEasy.setOnClickListener(mCallback4);
            this.btHard.setOnClickListener(mCallback6);
            this.btMedium.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Calories and time are redrawn together from the same duration value; for a duration
            // of 0, both helpers receive 0.
            com.soldeto.workout.completed.WorkoutCompletedBinding.bindCalories(this.tvCalories, viewModelWorkoutDurationGetValue);
            com.soldeto.workout.completed.WorkoutCompletedBinding.bindTime(this.tvTime, viewModelWorkoutDurationGetValue);
        }
    }
    // callback impls
    private void onEasyClickCallback(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.workout.completed.WorkoutCompletedListener listener = mListener;
        boolean listenerOnEasyClickJavaLangObjectNull = false;



        // listener != null
        listenerOnEasyClickJavaLangObjectNull = (listener) != (null);
        // A null listener turns the tap into a no-op; each of the four callbacks repeats this
        // guard.
        if (listenerOnEasyClickJavaLangObjectNull) {




            listener.onEasyClick();
        }
    }
    private void onMediumClickCallback(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.workout.completed.WorkoutCompletedListener listener = mListener;
        boolean listenerOnMediumClickJavaLangObjectNull = false;



        // listener != null
        listenerOnMediumClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnMediumClickJavaLangObjectNull) {




            listener.onMediumClick();
        }
    }
    private void onHardClickCallback(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.workout.completed.WorkoutCompletedListener listener = mListener;
        boolean listenerOnHardClickJavaLangObjectNull = false;



        // listener != null
        listenerOnHardClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnHardClickJavaLangObjectNull) {




            listener.onHardClick();
        }
    }
    private void onBackClickCallback(int sourceId , android.view.View callbackArg_0) {
        com.soldeto.workout.completed.WorkoutCompletedListener listener = mListener;
        boolean listenerOnBackClickJavaLangObjectNull = false;



        // listener != null
        listenerOnBackClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnBackClickJavaLangObjectNull) {




            listener.onBackClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An unknown source id falls through with no action.
        switch (sourceId) {
            case 4: {
                onBackClickCallback(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onMediumClickCallback(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onHardClickCallback(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                onEasyClickCallback(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workoutDuration
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
