/*
 * Abstract binding for the loading layout. It holds the bindable viewModel and listener and
 * exposes getters for them. The setters are left to the subclass, which does the binding. inflate
 * and bind both use the default binding component.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.soldeto.onboarding_old.OnboardingOldViewModel;
import com.soldeto.onboarding_old.training.loading.OnboardingTrainingLoadingListener;

/**
 * Typed holder for R.layout.onboarding_loading_frag: waiting for the custom plan, or its error
 * with retry and report.
 */
public abstract class OnboardingLoadingFragBinding extends ViewDataBinding {
  /**
   * The subclass observes its error flag.
   */
  @Bindable
  protected OnboardingOldViewModel mViewModel;

  /**
   * Receives the retry and report taps.
   */
  @Bindable
  protected OnboardingTrainingLoadingListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected OnboardingLoadingFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OnboardingOldViewModel viewModel);

  @Nullable
  public OnboardingOldViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnboardingTrainingLoadingListener listener);

  @Nullable
  public OnboardingTrainingLoadingListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingLoadingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<OnboardingLoadingFragBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_loading_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingLoadingFragBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an onboarding_loading_frag layout.
    return (OnboardingLoadingFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_loading_frag);
  }
}
