/*
 * Binds the workout player screen to a WorkoutViewModel. Each of the seven LiveData it reads is
 * registered in its own observable slot, and a change to one sets only that slot's bit in
 * mDirtyFlags through onFieldChange. executeBindings clears the flags and reruns only the blocks
 * whose bits are set, so a timer tick rewrites the rest timer text without rebuilding the lists or
 * the video. All buttons forward taps to the listener, which is read at click time.
 */
package com.soldeto.workout.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.soldeto.core.data.Workout;
import com.soldeto.core.data.WorkoutExercise;
import com.soldeto.workout.BR;
import com.soldeto.workout.R;
import com.soldeto.workout.WorkoutBinding;
import com.soldeto.workout.WorkoutBindingKt;
import com.soldeto.workout.WorkoutListener;
import com.soldeto.workout.WorkoutViewModel;

/**
 * The player (workout_frag): follows the view model's workout, step, circuit, timer and pause;
 * the buttons go to the listener.
 */
public class WorkoutFragBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The position in this array decides each view's one-based slot, and the constructor casts by
    // those slots; for example tv_rest_timer is the 21st entry, so it lands in b[21]. Inserting or
    // reordering an entry shifts every later cast.
    int[] ids = {R.id.app_bar, R.id.circuit_list, R.id.list, R.id.cl_rest, R.id.fl_circuit_round_description,
        R.id.fl_swipe_background, R.id.iv_alternative, R.id.iv_list_arrow, R.id.iv_next_exercise, R.id.iv_next_rest,
        R.id.ll_swipe_back, R.id.ll_swipe_next, R.id.tv_next_exercise, R.id.tv_next_up, R.id.native_ad,
        R.id.player_overlay, R.id.player_view, R.id.progress_bar_rest, R.id.toolbar, R.id.vp_swipe,
        R.id.tv_rest_timer, R.id.bt_skip_warm_up, R.id.bt_rest_skip, R.id.bt_rest_add15, R.id.bt_rest_remove15,
        R.id.ll_pause, R.id.bt_resume, R.id.bt_quit, R.id.ll_next, R.id.bt_start_circuit};
    for (int i = 0; i < ids.length; i++) {
      // i + 1 leaves slot 0 free of these ids; with 30 entries the highest slot is 30, which is
      // why mapBindings is given 31.
      sViewsWithIds.put(ids[i], i + 1);
    }
  }

  @NonNull public final AppBarLayout appBar;
  @NonNull public final RecyclerView circuitList;
  @NonNull public final RecyclerView list;
  @NonNull public final View clRest;
  @NonNull public final View flCircuitRoundDescription;
  @NonNull public final View flSwipeBackground;
  @NonNull public final ImageView ivAlternative;
  @NonNull public final ImageView ivListArrow;
  @NonNull public final ImageView ivNextExercise;
  @NonNull public final View ivNextRest;
  @NonNull public final View llSwipeBack;
  @NonNull public final View llSwipeNext;
  @NonNull public final TextView tvNextExercise;
  @NonNull public final TextView tvNextUp;
  @NonNull public final TemplateView nativeAd;
  @NonNull public final TextView playerOverlay;
  @NonNull public final PlayerView playerView;
  @NonNull public final ProgressBar progressBarRest;
  @NonNull public final Toolbar toolbar;
  @NonNull public final ViewPager2 vpSwipe;
  /**
   * Private because only this binding writes them: the rest timer text, the skip warm-up
   * visibility and the pause panel visibility.
   */
  @NonNull private final TextView tvRestTimer;
  @NonNull private final View btSkipWarmUp;
  @NonNull private final View llPause;

  @Nullable private WorkoutViewModel mViewModel;
  @Nullable private WorkoutListener mListener;

  /** One bit a observed field (0 workout, 1 round, 2 roundPosition, 3 currentExercise, 4 circuitDescription, 5 timerDuration, 6 pause); all set on a new view model. */
  private long mDirtyFlags = -1L;

  public WorkoutFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }

  private WorkoutFragBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // Seven observable slots; the ids passed to updateLiveDataRegistration in executeBindings, 0
    // to 6, must stay below this count.
    super(bindingComponent, root, 7);
    appBar = (AppBarLayout) b[1];
    circuitList = (RecyclerView) b[2];
    list = (RecyclerView) b[3];
    clRest = (View) b[4];
    flCircuitRoundDescription = (View) b[5];
    flSwipeBackground = (View) b[6];
    ivAlternative = (ImageView) b[7];
    ivListArrow = (ImageView) b[8];
    ivNextExercise = (ImageView) b[9];
    ivNextRest = (View) b[10];
    llSwipeBack = (View) b[11];
    llSwipeNext = (View) b[12];
    tvNextExercise = (TextView) b[13];
    tvNextUp = (TextView) b[14];
    nativeAd = (TemplateView) b[15];
    playerOverlay = (TextView) b[16];
    playerView = (PlayerView) b[17];
    progressBarRest = (ProgressBar) b[18];
    toolbar = (Toolbar) b[19];
    vpSwipe = (ViewPager2) b[20];
    tvRestTimer = (TextView) b[21];
    btSkipWarmUp = (View) b[22];
    llPause = (View) b[26];
    // Both lists get a vertical LinearLayoutManager here, before any binding fills them.
    list.setLayoutManager(new LinearLayoutManager(root.getContext()));
    circuitList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
    // Every click lambda reads mListener when tapped, so a tap with no listener does nothing;
    // slots 23 to 25 and 27 to 30 are wired for clicks only and kept in no field.
    ivAlternative.setOnClickListener(v -> { if (mListener != null) mListener.alternativeClick(); });
    btSkipWarmUp.setOnClickListener(v -> { if (mListener != null) mListener.skipWarmUp(); });
    ((View) b[23]).setOnClickListener(v -> { if (mListener != null) mListener.restSkipClick(); });
    ((View) b[24]).setOnClickListener(v -> { if (mListener != null) mListener.add15Click(); });
    ((View) b[25]).setOnClickListener(v -> { if (mListener != null) mListener.remove15Click(); });
    ((View) b[27]).setOnClickListener(v -> { if (mListener != null) mListener.resumeClick(); });
    ((View) b[28]).setOnClickListener(v -> { if (mListener != null) mListener.quitClick(); });
    ((View) b[29]).setOnClickListener(v -> { if (mListener != null) mListener.expandCollapseListClick(); });
    ((View) b[30]).setOnClickListener(v -> { if (mListener != null) mListener.startCircuitClick(); });
  }

  @NonNull
  public static WorkoutFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WorkoutFragBinding>inflateInternal(inflater, R.layout.workout_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WorkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the view model sets every dirty bit, so the next pass refreshes all views and
   * re-registers all seven LiveData against the new model.
   */
  public void setViewModel(@Nullable WorkoutViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public WorkoutListener getListener() {
    return mListener;
  }

  /**
   * No rebind: the listener is only read inside the click lambdas.
   */
  public void setListener(@Nullable WorkoutListener listener) {
    mListener = listener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((WorkoutViewModel) variable);
    } else if (BR.listener == variableId) {
      setListener((WorkoutListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirtyFlags = -1L;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the all-ones value left by invalidateAll.
    return mDirtyFlags != 0;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids map straight to bits, so a change to round (slot 1) sets 0x2 and a change to pause
    // (slot 6) sets 0x40.
    mDirtyFlags |= 1L << localFieldId;
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared before binding, so a LiveData change raised during the pass
    // sets fresh bits for the next pass instead of being lost.
    long dirty = mDirtyFlags;
    mDirtyFlags = 0;
    WorkoutViewModel vm = mViewModel;
    // With no view model nothing is bound or registered, and the views keep their last state.
    if (vm == null) {
      return;
    }
    // Registration runs on every pass so the observers follow the current model's LiveData; the
    // getters are read again below for their values.
    updateLiveDataRegistration(0, vm.getWorkout());
    updateLiveDataRegistration(1, vm.getRound());
    updateLiveDataRegistration(2, vm.getRoundPosition());
    updateLiveDataRegistration(3, vm.getCurrentExercise());
    updateLiveDataRegistration(4, vm.getCircuitDescription());
    updateLiveDataRegistration(5, vm.getTimerDuration());
    updateLiveDataRegistration(6, vm.isPause());
    Workout workout = vm.getWorkout().getValue();
    Integer round = vm.getRound().getValue();
    Object current = vm.getCurrentExercise().getValue();
    // 0xf covers bits 0 to 3, so a change to workout, round, roundPosition or currentExercise
    // redraws the title and both lists; for example a round change sets 0x2, and 0x2 & 0xf is
    // non-zero.
    if ((dirty & 0xfL) != 0) {
      toolbar.setTitle(workout == null ? null : workout.getName());
      WorkoutBinding.bindWorkoutList(list, workout, round, vm.getRoundPosition().getValue());
      WorkoutBinding.bindCircuitList(circuitList, workout, round);
      // The skip warm-up button shows only when round is exactly -1; a null round hides it.
      btSkipWarmUp.setVisibility(round != null && round == -1 ? View.VISIBLE : View.GONE);
    }
    // Bit 3 alone: a new current exercise also refreshes the video, the next-up preview and the
    // alternative button, on top of the list block above.
    if ((dirty & 0x8L) != 0) {
      WorkoutBindingKt.bindWorkoutVideo(playerView, current);
      WorkoutBinding.bindNextItem(tvNextExercise, ivNextExercise, ivNextRest, vm.nextItem());
      // The alternative button shows only for a WorkoutExercise that has modifications; any other
      // item type, or null, hides it.
      boolean alternatives = current instanceof WorkoutExercise && ((WorkoutExercise) current).hasModifications();
      ivAlternative.setVisibility(alternatives ? View.VISIBLE : View.GONE);
    }
    if ((dirty & 0x10L) != 0) {
      // safeUnbox turns a null value into false, so the circuit round description stays hidden
      // until the LiveData holds true.
      flCircuitRoundDescription.setVisibility(safeUnbox(vm.getCircuitDescription().getValue()) ? View.VISIBLE : View.GONE);
    }
    if ((dirty & 0x20L) != 0) {
      // Reached through bit 5 alone on a timer change, leaving the lists and the video untouched.
      tvRestTimer.setText(WorkoutBinding.workoutTimer(vm.getTimerDuration().getValue()));
    }
    if ((dirty & 0x40L) != 0) {
      // A null pause value unboxes to false and hides the pause panel.
      llPause.setVisibility(safeUnbox(vm.isPause().getValue()) ? View.VISIBLE : View.GONE);
    }
  }
}
