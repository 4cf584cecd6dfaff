/*
 * Binds the current-step page of the workout player to a WorkoutViewModel. executeBindings
 * registers the current exercise, circuit cycles and timer duration LiveData in slots 0 to 2, then
 * writes the step name and the timer text. A change to any of them sets the single dirty flag
 * through onFieldChange and reruns the whole pass.
 */
package com.soldeto.workout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.soldeto.workout.BR;
import com.soldeto.workout.R;
import com.soldeto.workout.WorkoutBinding;
import com.soldeto.workout.WorkoutBindingKt;
import com.soldeto.workout.WorkoutViewModel;

/**
 * The player's middle page (workout_row_current): the current step's name and the running
 * timer; next and the progress bar are handled by its fragment.
 */
public class WorkoutRowCurrentBinding extends ViewDataBinding {
  /**
   * The size of 5 passed to mapBindings keeps slot 4, the highest here, in range.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_timer, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.fab_next, 4);
  }

  @NonNull public final TextView tvName;
  @NonNull private final TextView tvTimer;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final View fabNext;

  @Nullable private WorkoutViewModel mViewModel;

  /** Set by each change, cleared when the change is bound. */
  private boolean mDirty = true;

  public WorkoutRowCurrentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WorkoutRowCurrentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, matching ids 0 to 2 in executeBindings.
    super(bindingComponent, root, 3);
    tvName = (TextView) bindings[1];
    tvTimer = (TextView) bindings[2];
    progressBar = (ProgressBar) bindings[3];
    fabNext = (View) bindings[4];
    setRootTag(root);
  }

  @NonNull
  public static WorkoutRowCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutRowCurrentBinding>inflateInternal(inflater, R.layout.workout_row_current, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WorkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through invalidateAll, so a new view model always triggers a full rebind and
   * re-registration.
   */
  public void setViewModel(@Nullable WorkoutViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((WorkoutViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // One flag for all three slots: a timer tick also rebinds the name, since the pass cannot tell
    // which LiveData changed.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    WorkoutViewModel vm = mViewModel;
    // Without a view model the dirty flag is cleared, nothing is registered, and the views keep
    // their last content.
    if (vm == null) {
      return;
    }
    updateLiveDataRegistration(0, vm.getCurrentExercise());
    updateLiveDataRegistration(1, vm.getCircuitCycles());
    updateLiveDataRegistration(2, vm.getTimerDuration());
    // safeUnbox passes 0 when circuitCycles holds null.
    WorkoutBindingKt.bindCurrentExerciseName(tvName, vm.getCurrentExercise().getValue(), safeUnbox(vm.getCircuitCycles().getValue()));
    Long timer = vm.getTimerDuration().getValue();
    // A null duration hides the timer; any value, including 0, shows it.
    tvTimer.setVisibility(timer == null ? View.GONE : View.VISIBLE);
    tvTimer.setText(WorkoutBinding.workoutTimer(timer));
  }
}
