/*
 * Declares the typed handle for onboarding_auth_frag, with public final references to its buttons,
 * error views and text views, plus bindable AuthViewModel and OnboardingAuthListener slots whose
 * setters are left to a subclass. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.onboarding_auth_frag, using the default component unless one is given. bind wraps
 * a view that is already inflated.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soldeto.auth.AuthViewModel;
import com.soldeto.onboarding.R;
import com.soldeto.onboarding.auth.OnboardingAuthListener;

public abstract class OnboardingAuthFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btFacebook;

  @NonNull
  public final MaterialButton btGoogle;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final MaterialButton btTry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel, and getViewModel returns it unchanged; it is null
   * before the first set.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Stored by the subclass's setListener, and getListener returns it unchanged; it is null until a
   * listener is set.
   */
  @Bindable
  protected OnboardingAuthListener mListener;

  /**
   * The view arguments are stored as given in final fields, so each reference stays fixed for the
   * life of the binding.
   */
  protected OnboardingAuthFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btFacebook, MaterialButton btGoogle, Button btSkip, MaterialButton btTry,
      ImageView ivError, TextView tvErrorDes, TextView tvErrorTitle, TextView tvSubtitle,
      TextView tvTerms, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFacebook = btFacebook;
    this.btGoogle = btGoogle;
    this.btSkip = btSkip;
    this.btTry = btTry;
    this.ivError = ivError;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing the view model, marking it dirty and notifying observers is the
   * subclass's job.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel, so the subclass decides how a new listener
   * triggers a rebind.
   */
  public abstract void setListener(@Nullable OnboardingAuthListener listener);

  @Nullable
  public OnboardingAuthListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied, and the
    // caller adds the view.
    return ViewDataBinding.<OnboardingAuthFragBinding>inflateInternal(inflater, R.layout.onboarding_auth_frag, null, false, component);
  }

  @NonNull
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root at once.
    return ViewDataBinding.<OnboardingAuthFragBinding>inflateInternal(inflater, R.layout.onboarding_auth_frag, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingAuthFragBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingAuthFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast expects the view to
    // come from onboarding_auth_frag.
    return (OnboardingAuthFragBinding)bind(component, view, R.layout.onboarding_auth_frag);
  }
}
