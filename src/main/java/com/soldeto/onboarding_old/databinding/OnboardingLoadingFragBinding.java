package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for the root of R.layout.onboarding_loading_frag.
 */
public abstract class OnboardingLoadingFragBinding extends ViewDataBinding {
  protected OnboardingLoadingFragBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingLoadingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingLoadingFragBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_loading_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingLoadingFragBinding bind(@NonNull View view) {
    return (OnboardingLoadingFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_loading_frag);
  }
}
