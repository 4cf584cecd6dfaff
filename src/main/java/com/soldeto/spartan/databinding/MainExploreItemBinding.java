/*
 * Declares the binding for one Explore library row, holding a bindable item and listener together
 * with static helpers that inflate or bind the main_explore_item layout.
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
 * A library row of the Explore page.
 */
public abstract class MainExploreItemBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setter and read when the row binds; null until set.
   */
  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreItem mItem;

  /**
   * Receives row taps once bound; null until set.
   */
  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreListener mListener;

  protected MainExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The implementation passes zero local fields, so this row observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.explore.ExploreItem item);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.explore.ExploreListener listener);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates main_explore_item and returns its binding.
    return ViewDataBinding.<MainExploreItemBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_explore_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainExploreItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from main_explore_item.
    return (MainExploreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_explore_item);
  }
}
