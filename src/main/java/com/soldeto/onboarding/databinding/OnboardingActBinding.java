/*
 * Declares the typed handle for the onboarding_act layout, with public final fields for the views
 * it exposes, two bindable variables, and static inflate and bind factories that go through
 * ViewDataBinding and DataBindingUtil. The setters are abstract, so a subclass such as
 * OnboardingActBindingImpl does the dirty marking and rebinding. The getters only return the
 * stored fields.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.soldeto.core.databinding.SplashActBinding;
import com.soldeto.onboarding.OnboardingViewModel;
import com.soldeto.onboarding.R;

public abstract class OnboardingActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackInit;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatSeekBar sbCurrentFrag;

  @NonNull
  public final AppCompatSeekBar sbCurrentFragInit;

  /**
   * Nested binding for the included splash_act layout from the core module; it is a binding
   * object, not a View, and OnboardingActBindingImpl runs its bindings at the end of its own.
   */
  @NonNull
  public final SplashActBinding splash;

  /**
   * Stored by the subclass's setViewModel, and getViewModel returns it unchanged; it is null until
   * first set.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Boxed so it can be null; OnboardingActBindingImpl unboxes it with safeUnbox, which yields 0
   * for null, before using it as the seek bars' maximum.
   */
  @Bindable
  protected Integer mMaxVal;

  /**
   * The view arguments arrive already looked up by the subclass from its bindings array.
   * _localFieldCount tells ViewDataBinding how many observable slots to track for this binding.
   */
  protected OnboardingActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clProgressBar, FrameLayout flContainer,
      ImageView ivBack, ImageView ivBackInit, PlayerView playerView,
      AppCompatSeekBar sbCurrentFrag, AppCompatSeekBar sbCurrentFragInit, SplashActBinding splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clProgressBar = clProgressBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivBackInit = ivBackInit;
    this.playerView = playerView;
    this.sbCurrentFrag = sbCurrentFrag;
    this.sbCurrentFragInit = sbCurrentFragInit;
    this.splash = splash;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMaxVal(@Nullable Integer maxVal);

  @Nullable
  public Integer getMaxVal() {
    return mMaxVal;
  }

  @NonNull
  public static OnboardingActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied to the inflated root view, and
    // attachToRoot false leaves adding the view to the caller.
    return ViewDataBinding.<OnboardingActBinding>inflateInternal(inflater, R.layout.onboarding_act, null, false, component);
  }

  @NonNull
  public static OnboardingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingActBinding>inflateInternal(inflater, R.layout.onboarding_act, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from onboarding_act instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build, and the cast expects the
    // view to come from onboarding_act.
    return (OnboardingActBinding)bind(component, view, R.layout.onboarding_act);
  }
}
