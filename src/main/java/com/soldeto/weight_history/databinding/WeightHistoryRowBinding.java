/*
 * Base type for the binding of one weight_history_row row. It exposes the delete icon and weight
 * text views as public fields and holds four bindable values: a weight log, a click listener, a
 * unit and the row item. Static inflate and bind factories create a binding for
 * R.layout.weight_history_row or attach one to an existing view. The concrete subclass implements
 * the setters and decides which values trigger a redraw.
 */
package com.soldeto.weight_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.core.data.WeightLog;
import com.soldeto.weight_history.R;
import com.soldeto.weight_history.WeightHistoryListener;
import com.soldeto.weight_history.WeightHistoryRowItem;

public abstract class WeightHistoryRowBinding extends ViewDataBinding {
  @Bindable
  protected WeightLog mWeightLog;

  @Bindable
  protected WeightHistoryListener mListener;

  @Bindable
  protected String mUnit;

  /**
   * In the subclass, this value supplies the weight text and the date text, and the log that is
   * passed to the click callbacks.
   */
  @Bindable
  protected WeightHistoryRowItem mItem;

  /**
   * Delete icon; the subclass sends its clicks to the listener's onDeleteClick.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Text view that the subclass fills with the weight and unit.
   */
  @NonNull
  public final TextView tvWeight;

  /**
   * The subclass passes the two views from its mapped view array, and keeping them here lets
   * callers reach them without a lookup.
   */
  protected WeightHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvWeight = tvWeight;
  }

  public abstract void setWeightLog(@Nullable WeightLog weightLog);

  @Nullable
  public WeightLog getWeightLog() {
    return mWeightLog;
  }

  public abstract void setListener(@Nullable WeightHistoryListener listener);

  @Nullable
  public WeightHistoryListener getListener() {
    return mListener;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setItem(@Nullable WeightHistoryRowItem item);

  @Nullable
  public WeightHistoryRowItem getItem() {
    return mItem;
  }

  @NonNull
  public static WeightHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.weight_history_row and returns the binding created for its root.
    return ViewDataBinding.<WeightHistoryRowBinding>inflateInternal(inflater, R.layout.weight_history_row, root, attachToRoot, component);
  }

  @NonNull
  public static WeightHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row view comes back detached.
    return ViewDataBinding.<WeightHistoryRowBinding>inflateInternal(inflater, R.layout.weight_history_row, null, false, component);
  }

  public static WeightHistoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightHistoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from weight_history_row, without inflating a new one.
    return (WeightHistoryRowBinding)bind(component, view, R.layout.weight_history_row);
  }
}
