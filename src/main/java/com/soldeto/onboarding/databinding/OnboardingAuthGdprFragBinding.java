/*
 * Gives typed access to the GDPR consent layout: its container and two buttons, fixed at
 * construction and non-null, plus two bindable view-model slots. Subclasses implement the setters,
 * and the getters return whatever was last set, or null before that. inflate builds the concrete
 * binding from the layout with the default binding component.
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
 * Typed holder for R.layout.onboarding_auth_gdpr_frag: the consent text's container, Read more and OK.
 */
public abstract class OnboardingAuthGdprFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton btReadMore;

  @NonNull
  public final com.google.android.material.button.MaterialButton btOk;

  /**
   * Protected so the implementing class's setters can store into it; the getters below read it
   * back.
   */
  @Bindable
  protected com.soldeto.auth.AuthViewModel mAuthViewModel;

  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  protected OnboardingAuthGdprFragBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout clContainer, com.google.android.material.button.MaterialButton btReadMore, com.google.android.material.button.MaterialButton btOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.btReadMore = btReadMore;
    this.btOk = btOk;
  }

  public abstract void setAuthViewModel(@Nullable com.soldeto.auth.AuthViewModel authViewModel);

  @Nullable
  public com.soldeto.auth.AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingAuthGdprFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingAuthGdprFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_auth_gdpr_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
