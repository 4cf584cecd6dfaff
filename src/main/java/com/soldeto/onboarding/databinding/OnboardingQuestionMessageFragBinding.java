/*
 * Declares the typed view handle for onboarding_question_message_frag. It exposes only the back
 * ImageView, plus two bindable variables: an OnboardingViewModel and a ProViewModel. The static
 * inflate and bind overloads all pass the same layout id to ViewDataBinding, which builds the
 * concrete subclass. The setters are abstract, so that subclass decides whether a new variable
 * touches any view.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.go_pro.ProViewModel;
import com.soldeto.onboarding.OnboardingViewModel;
import com.soldeto.onboarding.R;

public abstract class OnboardingQuestionMessageFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Returned by getViewModel; only the subclass setter writes it, so it is null until set.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Held alongside the onboarding model under its own variable name, so both can be supplied to
   * one layout.
   */
  @Bindable
  protected ProViewModel mProViewModel;

  /**
   * ivBack arrives already located by the subclass, and _localFieldCount is how many observable
   * fields that subclass may track.
   */
  protected OnboardingQuestionMessageFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProViewModel(@Nullable ProViewModel proViewModel);

  @Nullable
  public ProViewModel getProViewModel() {
    return mProViewModel;
  }

  @NonNull
  public static OnboardingQuestionMessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; the deprecated overloads accept an
    // explicit one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionMessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingQuestionMessageFragBinding>inflateInternal(inflater, R.layout.onboarding_question_message_frag, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingQuestionMessageFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionMessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view to
    // a container.
    return ViewDataBinding.<OnboardingQuestionMessageFragBinding>inflateInternal(inflater, R.layout.onboarding_question_message_frag, null, false, component);
  }

  public static OnboardingQuestionMessageFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingQuestionMessageFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the message layout, whose id selects the binding
    // class.
    return (OnboardingQuestionMessageFragBinding)bind(component, view, R.layout.onboarding_question_message_frag);
  }
}
