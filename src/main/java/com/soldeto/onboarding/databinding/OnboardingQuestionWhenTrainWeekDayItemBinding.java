/*
 * Holds one row of the week's day names, with its item and a general list listener from the core
 * package. It exposes no views; subclasses implement both setters.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_question_when_train_week_day_item: one row, its item and listener.
 */
public abstract class OnboardingQuestionWhenTrainWeekDayItemBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem mItem;

  /**
   * Stored for subclasses; it has no getter here.
   */
  @Bindable
  protected com.soldeto.core.util.list_item.ListItemListener mListener;

  protected OnboardingQuestionWhenTrainWeekDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem item);

  public abstract void setListener(@Nullable com.soldeto.core.util.list_item.ListItemListener listener);
}
