/*
 * Holds the views of the plan preview fragment's layout and puts the view model's plan name into
 * the collapsing toolbar title. Views are found by id through mapBindings, and the start button
 * forwards clicks to whichever listener is set at click time. One dirty flag tracks whether a
 * rebind is pending. Setting the view model marks the binding dirty and requests a rebind; setting
 * the listener does neither, because the click lambda reads the field on every click. No fields
 * are observed, so plan changes reach the title only when the binding is invalidated again.
 */
package com.soldeto.training_plan_details.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soldeto.training_plan_details.BR;
import com.soldeto.training_plan_details.R;
import com.soldeto.training_plan_details.TrainingPlanDetailsListener;
import com.soldeto.training_plan_details.TrainingPlanDetailsViewModel;

/**
 * Binds training_plan_preview_frag: the plan's name as the collapsing title, its rows and the start button.
 */
public class TrainingPlanPreviewFragBinding extends ViewDataBinding {
  /**
   * The values are indexes 1 to 4 into the five-slot array that mapBindings fills; slot 0 is not
   * read.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.collapsing_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.bt_start, 4);
  }

  @NonNull public final View btStart;
  @NonNull public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull public final RecyclerView list;
  @NonNull public final Toolbar toolbar;

  protected TrainingPlanDetailsViewModel mViewModel;
  protected TrainingPlanDetailsListener mListener;

  public TrainingPlanPreviewFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, one more than the highest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TrainingPlanPreviewFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are registered, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
    toolbar = (Toolbar) bindings[2];
    list = (RecyclerView) bindings[3];
    btStart = (View) bindings[4];
    // Clicks that arrive before setListener is called do nothing.
    btStart.setOnClickListener(v -> { if (mListener != null) mListener.onStartClick(); });
    // Stores this binding on the root view so DataBindingUtil can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable TrainingPlanDetailsViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Nullable
  public TrainingPlanDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public void setListener(@Nullable TrainingPlanDetailsListener listener) {
    mListener = listener;
  }

  @Nullable
  public TrainingPlanDetailsListener getListener() {
    return mListener;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false so the caller can tell the variable is not part of this layout.
    if (BR.viewModel == variableId) setViewModel((TrainingPlanDetailsViewModel) variable);
    else if (BR.listener == variableId) setListener((TrainingPlanDetailsListener) variable);
    else return false;
    return true;
  }

  private boolean mDirty = true;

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
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With no view model, or a plan that is still null, the title keeps whatever it showed before.
    if (mViewModel != null && mViewModel.getPlan().getValue() != null) {
      collapsingToolbar.setTitle(mViewModel.getPlan().getValue().getName());
    }
  }

  @NonNull
  public static TrainingPlanPreviewFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default DataBindingComponent set in DataBindingUtil.
    return ViewDataBinding.<TrainingPlanPreviewFragBinding>inflateInternal(inflater, R.layout.training_plan_preview_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
