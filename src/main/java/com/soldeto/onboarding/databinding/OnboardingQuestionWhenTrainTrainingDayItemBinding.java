/*
 * Holds one row for a day of other training, together with its item and listener. It exposes no
 * views; the Impl keeps its root ImageView private. Subclasses implement both setters.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_question_when_train_training_day_item: one row, its item and listener.
 */
public abstract class OnboardingQuestionWhenTrainTrainingDayItemBinding extends ViewDataBinding {
  /**
   * No getter is provided, so only subclasses read the item and the listener.
   */
  @Bindable
  protected com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem mItem;

  @Bindable
  protected com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainListener mListener;

  /**
   * No views are passed up, because this holder exposes none.
   */
  protected OnboardingQuestionWhenTrainTrainingDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainTrainingDayItem item);

  public abstract void setListener(@Nullable com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainListener listener);
}
