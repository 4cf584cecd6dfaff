/*
 * Binding of the unlocked weekly discount's host screen. It finds the frame and the ExoPlayer
 * PlayerView by id and exposes them as public fields. It has no variables and no bound
 * expressions, so setVariable refuses every id and each binding method is empty.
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

/** Binding of discount_unlocked_weekly_act, the unlocked weekly discount's host: its views by id; the variables are held for the code. */
public class DiscountUnlockedWeeklyActBinding extends ViewDataBinding {
  /**
   * discount_unlocked takes slot 1 and playerView slot 2 after the root in slot 0, so mapBindings
   * gets three slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.discount_unlocked, 1);
    sViewsWithIds.put(R.id.playerView, 2);
  }

  @NonNull
  public final android.widget.FrameLayout discountUnlocked;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;

  public DiscountUnlockedWeeklyActBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DiscountUnlockedWeeklyActBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed.
    super(bindingComponent, root, 0);
    this.discountUnlocked = (android.widget.FrameLayout) bindings[1];
    this.playerView = (com.google.android.exoplayer2.ui.PlayerView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, since this binding stores no variable.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since nothing is ever waiting to bind.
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
  public static DiscountUnlockedWeeklyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates discount_unlocked_weekly_act with the default binding component; the mapper's
    // matching case builds this class from the root's tag.
    return ViewDataBinding.<DiscountUnlockedWeeklyActBinding>inflateInternal(inflater, R.layout.discount_unlocked_weekly_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
