/*
 * Concrete binding that feeds a graph item's unit and weight-log list to the LineChart in the
 * weight_history_graph layout. setItem sets dirty bit 0x1 and requests a rebind. On the next pass
 * executeBindings copies and clears the bits under the lock, reads the unit and items from the
 * item, and hands them to WeightHistoryBinding.bindWeight. The constructor maps the two views and
 * calls invalidateAll, so the first pass draws the chart even while the item is null.
 */
package com.soldeto.weight_history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.soldeto.core.data.WeightLog;
import com.soldeto.weight_history.BR;
import com.soldeto.weight_history.WeightHistoryBinding;
import com.soldeto.weight_history.WeightHistoryGraphItem;

import java.util.List;

public class WeightHistoryGraphBindingImpl extends WeightHistoryGraphBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LineChart mboundView1;

  /**
   * Bit 0x1 marks the item and bit 0x8 marks a full invalidation. The field starts at -1 (all bits
   * set) until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
      synchronized(this) {
            // Assigns instead of ORing, which drops an item bit that is already set; 0x8 alone
            // still falls inside the 0x9 mask, so the chart is redrawn anyway.
            mDirtyFlags = 0x8L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  public WeightHistoryGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 2 is the number of views to collect: the ConstraintLayout root at index 0 and the chart at
      // index 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private WeightHistoryGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
      super(bindingComponent, root, 0
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (LineChart) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Returns false for any id this layout has no variable for.
    if (BR.item == variableId) {
      setItem((WeightHistoryGraphItem) variable);
    }
    else if (BR.unit == variableId) {
      setUnit((String) variable);
    }
    else if (BR.weightLogs == variableId) {
      setWeightLogs((List<WeightLog>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable WeightHistoryGraphItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setUnit(@Nullable String Unit) {
    this.mUnit = Unit;
  }
  @Override
  public void setWeightLogs(@Nullable List<WeightLog> WeightLogs) {
    this.mWeightLogs = WeightLogs;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the same lock that setItem uses means that a bit set after this copy stays
      // for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    WeightHistoryGraphItem item = mItem;
    List<WeightLog> itemsWeightLog = null;
    String itemUnit = null;

    // The mask 0x9 is item (0x1) or full invalidation (0x8). After setItem the flags are 0x1, and
    // 0x1 & 0x9 = 0x1, so the values are read; a null item leaves both values null.
    if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.unit
                itemUnit = item.getUnit();
                // read item.items
                itemsWeightLog = item.getItems();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Runs even when the item is null, so bindWeight is called with a null list and a null
        // unit instead of being skipped.
        WeightHistoryBinding.bindWeight(this.mboundView1, itemsWeightLog, itemUnit);
    }
  }
}
