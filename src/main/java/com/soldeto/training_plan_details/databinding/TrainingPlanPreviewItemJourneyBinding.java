/*
 * Shows one journey step in two text views, both aligned to the start or the end by the item's
 * isSecond flag. setVariable stores the item under BR.item and marks the binding dirty;
 * executeBindings, run on the next rebind or an executePendingBindings call, clears the flag and
 * writes title, description and gravity.
 */
package com.soldeto.training_plan_details.databinding;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.soldeto.training_plan_details.BR;
import com.soldeto.training_plan_details.TrainingPlanDetailsItemJourney;

/**
 * Binds training_plan_preview_item_journey: a journey step's title and description; every second
 * step is aligned to the end.
 */
public class TrainingPlanPreviewItemJourneyBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvDescription;

  protected TrainingPlanDetailsItemJourney mItem;

  public TrainingPlanPreviewItemJourneyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots from the tagged views; slots 1 and 2 are the title and
    // description text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TrainingPlanPreviewItemJourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    tvTitle = (TextView) bindings[1];
    tvDescription = (TextView) bindings[2];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item != variableId) return false;
    // A variable of any other type fails this cast with ClassCastException.
    mItem = (TrainingPlanDetailsItemJourney) variable;
    invalidateAll();
    return true;
  }

  /**
   * Starts true so the first pass runs even before an item is set.
   */
  private boolean mDirty = true;

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With no item the views keep their current text and gravity, and the binding is no longer
    // dirty.
    if (mItem == null) return;
    // For an item with isSecond true both views get Gravity.END, otherwise Gravity.START.
    int gravity = mItem.isSecond() ? Gravity.END : Gravity.START;
    tvTitle.setText(mItem.getJourney().getTitle());
    tvTitle.setGravity(gravity);
    tvDescription.setText(mItem.getJourney().getDescription());
    tvDescription.setGravity(gravity);
  }
}
