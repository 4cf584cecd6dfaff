/*
 * Abstract binding for the weight_history_frag layout: it holds the list, tab and toolbar views,
 * keeps the viewModel and listener variables for its subclass to set, and inflates the layout with
 * the default binding component.
 */
package com.soldeto.weight_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The weight history screen (WeightHistoryFragment): toolbar, period tabs, the graph and rows, the add button.
 */
public abstract class WeightHistoryFragBinding extends ViewDataBinding {
  /**
   * The list that WeightHistoryBinding.bindWeight fills from the view model's logs and unit.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.soldeto.weight_history.WeightHistoryViewModel mViewModel;

  /**
   * Read when the add view is clicked, not during a binding pass.
   */
  @Bindable
  protected com.soldeto.weight_history.WeightHistoryListener mListener;

  protected WeightHistoryFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.soldeto.weight_history.WeightHistoryViewModel viewModel);

  @Nullable
  public com.soldeto.weight_history.WeightHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.weight_history.WeightHistoryListener listener);

  @Nullable
  public com.soldeto.weight_history.WeightHistoryListener getListener() {
    return mListener;
  }

  @NonNull
  public static WeightHistoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal resolves the inflated root through the registered mappers, so this yields a
    // WeightHistoryFragBindingImpl.
    return ViewDataBinding.<WeightHistoryFragBinding>inflateInternal(inflater, com.soldeto.weight_history.R.layout.weight_history_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
