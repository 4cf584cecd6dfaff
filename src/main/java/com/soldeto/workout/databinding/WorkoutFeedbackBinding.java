/*
 * Binds the workout feedback sheet, whose only bound value is the title. executeBindings observes
 * the view model's type LiveData in slot 0 and passes its current value to a title binder, and any
 * later change to type marks the binding dirty through onFieldChange. The three smiley buttons
 * each report a fixed type string to the listener, and submit reports a plain click. The chips are
 * exposed as fields for the caller to read and are not bound here.
 */
package com.soldeto.workout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.soldeto.workout.BR;
import com.soldeto.workout.R;
import com.soldeto.workout.feedback.WorkoutFeedbackDialog;
import com.soldeto.workout.feedback.WorkoutFeedbackListener;
import com.soldeto.workout.feedback.WorkoutFeedbackViewModel;

/**
 * The feedback sheet (workout_feedback): the title follows viewModel.type, the three smileys and
 * submit go to the listener.
 */
public class WorkoutFeedbackBinding extends ViewDataBinding {
  /**
   * Slots 3 to 5 are the smiley buttons, which the constructor wires but keeps in no field; the
   * array size of 15 given to mapBindings must stay above the highest slot, 14.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.cl_like, 2);
    sViewsWithIds.put(R.id.bt_a_lot, 3);
    sViewsWithIds.put(R.id.bt_just_ok, 4);
    sViewsWithIds.put(R.id.bt_not_much, 5);
    sViewsWithIds.put(R.id.cg_feedback, 6);
    sViewsWithIds.put(R.id.ch_difficult, 7);
    sViewsWithIds.put(R.id.ch_easy, 8);
    sViewsWithIds.put(R.id.ch_long, 9);
    sViewsWithIds.put(R.id.ch_voice, 10);
    sViewsWithIds.put(R.id.ch_video, 11);
    sViewsWithIds.put(R.id.ch_info, 12);
    sViewsWithIds.put(R.id.ch_language, 13);
    sViewsWithIds.put(R.id.bt_submit, 14);
  }

  @NonNull public final TextView tvTitle;
  @NonNull public final View clLike;
  @NonNull public final ChipGroup cgFeedback;
  @NonNull public final Chip chDifficult;
  @NonNull public final Chip chEasy;
  @NonNull public final Chip chLong;
  @NonNull public final Chip chVoice;
  @NonNull public final Chip chVideo;
  @NonNull public final Chip chInfo;
  @NonNull public final Chip chLanguage;
  @NonNull public final Button btSubmit;

  @Nullable private WorkoutFeedbackViewModel mViewModel;
  @Nullable private WorkoutFeedbackListener mListener;

  public WorkoutFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private WorkoutFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the type LiveData.
    super(bindingComponent, root, 1);
    tvTitle = (TextView) bindings[1];
    clLike = (View) bindings[2];
    cgFeedback = (ChipGroup) bindings[6];
    chDifficult = (Chip) bindings[7];
    chEasy = (Chip) bindings[8];
    chLong = (Chip) bindings[9];
    chVoice = (Chip) bindings[10];
    chVideo = (Chip) bindings[11];
    chInfo = (Chip) bindings[12];
    chLanguage = (Chip) bindings[13];
    btSubmit = (Button) bindings[14];
    setRootTag(root);
    // Each smiley gets its own constant; for example a tap on the middle button sends
    // SMILEY_JUST_OK to onSmileyClick.
    smiley((View) bindings[3], WorkoutFeedbackDialog.SMILEY_A_LOT);
    smiley((View) bindings[4], WorkoutFeedbackDialog.SMILEY_JUST_OK);
    smiley((View) bindings[5], WorkoutFeedbackDialog.SMILEY_NOT_MUCH);
    btSubmit.setOnClickListener(v -> { if (mListener != null) mListener.onSubmitClick(); });
  }

  /**
   * The lambda captures type, so each view keeps the string it was given here; mListener is read
   * at click time, so taps before setListener are dropped.
   */
  private void smiley(View view, String type) {
    view.setOnClickListener(v -> { if (mListener != null) mListener.onSmileyClick(type); });
  }

  /** Set by each change, cleared when the change is bound. */
  private boolean mDirty = true;

  @NonNull
  public static WorkoutFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutFeedbackBinding>inflateInternal(inflater, R.layout.workout_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WorkoutFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable WorkoutFeedbackViewModel viewModel) {
    mViewModel = viewModel;
    mDirty = true;
    requestRebind();
  }

  @Nullable
  public WorkoutFeedbackListener getListener() {
    return mListener;
  }

  /**
   * Needs no rebind, because only the click lambdas read the listener.
   */
  public void setListener(@Nullable WorkoutFeedbackListener listener) {
    mListener = listener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((WorkoutFeedbackViewModel) variable);
    } else if (BR.listener == variableId) {
      setListener((WorkoutFeedbackListener) variable);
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
    // Any change to the observed type marks the whole binding dirty; with a single bound value,
    // per-field flags would gain nothing.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // Without a view model type is null, which clears the slot 0 registration and binds a null
    // title.
    MutableLiveData<String> type = mViewModel == null ? null : mViewModel.getType();
    updateLiveDataRegistration(0, type);
    // The fully qualified name is required because that title binder has the same simple name as
    // this class.
    com.soldeto.workout.feedback.WorkoutFeedbackBinding.INSTANCE.bindingWorkoutFeedbackTitle(tvTitle, type == null ? null : type.getValue());
  }
}
