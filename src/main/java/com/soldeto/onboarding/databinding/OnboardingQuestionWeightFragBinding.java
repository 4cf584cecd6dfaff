/*
 * Declares the typed view handle for onboarding_question_weight_frag. It holds nine views (three
 * buttons, two NumberPicker controls and four text views) and three bindable variables. Here the
 * variable named viewModel is a WeightDialogViewModel; the OnboardingViewModel travels separately
 * as onboardingViewModel, and an OnboardingQuestionWeightListener sits beside them. The inflate
 * and bind overloads all pass this layout id to ViewDataBinding, which supplies the concrete
 * subclass that implements the abstract setters. The constructor only stores views that subclass
 * has already located.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;
import com.soldeto.input.weight.WeightDialogViewModel;
import com.soldeto.onboarding.OnboardingViewModel;
import com.soldeto.onboarding.R;
import com.soldeto.onboarding.weight.OnboardingQuestionWeightListener;

public abstract class OnboardingQuestionWeightFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btKg;

  @NonNull
  public final MaterialButton btLbs;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final NumberPicker np1;

  @NonNull
  public final NumberPicker np2;

  @NonNull
  public final TextView tvCommaDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitKg;

  @NonNull
  public final TextView tvUnitLbs;

  /**
   * Unlike the loading and message bindings, this viewModel slot holds a WeightDialogViewModel.
   * Code that treats getViewModel as an OnboardingViewModel would not compile against this class.
   */
  @Bindable
  protected WeightDialogViewModel mViewModel;

  /**
   * The onboarding view model has its own variable, onboardingViewModel, so both models can be
   * bound at the same time.
   */
  @Bindable
  protected OnboardingViewModel mOnboardingViewModel;

  /**
   * Null until setListener runs; getListener returns whatever the subclass last stored.
   */
  @Bindable
  protected OnboardingQuestionWeightListener mListener;

  /**
   * Takes the nine views in the order the subclass passes them; _localFieldCount sets how many
   * observable fields that subclass may register.
   */
  protected OnboardingQuestionWeightFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btKg, MaterialButton btLbs, MaterialButton btNext,
      NumberPicker np1, NumberPicker np2, TextView tvCommaDivider, TextView tvTitle, TextView tvUnitKg,
      TextView tvUnitLbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btKg = btKg;
    this.btLbs = btLbs;
    this.btNext = btNext;
    this.np1 = np1;
    this.np2 = np2;
    this.tvCommaDivider = tvCommaDivider;
    this.tvTitle = tvTitle;
    this.tvUnitKg = tvUnitKg;
    this.tvUnitLbs = tvUnitLbs;
  }

  /**
   * Each setter is abstract; only the subclass decides whether setting a variable marks the
   * binding dirty and schedules a pass.
   */
  public abstract void setViewModel(@Nullable WeightDialogViewModel viewModel);

  @Nullable
  public WeightDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnboardingViewModel(@Nullable OnboardingViewModel onboardingViewModel);

  @Nullable
  public OnboardingViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  public abstract void setListener(@Nullable OnboardingQuestionWeightListener listener);

  @Nullable
  public OnboardingQuestionWeightListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingQuestionWeightFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated four-argument overload takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionWeightFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingQuestionWeightFragBinding>inflateInternal(inflater, R.layout.onboarding_question_weight_frag, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingQuestionWeightFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionWeightFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<OnboardingQuestionWeightFragBinding>inflateInternal(inflater, R.layout.onboarding_question_weight_frag, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating, reusing the default component.
   */
  public static OnboardingQuestionWeightFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingQuestionWeightFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id, so the view must come
    // from onboarding_question_weight_frag.
    return (OnboardingQuestionWeightFragBinding)bind(component, view, R.layout.onboarding_question_weight_frag);
  }
}
