/*
 * Declares the views and bindable fields of the question detail item layout and the static ways to
 * create a binding for it. The inflate and bind helpers all hand
 * R.layout.onboarding_question_item_detail to the library. The abstract setters for item and
 * listener are left to the concrete binding, which marks them dirty and rebinds.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.onboarding_old.R;
import com.soldeto.onboarding_old.question.OnboardingQuestionItemDetail;
import com.soldeto.onboarding_old.question.OnboardingQuestionListener;

public abstract class OnboardingQuestionItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected OnboardingQuestionItemDetail mItem;

  /**
   * Also written by the concrete setter; clicks read it only at click time.
   */
  @Bindable
  protected OnboardingQuestionListener mListener;

  protected OnboardingQuestionItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable OnboardingQuestionItemDetail item);

  @Nullable
  public OnboardingQuestionItemDetail getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnboardingQuestionListener listener);

  @Nullable
  public OnboardingQuestionListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, while the deprecated
    // overloads take one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingQuestionItemDetailBinding>inflateInternal(inflater, R.layout.onboarding_question_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return ViewDataBinding.<OnboardingQuestionItemDetailBinding>inflateInternal(inflater, R.layout.onboarding_question_item_detail, null, false, component);
  }

  public static OnboardingQuestionItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingQuestionItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from this same layout.
    return (OnboardingQuestionItemDetailBinding)bind(component, view, R.layout.onboarding_question_item_detail);
  }
}
