/*
 * Holds the five views of the training-days screen and its two variables, the week-day items and
 * the onboarding view model. Subclasses implement both setters. Three RecyclerViews carry the day
 * names, the app days and the other training days, alongside the switch swTraining and the Next
 * button btNext.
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
 * Typed holder for R.layout.onboarding_question_when_train_frag: the week's day names, the app days, the switch for other training, its days, and Next.
 */
public abstract class OnboardingQuestionWhenTrainFragBinding extends ViewDataBinding {
  /**
   * Each of the three RecyclerViews gets its own list from the Impl: week days from mWeekDays, and
   * app days and training days from the view model.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWeekDays;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAppDays;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat swTraining;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTrainingDays;

  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  /**
   * Not observed, so a change to items inside the list does not rebind; only a new call to
   * setWeekDays does.
   */
  @Bindable
  protected java.util.List<com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem> mWeekDays;

  /**
   * The Impl reads three LiveData fields from it and observes each one.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  /**
   * The five views arrive in the order of their binding indexes 1 to 5 in the Impl.
   */
  protected OnboardingQuestionWhenTrainFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvWeekDays, androidx.recyclerview.widget.RecyclerView rvAppDays, androidx.appcompat.widget.SwitchCompat swTraining, androidx.recyclerview.widget.RecyclerView rvTrainingDays, com.google.android.material.button.MaterialButton btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWeekDays = rvWeekDays;
    this.rvAppDays = rvAppDays;
    this.swTraining = swTraining;
    this.rvTrainingDays = rvTrainingDays;
    this.btNext = btNext;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Can be set only by calling this method directly, because the Impl's setVariable accepts just
   * the view model.
   */
  public abstract void setWeekDays(@Nullable java.util.List<com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem> weekDays);

  @Nullable
  public java.util.List<com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainWeekDayItem> getWeekDays() {
    return mWeekDays;
  }

  @NonNull
  public static OnboardingQuestionWhenTrainFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingQuestionWhenTrainFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_when_train_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
