/*
 * A binding with nothing to bind: it takes no variables, watches no fields and never reports
 * pending work, so the header view keeps what the layout inflated.
 */
package com.soldeto.training_plan_details.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds training_plan_preview_item_header: a fixed title, no variables.
 */
public class TrainingPlanPreviewItemHeaderBinding extends ViewDataBinding {

  public TrainingPlanPreviewItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local field slots, as nothing here is observed.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused with false, so a generic setVariable call never throws here.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
