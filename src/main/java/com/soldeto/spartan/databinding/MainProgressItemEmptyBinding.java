/*
 * Declares the typed binding for the empty-state card layout. It holds the bindable item and
 * listener that the implementation reads when setting texts and handling clicks. Static inflate
 * and bind methods create or attach it with the default DataBindingComponent, and the abstract
 * setters let the implementation record what changed before rebinding.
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
 * Typed holder for the views and variables of R.layout.main_progress_item_empty.
 */
public abstract class MainProgressItemEmptyBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressItemEmpty mItem;

  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressListener mListener;

  protected MainProgressItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.progress.ProgressItemEmpty item);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressItemEmpty getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.progress.ProgressListener listener);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainProgressItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainProgressItemEmptyBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_progress_item_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainProgressItemEmptyBinding bind(@NonNull View view) {
    // The view must come from main_progress_item_empty for the cast to hold.
    return (MainProgressItemEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_progress_item_empty);
  }
}
