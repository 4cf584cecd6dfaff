/*
 * Abstract binding for the list paywall's title row. It holds the title TextView handed in by the
 * subclass constructor, plus the item and the view model, which the subclass's abstract setters
 * store in @Bindable fields that the getters read back.
 */
package com.soldeto.go_pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.go_pro.ProViewModel;
import com.soldeto.go_pro.a.ProAItemTitle;

/** Binding of pro_a_item_title: the list paywall's title row. */
public abstract class ProAItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProAItemTitle mItem;

  @Bindable
  protected ProViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ProAItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ProAItemTitle item);

  @Nullable
  public ProAItemTitle getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ProViewModel viewModel);

  @Nullable
  public ProViewModel getViewModel() {
    return mViewModel;
  }
}
