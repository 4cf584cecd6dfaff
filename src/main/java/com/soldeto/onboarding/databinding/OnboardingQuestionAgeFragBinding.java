/*
 * Gives typed access to the age question layout: its Next button and the age NumberPicker, plus a
 * bindable OnboardingViewModel slot that the concrete class fills. inflate creates a new view tree
 * from the layout, while bind wraps a view that is already inflated; both use the default binding
 * component.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_question_age_frag: the views its fragment looks up and its variables.
 */
public abstract class OnboardingQuestionAgeFragBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker npAge;

  /**
   * Null until setViewModel runs in the implementing class; getViewModel returns it as is.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected OnboardingQuestionAgeFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btNext, com.shawnlin.numberpicker.NumberPicker npAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.npAge = npAge;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingQuestionAgeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingQuestionAgeFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_age_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionAgeFragBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from onboarding_question_age_frag.
    return (OnboardingQuestionAgeFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding.R.layout.onboarding_question_age_frag);
  }
}
