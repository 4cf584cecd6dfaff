/*
 * Declares the variables for one goal row, the goal item and the listener; a subclass implements
 * the setters, and there are no view fields or factories.
 */
package com.soldeto.onboarding.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_question_goals_item: one row, its item and listener.
 */
public abstract class OnboardingQuestionGoalsItemBinding extends ViewDataBinding {
  /**
   * Used by the subclass for the row's title and selection, and handed to the listener on a tap;
   * null until setItem.
   */
  @Bindable
  protected com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem mItem;

  @Bindable
  protected com.soldeto.onboarding.OnboardingListener mListener;

  protected OnboardingQuestionGoalsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.onboarding.goals.OnboardingQuestionGoalsItem item);

  public abstract void setListener(@Nullable com.soldeto.onboarding.OnboardingListener listener);
}
