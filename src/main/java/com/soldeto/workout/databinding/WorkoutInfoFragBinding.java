/*
 * Binds the workout finish screen, which holds one plain variable, isProgress, and no LiveData.
 * setIsProgress stores it, marks the binding dirty and requests a rebind, and executeBindings
 * turns it into the enabled state of the done button. The photo and done buttons forward taps to
 * the listener, read at click time. The place chips and the note field are exposed for the caller
 * to read and are not bound here.
 */
package com.soldeto.workout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.soldeto.workout.BR;
import com.soldeto.workout.R;
import com.soldeto.workout.info.WorkoutInfoListener;

/**
 * The finish screen (workout_info_frag): the photo and done buttons go to the listener; done is
 * disabled while isProgress is true.
 */
public class WorkoutInfoFragBinding extends ViewDataBinding {
  /**
   * Slot numbers must match the casts in the constructor; mapBindings is given 10 so that slot 9
   * fits.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.cg_where, 3);
    sViewsWithIds.put(R.id.c_gym, 4);
    sViewsWithIds.put(R.id.c_home, 5);
    sViewsWithIds.put(R.id.c_outdoor, 6);
    sViewsWithIds.put(R.id.et_note, 7);
    sViewsWithIds.put(R.id.bt_photo, 8);
    sViewsWithIds.put(R.id.bt_done, 9);
  }

  @NonNull public final Toolbar toolbar;
  @NonNull public final ScrollView list;
  @NonNull public final ChipGroup cgWhere;
  @NonNull public final Chip cGym;
  @NonNull public final Chip cHome;
  @NonNull public final Chip cOutdoor;
  @NonNull public final EditText etNote;
  @NonNull public final Button btPhoto;
  @NonNull public final Button btDone;

  @Nullable private WorkoutInfoListener mListener;
  @Nullable private Boolean mIsProgress;

  public WorkoutInfoFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private WorkoutInfoFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots: nothing here is registered with updateLiveDataRegistration, so
    // onFieldChange has nothing to react to and returns false.
    super(bindingComponent, root, 0);
    toolbar = (Toolbar) bindings[1];
    list = (ScrollView) bindings[2];
    cgWhere = (ChipGroup) bindings[3];
    cGym = (Chip) bindings[4];
    cHome = (Chip) bindings[5];
    cOutdoor = (Chip) bindings[6];
    etNote = (EditText) bindings[7];
    btPhoto = (Button) bindings[8];
    btDone = (Button) bindings[9];
    setRootTag(root);
    // Both lambdas check mListener at click time, so taps before setListener are ignored.
    btPhoto.setOnClickListener(v -> { if (mListener != null) mListener.onPhotoClick(); });
    btDone.setOnClickListener(v -> { if (mListener != null) mListener.onDoneClick(); });
  }

  /** Set by each change, cleared when the change is bound. */
  private boolean mDirty = true;

  @NonNull
  public static WorkoutInfoFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutInfoFragBinding>inflateInternal(inflater, R.layout.workout_info_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WorkoutInfoListener getListener() {
    return mListener;
  }

  /**
   * Only the click lambdas read the listener, so setting it does not request a rebind.
   */
  public void setListener(@Nullable WorkoutInfoListener listener) {
    mListener = listener;
  }

  @Nullable
  public Boolean getIsProgress() {
    return mIsProgress;
  }

  /**
   * Each call marks the binding dirty and schedules a rebind, so the done button follows the
   * latest value at the next binding pass.
   */
  public void setIsProgress(@Nullable Boolean isProgress) {
    mIsProgress = isProgress;
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the two variables this layout declares, letting the caller tell that
    // an unknown id was ignored.
    if (BR.listener == variableId) {
      setListener((WorkoutInfoListener) variable);
    } else if (BR.isProgress == variableId) {
      setIsProgress((Boolean) variable);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // safeUnbox maps null to false, so done is enabled for null or false and disabled only for
    // true; for example setIsProgress(true) disables it on the next binding.
    btDone.setEnabled(!safeUnbox(mIsProgress));
  }
}
