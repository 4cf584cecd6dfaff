/*
 * Concrete binding for one weight history row: it shows the date and weight of the item's log and
 * turns clicks into edit and delete calls on a WeightHistoryListener. setItem and setListener set
 * dirty bits 0x1 and 0x4 and request a rebind. executeBindings then reads the log from the item
 * and passes its date, weight and unit to the Bindings helpers. The click handlers are attached on
 * the full-invalidation pass and read mItem and mListener only when a click arrives.
 */
package com.soldeto.weight_history.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.core.data.WeightLog;
import com.soldeto.core.util.Bindings;
import com.soldeto.weight_history.BR;
import com.soldeto.weight_history.WeightHistoryListener;
import com.soldeto.weight_history.WeightHistoryRowItem;
import com.soldeto.weight_history.generated.callback.OnClickListener;

public class WeightHistoryRowBindingImpl extends WeightHistoryRowBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks the item, 0x4 the listener and 0x10 a full invalidation. The field holds -1
   * until the constructor's invalidateAll sets it to 0x10.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
      synchronized(this) {
            // Bit 0x10 is the only trigger for attaching the click listeners, so that step runs
            // only after construction or after an explicit invalidateAll.
            mDirtyFlags = 0x10L;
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

  public WeightHistoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four views: the root at index 0, the weight text at 1, the date text at 2 and the delete
      // icon at 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WeightHistoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TextView) bindings[1]
      );
      this.ivDelete.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.tvWeight.setTag(null);
      setRootTag(root);
      // listeners
      mCallback1 = new OnClickListener(this, 1);
      // Source id 2 marks the delete icon and id 1 marks the row root; _internalCallbackOnClick
      // switches on these ids.
      mCallback2 = new OnClickListener(this, 2);
      // Comes after the callbacks are created, because the first pass attaches them.
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Ids this layout lacks, weightLogs among them, return false.
    if (BR.item == variableId) {
      setItem((WeightHistoryRowItem) variable);
    }
    else if (BR.unit == variableId) {
      setUnit((String) variable);
    }
    else if (BR.listener == variableId) {
      setListener((WeightHistoryListener) variable);
    }
    else if (BR.weightLog == variableId) {
      setWeightLog((WeightLog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable WeightHistoryRowItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setUnit(@Nullable String Unit) {
    // Only stores the value: no dirty bit is set, and the unit shown comes from the item.
    this.mUnit = Unit;
  }
  public void setListener(@Nullable WeightHistoryListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x4 is outside both masks that executeBindings tests, so this rebind redraws nothing.
      // A new listener still takes effect because the click handlers read mListener at click time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setWeightLog(@Nullable WeightLog WeightLog) {
    // Only stores the value; the row's text comes from item.getItem(), not from this field.
    this.mWeightLog = WeightLog;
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
      mDirtyFlags = 0;
    }
    WeightHistoryRowItem item = mItem;
    double itemWeight = 0.0;
    String itemUnit = null;
    WeightHistoryListener listener = mListener;
    WeightLog itemItem = null;
    long itemItemDate = 0L;

    // The mask 0x11 is item or full pass. For example, an item whose log has weight 72.5 yields
    // itemWeight 72.5 and that log's date. A null item leaves the weight at 0.0, the date at 0L
    // and the unit null. A log that is null keeps the zero weight and date but still takes its
    // unit from the item.
    if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.item
                    itemItem = item.getItem();
                }

                if (itemItem != null) {
                    // read item.item.weight
                    itemWeight = itemItem.getWeight();
                    // read item.item.date
                    itemItemDate = itemItem.getDate();
                }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on the full pass; the callbacks are fixed objects, so a change of item or
        // listener needs no reattaching.
        this.ivDelete.setOnClickListener(mCallback2);
        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // When no log is present, the helpers receive the zero defaults 0L and 0.0 instead of
        // being skipped.
        Bindings.bindWeightDate(this.mboundView2, itemItemDate);
        Bindings.bindWeight(this.tvWeight, itemWeight, itemUnit);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Copies item and listener into locals so that each one is checked and then used as the same
    // reference.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        WeightHistoryRowItem item = mItem;
        WeightHistoryListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        boolean itemJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {
          if (listenerJavaLangObjectNull) {
            // Does nothing unless both item and listener are set, and item.getItem() is passed
            // through as is, even when it is null.
            listener.onEditClick(item.getItem());
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        WeightHistoryRowItem item = mItem;
        WeightHistoryListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        boolean itemJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);

        if (itemJavaLangObjectNull) {
          if (listenerJavaLangObjectNull) {
            // Same checks as the edit case; then the row's log goes to onDeleteClick.
            listener.onDeleteClick(item.getItem());
          }
        }
        break;
      }
    }
  }
}
