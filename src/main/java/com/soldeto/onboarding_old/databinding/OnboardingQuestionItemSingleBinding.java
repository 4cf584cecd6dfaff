package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the root of R.layout.onboarding_question_item_single.
 */
public abstract class OnboardingQuestionItemSingleBinding extends ViewDataBinding {
  protected OnboardingQuestionItemSingleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingQuestionItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingQuestionItemSingleBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_question_item_single, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionItemSingleBinding bind(@NonNull View view) {
    return (OnboardingQuestionItemSingleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_question_item_single);
  }
}
