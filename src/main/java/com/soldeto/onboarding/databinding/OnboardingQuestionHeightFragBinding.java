/*
 * Declares the height screen's views, which are the two unit buttons, two number pickers and Next,
 * plus two bindable variables: the view model and the height. The subclass supplies the views in
 * constructor order and implements both setters. inflate builds an instance through the default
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
 * Typed holder for R.layout.onboarding_question_height_frag: the unit buttons, the height pickers and Next; height is the height shown, in cm.
 */
public abstract class OnboardingQuestionHeightFragBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btCm;

  @NonNull
  public final com.google.android.material.button.MaterialButton btFt;

  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker np1;

  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker np2;

  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  /**
   * An int, so it starts at 0 until setHeight is called; the subclass passes it to both pickers on
   * every rebind.
   */
  @Bindable
  protected int mHeight;

  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  /**
   * The subclass must pass the views in this order: btCm, btFt, np1, np2, btNext.
   */
  protected OnboardingQuestionHeightFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btCm, com.google.android.material.button.MaterialButton btFt, com.shawnlin.numberpicker.NumberPicker np1, com.shawnlin.numberpicker.NumberPicker np2, com.google.android.material.button.MaterialButton btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCm = btCm;
    this.btFt = btFt;
    this.np1 = np1;
    this.np2 = np2;
    this.btNext = btNext;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeight(int height);

  /**
   * Returns the last value given to setHeight, or 0 if none.
   */
  public int getHeight() {
    return mHeight;
  }

  @NonNull
  public static OnboardingQuestionHeightFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the height layout; with attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<OnboardingQuestionHeightFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_height_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
