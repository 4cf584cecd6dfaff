/*
 * Base type for the binding object of the weight_history_graph layout. It holds three bindable
 * values (a unit, a list of weight logs and a graph item) and offers inflate and bind factories
 * that create a binding for that layout or attach one to it. The setters are abstract so the
 * concrete subclass decides which of them schedule a redraw, while the getters return the last
 * stored value.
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

import com.soldeto.core.data.WeightLog;
import com.soldeto.weight_history.R;
import com.soldeto.weight_history.WeightHistoryGraphItem;

import java.util.List;

public abstract class WeightHistoryGraphBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it; it stays null until that setter runs.
   */
  @Bindable
  protected String mUnit;

  @Bindable
  protected List<WeightLog> mWeightLogs;

  /**
   * The only one of the three values that the concrete binding draws from, since its unit and
   * items feed the chart.
   */
  @Bindable
  protected WeightHistoryGraphItem mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the concrete
   * subclass passes 0.
   */
  protected WeightHistoryGraphBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setWeightLogs(@Nullable List<WeightLog> weightLogs);

  @Nullable
  public List<WeightLog> getWeightLogs() {
    return mWeightLogs;
  }

  public abstract void setItem(@Nullable WeightHistoryGraphItem item);

  @Nullable
  public WeightHistoryGraphItem getItem() {
    return mItem;
  }

  @NonNull
  public static WeightHistoryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightHistoryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.weight_history_graph and returns the binding created for its root.
    return ViewDataBinding.<WeightHistoryGraphBinding>inflateInternal(inflater, R.layout.weight_history_graph, root, attachToRoot, component);
  }

  @NonNull
  public static WeightHistoryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightHistoryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<WeightHistoryGraphBinding>inflateInternal(inflater, R.layout.weight_history_graph, null, false, component);
  }

  public static WeightHistoryGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightHistoryGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from weight_history_graph, so nothing new is
    // inflated.
    return (WeightHistoryGraphBinding)bind(component, view, R.layout.weight_history_graph);
  }
}
