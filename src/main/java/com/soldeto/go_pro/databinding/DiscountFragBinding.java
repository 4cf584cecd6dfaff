/*
 * Binding of the discount offer screen that only finds views and holds two variables. It observes
 * nothing and binds nothing, so the views are driven through its public fields. setViewModel and
 * setType store values without asking for a rebind, and every binding method is empty or returns
 * false.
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

/** Binding of discount_frag, the discount offer: its views by id; the variables are held for the code. */
public class DiscountFragBinding extends ViewDataBinding {
  /**
   * The views with ids take slots 1 to 4 after the root in slot 0, so mapBindings gets five slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.lottie, 2);
    sViewsWithIds.put(R.id.btClaim, 3);
    sViewsWithIds.put(R.id.tvTimer, 4);
  }

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView lottie;

  @NonNull
  public final com.google.android.material.button.MaterialButton btClaim;

  @NonNull
  public final android.widget.TextView tvTimer;

  @Nullable
  private com.soldeto.go_pro.ProViewModel mViewModel;

  @Nullable
  private String mType;

  public DiscountFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DiscountFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no LiveData or observable is registered.
    super(bindingComponent, root, 0);
    this.ivBack = (android.widget.ImageView) bindings[1];
    this.lottie = (android.widget.ImageView) bindings[2];
    this.btClaim = (com.google.android.material.button.MaterialButton) bindings[3];
    this.tvTimer = (android.widget.TextView) bindings[4];
    setRootTag(root);
  }

  /**
   * Only stores the value. No rebind follows, because executeBindings has nothing to apply.
   */
  public void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public com.soldeto.go_pro.ProViewModel getViewModel() {
    return mViewModel;
  }

  public void setType(@Nullable String type) {
    this.mType = type;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Returns true for the viewModel and type ids only. It returns false for any other id, telling
   * the caller this binding has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.soldeto.go_pro.ProViewModel) variable);
      return true;
    }
    if (BR.type == variableId) {
      setType((String) variable);
      return true;
    }
    return false;
  }

  /**
   * Nothing to invalidate, since there is no dirty flag and no bound expression.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false: this binding never has work waiting.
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
  public static DiscountFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates discount_frag with the default binding component; the mapper then builds this class
    // from the root's tag.
    return ViewDataBinding.<DiscountFragBinding>inflateInternal(inflater, R.layout.discount_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
