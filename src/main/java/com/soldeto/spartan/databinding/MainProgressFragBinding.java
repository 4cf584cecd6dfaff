/*
 * Abstract binding for the main_progress_frag layout, exposing its RecyclerView as a public final
 * field together with one bindable ProgressViewModel. The concrete subclass passes the list view
 * into the constructor. Callers obtain an instance through inflate or bind, then supply the view
 * model with setViewModel.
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
 * The progress page: the list of main_progress_item_* cards (ProgressViewModel.items).
 */
public abstract class MainProgressFragBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can set an adapter or layout manager on it directly instead of
   * going through a bindable variable.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Null until setViewModel is called; getViewModel returns this field as stored.
   */
  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressViewModel mViewModel;

  /**
   * The subclass resolves the list view from the inflated layout and hands it here; it is assigned
   * once and never replaced.
   */
  protected MainProgressFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implementations store the view model and schedule a rebind so the layout's expressions pick it
   * up.
   */
  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.progress.ProgressViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainProgressFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root, for example as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<MainProgressFragBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_progress_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainProgressFragBinding bind(@NonNull View view) {
    // Wraps a view already inflated from main_progress_frag.
    return (MainProgressFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_progress_frag);
  }
}
