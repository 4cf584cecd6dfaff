/*
 * Declares the variables for one equipment row, the item and the click listener. Storage sits in
 * the protected fields and the setters are left to a subclass; there are no views or factory
 * methods.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_question_equipment_item: one row, its item and listener.
 */
public abstract class OnboardingQuestionEquipmentItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass both when binding the row and when a tap arrives; null until setItem.
   */
  @Bindable
  protected com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentItem mItem;

  @Bindable
  protected com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentListener mListener;

  protected OnboardingQuestionEquipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentItem item);

  public abstract void setListener(@Nullable com.soldeto.onboarding.equipment.OnboardingQuestionEquipmentListener listener);
}
