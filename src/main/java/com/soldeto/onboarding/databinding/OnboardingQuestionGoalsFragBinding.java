/*
 * Declares the goals screen's Next button and goal list as public final fields, together with the
 * view-model variable. A subclass passes the views to the protected constructor and implements
 * setViewModel. The layout is created through inflate, which uses the default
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
 * Typed holder for R.layout.onboarding_question_goals_frag: the goals list and Next.
 */
public abstract class OnboardingQuestionGoalsFragBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoals;

  /**
   * Written by the subclass's setViewModel; the goals list the screen shows is read from it on
   * each rebind.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  protected OnboardingQuestionGoalsFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btNext, androidx.recyclerview.widget.RecyclerView rvGoals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.rvGoals = rvGoals;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingQuestionGoalsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned root is not
    // yet attached.
    return ViewDataBinding.<OnboardingQuestionGoalsFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_goals_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
