/*
 * Gives typed access to the weekly discount progress card layout. It holds a bindable discount
 * item and a progress listener, and has static factories that inflate the layout or attach to an
 * existing root view. The setters are abstract: the subclass shown marks a dirty bit and requests
 * a rebind, while the getters only return the stored fields.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the views and variables of R.layout.main_progress_item_weekly_discount.
 */
public abstract class MainProgressItemWeeklyDiscountBinding extends ViewDataBinding {
  /**
   * Assign through setItem; a direct write to this field schedules no pass, so the card text would
   * stay stale.
   */
  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount mItem;

  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressListener mListener;

  protected MainProgressItemWeeklyDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; in the subclass shown a null item selects the discountWeekly_title text.
   */
  public abstract void setItem(@Nullable com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount item);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressItemWeeklyDiscount getItem() {
    return mItem;
  }

  /**
   * The listener only receives the card tap, so changing it alone rewrites no view.
   */
  public abstract void setListener(@Nullable com.soldeto.spartan.main.progress.ProgressListener listener);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainProgressItemWeeklyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressItemWeeklyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, shared with every other factory in this package.
    return ViewDataBinding.<MainProgressItemWeeklyDiscountBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_progress_item_weekly_discount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainProgressItemWeeklyDiscountBinding bind(@NonNull View view) {
    // The view must be the root of main_progress_item_weekly_discount, as the lookup is keyed by
    // that layout id.
    return (MainProgressItemWeeklyDiscountBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_progress_item_weekly_discount);
  }
}
