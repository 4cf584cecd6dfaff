/*
 * Binds a list of tags and a click listener to a filter row; the concrete subclass turns the list
 * into chips. Callers inflate or bind, then set the items and the listener. Each setter replaces
 * the whole value and triggers a rebind.
 */
package com.soldeto.workout_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The exercise grid's tag chips; a tap selects or clears a tag and goes to the listener.
 */
public abstract class FilterRowBinding extends ViewDataBinding {
  /**
   * The tags shown as chips; each tag's selected flag sets the chip's check state and is flipped
   * on a tap.
   */
  @Bindable
  protected java.util.List<com.soldeto.core.data.Tag> mItems;

  /**
   * Receives each tapped tag together with the chip view.
   */
  @Bindable
  protected com.soldeto.core.util.recycler_view.BaseRecyclerListener mListener;

  /**
   * No views are exposed as fields; the subclass holds the chip group.
   */
  protected FilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItems(@Nullable java.util.List<com.soldeto.core.data.Tag> items);

  @Nullable
  public java.util.List<com.soldeto.core.data.Tag> getItems() {
    return mItems;
  }

  public abstract void setListener(@Nullable com.soldeto.core.util.recycler_view.BaseRecyclerListener listener);

  @Nullable
  public com.soldeto.core.util.recycler_view.BaseRecyclerListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FilterRowBinding>inflateInternal(inflater, com.soldeto.workout_create.R.layout.filter_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the filter_row layout for the cast to hold.
   */
  @NonNull
  public static FilterRowBinding bind(@NonNull View view) {
    return (FilterRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.workout_create.R.layout.filter_row);
  }
}
