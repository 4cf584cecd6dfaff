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

/** Binding of discount_unlocked_weekly_frag, the unlocked weekly discount: its views by id; the variables are held for the code. */
public class DiscountUnlockedWeeklyFragBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.cvPrice, 2);
  }

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvPrice;

  @Nullable
  private com.soldeto.go_pro.ProViewModel mViewModel;

  public DiscountUnlockedWeeklyFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DiscountUnlockedWeeklyFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (android.widget.TextView) bindings[1];
    this.cvPrice = (com.google.android.material.card.MaterialCardView) bindings[2];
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
  public static DiscountUnlockedWeeklyFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DiscountUnlockedWeeklyFragBinding>inflateInternal(inflater, R.layout.discount_unlocked_weekly_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
