/*
 * Declares the view fields and the view-model variable for the completion screen, which holds two
 * Lottie animation views. A concrete subclass fills the fields through the protected constructor
 * and implements setViewModel. Callers get an instance in one of two ways: inflate creates the
 * layout, and bind wraps a view already inflated from it. Both go through the default
 * DataBindingComponent.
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
 * Typed holder for R.layout.onboarding_question_completed_frag: the views its fragment looks up and its variables.
 */
public abstract class OnboardingQuestionCompletedFragBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView laDone;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView laDoneDark;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  protected OnboardingQuestionCompletedFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView laDone, com.airbnb.lottie.LottieAnimationView laDoneDark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laDone = laDone;
    this.laDoneDark = laDoneDark;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingQuestionCompletedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<OnboardingQuestionCompletedFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_completed_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionCompletedFragBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, chosen by layout id; the cast narrows the
    // ViewDataBinding that bind returns.
    return (OnboardingQuestionCompletedFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding.R.layout.onboarding_question_completed_frag);
  }
}
