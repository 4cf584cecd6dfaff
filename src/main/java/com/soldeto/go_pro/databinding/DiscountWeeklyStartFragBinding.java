/*
 * Data binding for the weekly discount's start layout: the constructor maps the layout's views
 * into an array by id and keeps the title text, the not-now button and the card as public fields.
 * The view model is only stored and read back through setVariable, setViewModel and getViewModel.
 * executeBindings does nothing, so setting it changes no view.
 */
package com.soldeto.go_pro.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.go_pro.BR;
import com.soldeto.go_pro.R;

/** Binding of discount_weekly_start_frag, the weekly discount's start: its views by id; the variables are held for the code. */
public class DiscountWeeklyStartFragBinding extends ViewDataBinding {
  /**
   * Each view id maps to its slot in the array that mapBindings fills, and the private constructor
   * reads slots 1 to 3 back by the same numbers.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btNotNow, 2);
    sViewsWithIds.put(R.id.clCard, 3);
  }

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton btNotNow;

  @NonNull
  public final com.google.android.material.card.MaterialCardView clCard;

  @Nullable
  private com.soldeto.go_pro.ProViewModel mViewModel;

  public DiscountWeeklyStartFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots so that index 3, the highest in sViewsWithIds, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DiscountWeeklyStartFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0 no observable is watched, so onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.btNotNow = (com.google.android.material.button.MaterialButton) bindings[2];
    this.clCard = (com.google.android.material.card.MaterialCardView) bindings[3];
    setRootTag(root);
  }

  public void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.soldeto.go_pro.ProViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
    // layout has no such variable, and a value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.soldeto.go_pro.ProViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static DiscountWeeklyStartFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DiscountWeeklyStartFragBinding>inflateInternal(inflater, R.layout.discount_weekly_start_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
