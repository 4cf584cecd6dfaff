/*
 * Declares the Explore page binding, which holds the RecyclerView with id list and a bindable view
 * model. Static helpers create it from the main_explore_frag layout, either by inflating or by
 * binding an existing view, both through the default binding component.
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
 * The Explore page: the list of main_explore_item* rows (ExploreViewModel.items).
 */
public abstract class MainExploreFragBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the implementation mapped into slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Written by the implementation's setter and read by executeBindings; it is null until a view
   * model is set.
   */
  @Bindable
  protected com.soldeto.spartan.main.explore.ExploreViewModel mViewModel;

  protected MainExploreFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.explore.ExploreViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.explore.ExploreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainExploreFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; LayoutInflater then ignores the layout's
    // root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExploreFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates main_explore_frag and returns the binding created for it.
    return ViewDataBinding.<MainExploreFragBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_explore_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainExploreFragBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from main_explore_frag.
    return (MainExploreFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_explore_frag);
  }
}
