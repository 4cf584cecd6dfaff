/*
 * Gives typed access to the onboarding start layout: the sign-in button and the skip view as
 * fields, and the view model and listener the layout binds as variables. Callers get an instance
 * from inflate or bind and then set the listener. The setters are implemented by
 * OnboardingStartFragBindingImpl; the getters here return the last value stored, which is null
 * until something is set.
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
import com.google.android.material.button.MaterialButton;
import com.soldeto.onboarding_old.OnboardingOldViewModel;
import com.soldeto.onboarding_old.start.OnboardingStartListener;

/**
 * Typed holder for R.layout.onboarding_start_frag: start, sign in and skip.
 */
public abstract class OnboardingStartFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSignIn;

  @NonNull
  public final TextView ivSkip;

  @Bindable
  protected OnboardingOldViewModel mViewModel;

  @Bindable
  protected OnboardingStartListener mListener;

  /**
   * Receives views already found in the inflated layout, so each one is looked up once and then
   * kept in a final field.
   */
  protected OnboardingStartFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btSignIn, TextView ivSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSignIn = btSignIn;
    this.ivSkip = ivSkip;
  }

  public abstract void setViewModel(@Nullable OnboardingOldViewModel viewModel);

  @Nullable
  public OnboardingOldViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnboardingStartListener listener);

  @Nullable
  public OnboardingStartListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static OnboardingStartFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingStartFragBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_start_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already shows onboarding_start_frag instead of inflating a new one.
   */
  @NonNull
  public static OnboardingStartFragBinding bind(@NonNull View view) {
    return (OnboardingStartFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_start_frag);
  }
}
