/*
 * Binds the workout overview screen: the RecyclerView is filled from the view model's workout and
 * weightAdded LiveData, and the start button forwards taps to the listener. Setting a view model
 * marks the binding dirty and requests a rebind. executeBindings then registers both LiveData as
 * observed slots 0 and 1, so later changes arrive in onFieldChange and mark it dirty again. The
 * listener is read only when the button is clicked, so changing it needs no rebind.
 */
package com.soldeto.workout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.soldeto.core.data.Workout;
import com.soldeto.workout.BR;
import com.soldeto.workout.R;
import com.soldeto.workout.WorkoutViewModel;
import com.soldeto.workout.details.WorkoutDetailsBinding;
import com.soldeto.workout.details.WorkoutDetailsListener;

/**
 * The workout overview (workout_details_frag): the list follows viewModel.workout and
 * viewModel.weightAdded; start goes to the listener.
 */
public class WorkoutDetailsFragBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array from mapBindings; the size passed there (4) must
   * stay one above the highest slot, and slot 0 is not read here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.bt_start, 3);
  }

  @NonNull public final Toolbar toolbar;
  @NonNull public final RecyclerView list;
  @NonNull public final Button btStart;

  @Nullable private WorkoutViewModel mViewModel;
  @Nullable private WorkoutDetailsListener mListener;

  public WorkoutDetailsFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private WorkoutDetailsFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, matching the two updateLiveDataRegistration ids used in
    // executeBindings.
    super(bindingComponent, root, 2);
    toolbar = (Toolbar) bindings[1];
    list = (RecyclerView) bindings[2];
    btStart = (Button) bindings[3];
    // Each binding gives the list its own vertical LinearLayoutManager before any data is bound.
    list.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    // The lambda reads mListener at click time, so a click before setListener, or after setting
    // null, does nothing.
    btStart.setOnClickListener(v -> { if (mListener != null) mListener.onStartClick(); });
  }

  /** Set by each change, cleared when the change is bound. */
  private boolean mDirty = true;

  @NonNull
  public static WorkoutDetailsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutDetailsFragBinding>inflateInternal(inflater, R.layout.workout_details_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WorkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * mDirty is set before requestRebind so the scheduled pass finds work pending.
   */
  public void setViewModel(@Nullable WorkoutViewModel viewModel) {
    mViewModel = viewModel;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public WorkoutDetailsListener getListener() {
    return mListener;
  }

  /**
   * No rebind here, because only the click lambda reads the listener.
   */
  public void setListener(@Nullable WorkoutDetailsListener listener) {
    mListener = listener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((WorkoutViewModel) variable);
    } else if (BR.listener == variableId) {
      setListener((WorkoutDetailsListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called for either LiveData slot; with a single dirty flag, a change to workout or to
    // weightAdded both lead to one full rebind of the list.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With no view model both LiveData are null, and passing null to updateLiveDataRegistration
    // drops the observer of a previous view model.
    MutableLiveData<Workout> workout = mViewModel == null ? null : mViewModel.getWorkout();
    MutableLiveData<Boolean> weightAdded = mViewModel == null ? null : mViewModel.getWeightAdded();
    updateLiveDataRegistration(0, workout);
    updateLiveDataRegistration(1, weightAdded);
    // A null LiveData and a null value both give false, so weightAdded holding null binds the list
    // as if no weight were added; a missing workout passes null.
    WorkoutDetailsBinding.bindWorkoutDetails(list, workout == null ? null : workout.getValue(),
        weightAdded != null && safeUnbox(weightAdded.getValue()));
  }
}
