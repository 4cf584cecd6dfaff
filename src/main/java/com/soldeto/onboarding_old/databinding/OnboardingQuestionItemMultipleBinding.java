/*
 * Declares the single title view and the bindable item and listener fields of the
 * onboarding_question_item_multiple layout, plus static helpers that inflate or bind that layout.
 * Setting item or listener goes through abstract setters that a concrete subclass must provide.
 * The getters return the stored fields as last set.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.onboarding_old.R;
import com.soldeto.onboarding_old.question.OnboardingQuestionItemMultiple;
import com.soldeto.onboarding_old.question.OnboardingQuestionListener;

public abstract class OnboardingQuestionItemMultipleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnboardingQuestionItemMultiple mItem;

  @Bindable
  protected OnboardingQuestionListener mListener;

  protected OnboardingQuestionItemMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title view comes from the concrete constructor, already cast from the mapped bindings.
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable OnboardingQuestionItemMultiple item);

  @Nullable
  public OnboardingQuestionItemMultiple getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnboardingQuestionListener listener);

  @Nullable
  public OnboardingQuestionListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingQuestionItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component, and attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingQuestionItemMultipleBinding>inflateInternal(inflater, R.layout.onboarding_question_item_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingQuestionItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached.
    return ViewDataBinding.<OnboardingQuestionItemMultipleBinding>inflateInternal(inflater, R.layout.onboarding_question_item_multiple, null, false, component);
  }

  public static OnboardingQuestionItemMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingQuestionItemMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (OnboardingQuestionItemMultipleBinding)bind(component, view, R.layout.onboarding_question_item_multiple);
  }
}
