/*
 * Declares the typed holder for one single-choice answer row. It holds an item and a listener,
 * whose abstract setters the layout subclass implements, and inflate and bind build it from
 * onboarding_question_item_single.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.soldeto.onboarding_old.question.OnboardingQuestionItemSingle;
import com.soldeto.onboarding_old.question.OnboardingQuestionListener;

/**
 * Typed holder for R.layout.onboarding_question_item_single: one answer of a single-choice question.
 */
public abstract class OnboardingQuestionItemSingleBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because every view of this row is kept by the subclass.
   */
  protected OnboardingQuestionItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No getter is declared, so the item and the listener are readable only from this package or
   * from subclasses.
   */
  @Bindable
  protected OnboardingQuestionItemSingle mItem;

  @Bindable
  protected OnboardingQuestionListener mListener;

  public abstract void setItem(@Nullable OnboardingQuestionItemSingle item);

  public abstract void setListener(@Nullable OnboardingQuestionListener listener);

  @NonNull
  public static OnboardingQuestionItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with a null root, the row comes back
    // unattached.
    return ViewDataBinding.<OnboardingQuestionItemSingleBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_question_item_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionItemSingleBinding bind(@NonNull View view) {
    return (OnboardingQuestionItemSingleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_question_item_single);
  }
}
