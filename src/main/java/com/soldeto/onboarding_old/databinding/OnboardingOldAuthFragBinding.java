/*
 * Gives typed access to the auth onboarding layout. It exposes the Facebook button and the toolbar
 * row, and holds a listener and an AuthViewModel that the layout subclass binds. inflate and bind
 * create the holder from the layout.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.soldeto.auth.AuthViewModel;
import com.soldeto.onboarding_old.training.auth.OnboardingAuthListener;

/**
 * Typed holder for R.layout.onboarding_old_auth_frag: back, skip and the three sign-ins.
 */
public abstract class OnboardingOldAuthFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btFacebook;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * The subclass's click handling reads this field when a click arrives.
   */
  @Bindable
  protected OnboardingAuthListener mListener;

  /**
   * This is the source of authLoading, which the subclass observes to show progress.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  protected OnboardingOldAuthFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btFacebook, LinearLayout llToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFacebook = btFacebook;
    this.llToolbar = llToolbar;
  }

  /**
   * Abstract, so each layout subclass decides whether a new value marks bindings dirty.
   */
  public abstract void setListener(@Nullable OnboardingAuthListener listener);

  @Nullable
  public OnboardingAuthListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingOldAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates onboarding_old_auth_frag with the default component; unless attachToRoot is true,
    // the root only supplies layout params.
    return ViewDataBinding.<OnboardingOldAuthFragBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_old_auth_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingOldAuthFragBinding bind(@NonNull View view) {
    return (OnboardingOldAuthFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_old_auth_frag);
  }
}
