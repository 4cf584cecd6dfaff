/*
 * Declares the typed view handle for the onboarding_question_loading_frag layout. It holds the
 * five views the layout exposes and two bindable variables, an OnboardingViewModel and an
 * OnboardingQuestionLoadingListener. Every static inflate and bind overload passes the same layout
 * id to ViewDataBinding, which supplies the concrete subclass. The setters are abstract, so that
 * subclass decides how a new variable reaches the views. The constructor only stores views the
 * subclass has already located.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.soldeto.onboarding.OnboardingViewModel;
import com.soldeto.onboarding.R;
import com.soldeto.onboarding.loading.OnboardingQuestionLoadingListener;

public abstract class OnboardingQuestionLoadingFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btReport;

  @NonNull
  public final MaterialButton btTry;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Returned by getViewModel but written only by the subclass's setViewModel, so it stays null
   * until a caller sets it.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  @Bindable
  protected OnboardingQuestionLoadingListener mListener;

  /**
   * Receives views already found in the layout by the subclass; _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  protected OnboardingQuestionLoadingFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btReport, MaterialButton btTry, PlayerView playerView,
      ProgressBar progress, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReport = btReport;
    this.btTry = btTry;
    this.playerView = playerView;
    this.progress = progress;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnboardingQuestionLoadingListener listener);

  @Nullable
  public OnboardingQuestionLoadingListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingQuestionLoadingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been installed there; the deprecated overload takes an explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionLoadingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingQuestionLoadingFragBinding>inflateInternal(inflater, R.layout.onboarding_question_loading_frag, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingQuestionLoadingFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingQuestionLoadingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<OnboardingQuestionLoadingFragBinding>inflateInternal(inflater, R.layout.onboarding_question_loading_frag, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static OnboardingQuestionLoadingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingQuestionLoadingFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from onboarding_question_loading_frag; the layout id picks
    // which binding class is built.
    return (OnboardingQuestionLoadingFragBinding)bind(component, view, R.layout.onboarding_question_loading_frag);
  }
}
